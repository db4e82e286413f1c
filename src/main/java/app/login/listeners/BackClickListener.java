/*
 * Handles a click for the email login fragment by calling exit on the fragment's global router;
 * the clicked view is ignored.
 */
package app.login.listeners;

import android.view.View;

import app.learning.screen.BaseFragment;

public final class BackClickListener implements View.OnClickListener{
    public final EmailLoginFragment fragment;
    public BackClickListener(EmailLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getMGlobalRouter().exit();
    }
}
