/*
 * Drives sign-in for a LoginScreen. A Facebook result starts a Graph request, while credentials
 * and Google accounts go to userRepository calls that yield an AuthSession. Those sessions reach
 * handleSession, which either polls a pending two-factor request or saves the session and fetches
 * the artist profile. Failures pass through mapError, which builds an ApiStatus, and then
 * handleLoginError or onLoginError update the view. Rx work subscribes on io and observes on the
 * main thread, and each subscription joins the inherited disposables, so a presenter stop cancels
 * it.
 */
package com.obnelia.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.net.receiver.ErrorMessageFormatter;
import app.model.account.AccountInfo;
import app.network.api.AccountService;
import app.network.learning.GoogleAuthService;
import app.network.learning.TwoFactorService;
import app.di.ShareFeature;
import app.json.JsonModel;
import app.model.artwork.ApiStatus;
import app.model.artwork.AuthSession;
import app.model.artwork.SessionProvider;
import b.d.c.settings.SettingsPreferences;
import b.d.c.settings.UserSettingsStore;
import b.d.c.auth.AuthRequestStore;
import app.net.model.Resolution;
import b.d.login.EmailConfirmConsumer;
import b.d.login.LoginErrorConsumer;
import b.d.login.LoginFailureConsumer;
import b.d.login.LoginPresenterRef;
import b.d.login.LoginRequestFunction;
import b.d.login.LoginScreen;
import b.d.login.LoginSessionConsumer;
import b.d.login.LoginSessionLoader;
import b.d.login.LoginSuccessConsumer;
import b.d.login.ScreenModel;
import b.d.login.UserManager;
import com.obnelia.artstation.learning.R;
import com.obnelia.common.session.auth.SessionProviders;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class LoginPresenterImpl extends LoginPresenter {
    public GoogleAuthService userRepository;
    public AccountService authService;
    /**
     * handleLoginError calls this without a null check, so a view must be attached whenever a
     * credentials or Google sign-in can fail.
     */
    public LoginScreen view;
    /**
     * mapError builds its ErrorMessageFormatter from this, and handleSession reaches the session
     * provider through it; the constructor leaves it unset.
     */
    public Context context;
    public ScreenModel screenManager;
    public UserManager userManager;
    /**
     * Holds the two-factor polling subscription so the Resolution and error consumers can stop it.
     */
    public Disposable retryDisposable = null;

    /**
     * Filled by loginWithFacebook with the access token's user id and token string.
     */
    public AccountInfo authData = new AccountInfo();
    public TwoFactorService tokenStore;

    /**
     * The context argument only backs the settings store. userRepository, authService and context
     * are used without null checks, so they must be assigned before any sign-in call.
     */
    public LoginPresenterImpl(Context context, UserManager userManager, ScreenModel screenManager) {
        this.sessionStorage = new AuthRequestStore(new UserSettingsStore(context));
        this.userManager = userManager;
        this.screenManager = screenManager;
    }

    @Override
    public void loginWithFacebook(LoginResult loginResult) {
        authData.setId(loginResult.getAccessToken().getUserId());
        authData.setName(loginResult.getAccessToken().getToken());
        AccessToken accessToken = loginResult.getAccessToken();

        // The response goes to a LoginPresenterRef bound to this presenter. The fields parameter
        // limits the reply to email, first name and last name. executeAsync returns at once, so
        // this method ends before any reply arrives.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken, new LoginPresenterRef(this));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void loginWithCredentials(String login, String password) {
        // Stored before the request, so a 422 failure can resend confirmation to it.
        this.login = login;
        if (view != null) {
            view.showProgress();
        }
        // The auth timestamp is fetched first, then LoginRequestFunction turns it and the
        // credentials into the sign-in call. The session goes to handleSession and any error to
        // handleLoginError.
        Disposable disposable = userRepository
                .getAuthTimestamp()
                .flatMap(new LoginRequestFunction(this, login, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSession, e -> handleLoginError(e));
        // Only a null field is replaced here before the add.
        if (disposables == null) {
            resetDisposables();
        }
        disposables.add(disposable);
    }

    @Override
    public void loginWithGoogle(GoogleSignInAccount account) {
        String token = account.getIdToken();
        String first_name = account.getGivenName();
        String last_name = account.getFamilyName();
        String email = account.getEmail();

        if (view != null) {
            view.showProgress();
        }
        HashMap<String, Object> body = new HashMap<>();
        // Given and family names are joined by a space and trimmed, so "Ada" with an empty family
        // name becomes "Ada".
        body.put("name", TextUtils.concat(first_name, " ", last_name).toString().trim());
        body.put("user_identity", email);
        body.put("jwt", token);

        Disposable disposable = userRepository
                .createGoogleSession(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSession, this::handleLoginError);
        if (disposables == null) {
            resetDisposables();
        }
        disposables.add(disposable);
    }

    /**
     * Used for failures after a session exists, such as the profile fetch or polling. It maps the
     * error, resets the screen, shows the text and hides progress.
     */
    public final void onLoginError(Throwable e) {
        ApiStatus error = mapError(e);
        if (view != null) {
            view.onLoginStarted();
            view.showMessage(error.getMessage());
            view.hideProgress();
        }
    }

    /**
     * Turns a throwable into a status code and user message, and also shows the message when a
     * view is attached.
     */
    public ApiStatus mapError(Throwable e) {
        e.printStackTrace();
        // The formatter supplies the message strings, the network check and the parsing of errors
        // arrays.
        ErrorMessageFormatter formatter = new ErrorMessageFormatter(context);
        ApiStatus status;
        e.printStackTrace();
        // For HTTP failures, the response code and the request's encoded path choose how the
        // message is built; the debug map records url, headers and code.
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            String key = response.raw().request().url().encodedPath();
            HashMap<String, Object> debug = new HashMap<>();
            debug.put("url", key);

            debug.put("headers", response.raw().request().headers().toString());
            debug.put("response code", String.valueOf(response.code()));

            switch (response.code()) {
                case 401:
                    // Renew the session, then read the error body like the cases below
                    if (formatter.context.getApplicationContext() instanceof ShareFeature) {
                        SessionProvider provider = ((ShareFeature) formatter.context.getApplicationContext()).getConfig();
                        AuthSession session = new AuthSession(provider);
                        provider.attachSession(session);
                        provider.onSessionChanged(session);
                    }
                // The first matching key decides the message: the images path takes error,
                // otherwise message, otherwise errors through parseErrorResponse. For example, a
                // 422 body {"message":"Invalid"} gives ApiStatus(422, "Invalid").
                case 302:
                case 422:
                case 403:
                    String errorBody = null;
                    try {
                        // An OkHttp response body can be consumed only once, hence the text is
                        // kept in errorBody.
                        errorBody = response.errorBody().string();
                        JSONObject object = new JSONObject(errorBody);
                        if (TextUtils.equals(key, "/v1/assets/images")) {
                            status = new ApiStatus(response.code(), object.getString("error"));
                            // This break leaves the whole switch, skipping the fallback below.
                            break;
                        }
                        if (object.has("message")) {
                            status = new ApiStatus(response.code(), object.getString("message"));
                            break;
                        }
                        if (object.has("errors")) {
                            status = formatter.parseErrorResponse(object, response.code());
                            break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Reached when no key matched or parsing threw. The raw body is formatted with
                    // the code, and a read failure falls back to the generic string.
                    try {
                        // The body text read for the parse above is reused; it is read here only
                        // if that read failed.
                        status = new ApiStatus(response.code(), formatter.formatError(errorBody != null ? errorBody : response.errorBody().string(), response.code()));
                    } catch (IOException exe) {
                        exe.printStackTrace();
                        status = new ApiStatus(response.code(), formatter.formatResourceError(R.string.generic_error, response.code()));
                    }
                    break;
                // Codes 404 and 400 expect an error field; bad JSON, a missing field or an
                // unreadable body all give the generic message with the code.
                case 404:
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        status = new ApiStatus(response.code(), formatter.formatError(object.getString("error"), response.code()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        status = new ApiStatus(response.code(), formatter.formatResourceError(R.string.generic_error, response.code()));
                    }
                    break;
                case 400:
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        status = new ApiStatus(response.code(), formatter.formatError(object.getString("error"), response.code()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        status = new ApiStatus(response.code(), formatter.formatResourceError(R.string.generic_error, response.code()));
                    }
                    break;
                // Any other HTTP code, such as 500, gets the generic message.
                default:
                    status = new ApiStatus(response.code(), formatter.formatResourceError(R.string.generic_error, response.code()));
            }
        } else if (e instanceof IOException) {
            // Non-HTTP failures carry code -1, which handleLoginError treats in its default
            // branch. The text is no_internet when the network check fails and generic otherwise.
            status = new ApiStatus(-1, formatter.context.getString(formatter.isNetworkAvailable() ? R.string.generic_error : R.string.no_internet));
        } else {
            status = new ApiStatus(-1, formatter.context.getString(formatter.isNetworkAvailable() ? R.string.generic_error : R.string.no_internet));
        }
        if (view != null) {
            view.showMessage(status.getMessage());
        }
        return status;
    }


    public final void handleLoginError(Throwable e) {
        ApiStatus status = mapError(e);
        switch (status.getStatusCode()) {
            // A 422 resends the confirmation to the last credentials login; success goes to
            // EmailConfirmConsumer and errors to LoginFailureConsumer.
            case 422:
                Disposable disposable = authService.resendConfirmation(login)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmailConfirmConsumer(this),
                                new LoginFailureConsumer(this),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                if (disposables == null) {
                    resetDisposables();
                }
                disposables.add(disposable);
                view.onLoginStarted();
                break;
            // A 401 shows the fixed wrong login or password string rather than the server text.
            case 401:
                view.showErrorCode(R.string.error_input_password_or_login);
                view.onLoginStarted();
                break;
            default:
                view.showMessage(status.getMessage());
                view.onLoginStarted();
                break;
        }
    }

    /**
     * Branches on sessionModel.code. two_factor_auth_required starts polling. authorized saves the
     * session and marks the stored state. Any other code, null or empty included, saves the
     * session without those extra writes. Both non-polling branches then fetch the artist profile.
     */
    public final void handleSession(AuthSession sessionModel) {
        if (!TextUtils.isEmpty(sessionModel.code) &&
                TextUtils.equals(sessionModel.code, "two_factor_auth_required")) {
            // Poll the pending sign-in request until it is accepted or rejected
            retryDisposable = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .flatMap(new LoginSessionLoader(this, sessionModel))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Resolution>() {
                        @Override
                        public void accept(Resolution resolution) throws Exception {
                            String state = resolution.getState();
                            // A null state makes the String switch throw a NullPointerException,
                            // which RxJava routes to the error consumer below.
                            switch (state) {
                                // Polling stops before the approval, so later ticks no longer
                                // reach this consumer; the request's hash id is then sent to
                                // approveAuthRequest.
                                case "accepted": {
                                    if (retryDisposable != null) {
                                        retryDisposable.dispose();
                                    }
                                    String hashId = resolution.getHashId();
                                    HashMap<String, Object> body = new HashMap<>();
                                    body.put("auth_request_hash_id", hashId);
                                    Disposable disposable = authService.approveAuthRequest(body)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new LoginSessionConsumer(LoginPresenterImpl.this, hashId),
                                                    new LoginErrorConsumer(LoginPresenterImpl.this));
                                    if (disposables == null) {
                                        resetDisposables();
                                    }
                                    disposables.add(disposable);
                                    break;
                                }
                                case "rejected":
                                    if (retryDisposable != null) {
                                        retryDisposable.dispose();
                                    }
                                    if (view != null) {
                                        view.detachPendingScreen();
                                        view.hideProgress();
                                    }
                                    break;
                                // Any other state keeps polling and passes the resolution to the
                                // view.
                                default:
                                    if (view != null) {
                                        view.showUserProfile(resolution);
                                    }
                                    break;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // An error ends the stream; the pending screen closes and the error goes
                        // through onLoginError.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (view != null) {
                                view.detachPendingScreen();
                            }
                            if (retryDisposable != null) {
                                retryDisposable.dispose();
                            }
                            onLoginError(throwable);
                        }
                    }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            if (disposables == null) {
                resetDisposables();
            }
            // The polling also joins the composite, so a presenter stop or destroy ends it.
            disposables.add(retryDisposable);
        } else if (!TextUtils.isEmpty(sessionModel.code) &&
                TextUtils.equals(sessionModel.code, "authorized")) {
            SessionProviders.getSessionProvider(context.getApplicationContext()).saveSession(sessionModel);
            // Clears the stored auth request id. The cast below assumes userSettings is a
            // SettingsPreferences, and the state key receives authorized.
            sessionStorage.saveAuthRequestId("");
            JsonModel settings = sessionStorage.userSettings;
            if (settings != null) {
                SharedPreferences preferences = ((SettingsPreferences) settings).preferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("com.obnelia.artstation.data.repository.prefs.state", "authorized");
                    editor.apply();
                }
            }
            // The profile request starts only after the session is saved; LoginSuccessConsumer
            // takes the result.
            Disposable disposable = authService.getArtistProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginSuccessConsumer(this),
                            this::onLoginError,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer());
            if (disposables == null) {
                resetDisposables();
            }
            disposables.add(disposable);
        } else {
            // Same as the authorized branch, minus the request id and state writes.
            SessionProviders.getSessionProvider(context.getApplicationContext()).saveSession(sessionModel);
            Disposable disposable = authService.getArtistProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginSuccessConsumer(this),
                            this::onLoginError,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer());
            if (disposables == null) {
                resetDisposables();
            }
            disposables.add(disposable);
        }
    }

    /**
     * Built in the constructor over a UserSettingsStore. handleSession clears its auth request id
     * and reads its userSettings.
     */
    public AuthRequestStore sessionStorage;

    /** The e-mail of the last credentials sign-in, which a confirmation is resent to. */
    public String login;
}
