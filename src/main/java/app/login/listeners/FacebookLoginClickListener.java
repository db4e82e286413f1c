package app.login.listeners;

import android.view.View;

import app.analytics.events.FacebookLoginEvent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Collection;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Starts Facebook login for two read permissions and logs the Facebook login event only after the
 * activity is launched.
 */
public final class FacebookLoginClickListener implements View.OnClickListener{

    public final MainLoginFragment fragment;

    public FacebookLoginClickListener(MainLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // registers the login callback on a fresh callback manager
        fragment.callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(fragment.callbackManager, fragment);
        LoginManager requestLoginManager = LoginManager.getInstance();
        CallbackManager registeredCallbackManager = fragment.callbackManager;
        Objects.requireNonNull(registeredCallbackManager);
        String[] permissionArray = new String[2];
        permissionArray[0] = fragment.firstReadPermission;
        permissionArray[1] = fragment.secondReadPermission;
        Collection permissions = CollectionsKt.listOf(permissionArray);
        // Starts the Facebook login activity. A detached fragment, a publish or manage permission,
        // or a FacebookActivity that cannot be started throws a FacebookException, and then the
        // event below is not logged.
        requestLoginManager.logInWithReadPermissions(fragment, registeredCallbackManager, permissions);
        fragment.getMAnalytics().logEvent(new FacebookLoginEvent());
    }
}
