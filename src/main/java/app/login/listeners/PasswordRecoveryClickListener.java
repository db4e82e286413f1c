/*
 * Handles a click on the email login fragment by passing the password recovery screen from
 * FragmentScreens to navigateTo on the fragment's global router.
 */
package app.login.listeners;

import android.view.View;

import app.learning.screen.BaseFragment;

import com.obnelia.artstation.learning.route.FragmentScreens;

public final class PasswordRecoveryClickListener implements View.OnClickListener{
    public final EmailLoginFragment fragment;

    public PasswordRecoveryClickListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getMGlobalRouter().navigateTo(FragmentScreens.INSTANCE.passwordRecovery());
    }
}
