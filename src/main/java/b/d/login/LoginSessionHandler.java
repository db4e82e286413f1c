/*
 * Rx consumer that casts each received value to AuthSession and passes it to the presenter's
 * handleSession.
 */
package b.d.login;

import app.model.artwork.AuthSession;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public class LoginSessionHandler implements Consumer {

    public final LoginPresenterImpl presenter;

    public LoginSessionHandler(final LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object sessionModel) throws Exception {
        presenter.handleSession((AuthSession) sessionModel);
    }
}
