/*
 * Handles a click for the password recovery fragment by calling exit on its global router; the
 * clicked view is ignored.
 */
package app.login.listeners;

import android.view.View;

import app.learning.screen.BaseFragment;

public final class SecondaryBackClickListener implements View.OnClickListener
{
    public final PasswordRecoveryFragment fragment;

    public SecondaryBackClickListener(PasswordRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getMGlobalRouter().exit();
    }
}
