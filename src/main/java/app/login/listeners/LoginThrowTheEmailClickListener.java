/*
 * Handles a click on the main login fragment by passing the screen from
 * FragmentScreens.INSTANCE.loginThrowTheEmail() to navigateTo on the fragment's global router.
 */
package app.login.listeners;

import android.view.View;

import app.learning.screen.BaseFragment;

import com.obnelia.artstation.learning.route.FragmentScreens;

public final class LoginThrowTheEmailClickListener implements View.OnClickListener
{
    public final MainLoginFragment fragment;

    public LoginThrowTheEmailClickListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getMGlobalRouter().navigateTo(FragmentScreens.INSTANCE.loginThrowTheEmail());
    }
}
