/*
 * Rx error consumer that hides the view's progress and then hands the Throwable to the presenter's
 * mapError.
 */
package b.d.login;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public final class LoginFailureConsumer implements Consumer {
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        // Requires the presenter's view to be set when this runs.
        this.presenter.view.hideProgress();
        this.presenter.mapError(error);
    }

    public LoginFailureConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
