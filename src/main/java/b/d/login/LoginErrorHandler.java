/*
 * Rx consumer that casts each received value to Throwable and passes it to the presenter's
 * handleLoginError, without touching the view.
 */
package b.d.login;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public class LoginErrorHandler implements Consumer {

    public final LoginPresenterImpl presenter;

    public LoginErrorHandler(final LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object error) throws Exception {
        presenter.handleLoginError((Throwable) error);
    }
}
