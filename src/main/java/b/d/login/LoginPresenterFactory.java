/*
 * Provider that builds a LoginPresenterImpl for dependency injection. Each get() call takes fresh
 * values from all seven providers and passes the context, user manager and screen model to the
 * constructor. It then assigns the remaining services to presenter fields. Nothing is cached here,
 * so any sharing of one presenter depends on how this provider is scoped.
 */
package b.d.login;

import android.content.Context;

import app.network.api.AccountService;
import app.network.learning.GoogleAuthService;
import app.network.learning.TwoFactorService;

import com.obnelia.login.LoginPresenterImpl;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Provider<LoginPresenterImpl> {

    public final Provider<Context> contextProvider;
    public final Provider<UserManager> userManagerProvider;
    public final Provider<ScreenModel> screenManagerProvider;
    public final Provider<AccountService> userApiServiceProvider;
    public final Provider<GoogleAuthService> authApiServiceProvider;
    public final Provider<TwoFactorService> twoFactorAuthProvider;
    /**
     * A second Context provider, separate from contextProvider, whose value goes into
     * presenter.context after construction.
     */
    public final Provider<Context> appContextProvider;

    public LoginPresenterFactory(
        Provider<Context> contextProvider,
            Provider<UserManager> userManagerProvider,
            Provider<ScreenModel> screenManagerProvider,
            Provider<AccountService> userApiServiceProvider,
            Provider<GoogleAuthService> authApiServiceProvider,
            Provider<TwoFactorService> twoFactorAuthProvider,
            Provider<Context> appContextProvider
    ) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.screenManagerProvider = screenManagerProvider;
        this.userApiServiceProvider = userApiServiceProvider;
        this.authApiServiceProvider = authApiServiceProvider;
        this.twoFactorAuthProvider = twoFactorAuthProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        LoginPresenterImpl presenter = new LoginPresenterImpl(
                contextProvider.get(),
                userManagerProvider.get(),
                screenManagerProvider.get()
        );
        // The presenter's field names differ from the provider names. The GoogleAuthService is
        // stored in userRepository and the TwoFactorService in tokenStore.
        presenter.authService = userApiServiceProvider.get();
        presenter.userRepository = authApiServiceProvider.get();
        presenter.tokenStore = twoFactorAuthProvider.get();
        // After get() returns, presenter.context holds the value from appContextProvider, not from
        // contextProvider.
        presenter.context = appContextProvider.get();
        return presenter;
    }
}
