package b.d.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Keeps a reference to the presenter for the GraphRequest.GraphJSONObjectCallback interface.
 */
public final class LoginPresenterRef implements GraphRequest.GraphJSONObjectCallback {
    public final LoginPresenterImpl loginPresenter;

    public LoginPresenterRef(LoginPresenterImpl loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    /**
     * Signs in on the server with the Facebook account: its id and token, taken before the Graph
     * request, and the e-mail and names the request returns.
     */
    @Override
    public void onCompleted(JSONObject me, GraphResponse response) {
        LoginPresenterImpl presenter = this.loginPresenter;
        JSONObject fields = me != null ? me : new JSONObject();
        Disposable disposable = presenter.authService
                .loginWithFacebook(presenter.authData.id, presenter.authData.name, fields.optString("email"),
                        fields.optString("first_name"), fields.optString("last_name"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter::handleSession, presenter::handleLoginError);
        presenter.resetDisposables();
        presenter.disposables.add(disposable);
    }
}
