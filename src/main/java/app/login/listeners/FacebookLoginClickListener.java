package app.login.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.events.FacebookLoginEvent;

import b.f.b0;
import b.f.e1.t;
import b.f.f1.a0;
import b.f.f1.c0;
import b.f.f1.e0;
import b.f.f1.f0;
import b.f.f1.i0;
import b.f.f1.k0;
import b.f.f1.m_2;
import b.f.f1.n;
import b.f.f1.p;
import b.f.f1.s;
import b.f.j0;

import com.facebook.FacebookActivity;

import d.q.c.q;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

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
        MainLoginFragment fragment = this.fragment;
        t.c_2 requestCodeOffset = t.c_2.Login;
        // registers the login callback on a fresh callback manager
        fragment.callbackManager = new t();
        f0.b_2 loginManagerCompanion = f0.a_4;
        f0 loginManager = loginManagerCompanion.a();
        b0 callbackManager = fragment.callbackManager;
        // Passes whenever the field still holds the instance assigned just above.
        if (!(callbackManager instanceof t)) {
            throw new b.f.f0("Unexpected CallbackManager, please use the provided Factory.");
        }
        t callbackManagerImpl = (t) callbackManager;
        int loginRequestCode = requestCodeOffset.e();
        n callback = new n(loginManager, fragment);
        // Registered under the same request code that is used for the static map below.
        callbackManagerImpl.c.put(loginRequestCode, callback);
        f0 requestLoginManager = loginManagerCompanion.a();
        b0 registeredCallbackManager = fragment.callbackManager;
        Objects.requireNonNull(registeredCallbackManager);
        String[] permissionArray = new String[2];
        String firstPermission = fragment.firstReadPermission;
        // Stays 0 unless the activity start below succeeds.
        int started = 0;
        permissionArray[0] = firstPermission;
        permissionArray[1] = fragment.secondReadPermission;
        Collection permissions = i.q.e_2.v(permissionArray);
        q activity = fragment.getActivity();
        // Login needs a host activity; a detached fragment throws here.
        if (activity == null) {
            String message = "Cannot obtain activity context on the fragment " + fragment;
            throw new b.f.f0(message);
        }
        // Any permission that f0.a_4.b flags throws here, before a request is built.
        for (String permission : (Collection<String>) permissions) {
            if (f0.a_4.b(permission)) {
                String message = "Cannot pass a publish or manage permission (" + permission
                        + ") to a request for read authorization";
                throw new b.f.f0(message);
            }
        }
        // builds the login request
        c0 loginConfig = new c0(permissions, null, 2);
        p codeChallengeMethod = p.S256;
        String codeChallenge;
        try {
            // If deriving the challenge with S256 throws, the method drops to PLAIN and the
            // verifier itself is sent as the challenge.
            codeChallenge = k0.a(loginConfig.c, codeChallengeMethod);
        } catch (b.f.f0 exception) {
            codeChallengeMethod = p.PLAIN;
            codeChallenge = loginConfig.c;
        }
        a0 loginBehavior = a0.NATIVE_WITH_FALLBACK;
        Set permissionSet = i.q.e_2.Q(loginConfig.a_4);
        s defaultAudience = s.FRIENDS;
        String applicationId = j0.b();
        // A new random id for each attempt.
        String authId = UUID.randomUUID().toString();
        i0 targetApp = i0.FACEBOOK;
        String configValue = loginConfig.b_4;
        String codeVerifier = loginConfig.c;
        b.f.f1.b0.d_2 request = new b.f.f1.b0.d_2(loginBehavior, permissionSet, defaultAudience, "rerequest", applicationId, authId, targetApp, configValue, codeVerifier, codeChallenge, codeChallengeMethod);
        // Logged below as "isReauthorize".
        request.s_2 = b.f.t.c();
        request.w = null;
        request.x = false;
        request.z = false;
        request.A = false;
        f0.a activityStarter = new f0.a(activity, registeredCallbackManager);
        Activity starterActivity = activityStarter.a();
        // logs the login start event
        e0 loginLogger = f0.c_2.a.a(starterActivity);
        if (loginLogger != null) {
            // request.z was just set to false, so this is always "fb_mobile_login_start" here.
            String eventName = request.z ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!b.f.e1.t0.m.a.b(loginLogger)) {
                try {
                    Bundle bundle = e0.a.a(e0.a_4, request.r);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", request.n.toString());
                        extras.put("request_code", b.f.f1.b0.l());
                        extras.put("permissions", TextUtils.join(",", request.o));
                        extras.put("default_audience", request.p_2.toString());
                        extras.put("isReauthorize", request.s_2);
                        String facebookVersion = loginLogger.e;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        i0 requestTargetApp = request.y;
                        if (requestTargetApp != null) {
                            extras.put("target_app", requestTargetApp.r);
                        }
                        bundle.putString("6_extras", extras.toString());
                    } catch (JSONException exception) {}
                    loginLogger.d.a(eventName, bundle);
                } catch (Throwable throwable) {
                    b.f.e1.t0.m.a.a(throwable, loginLogger);
                }
            }
        }
        t.b_2 callbackLock = t.a;
        int requestCode = requestCodeOffset.e();
        m_2 loginCallback = new m_2(requestLoginManager);
        synchronized (callbackLock) {
            Map<Integer, t.a> staticCallbacks = t.b_4;
            // Only the first callback stored for this request code is kept; later clicks leave it
            // as it is.
            if (!staticCallbacks.containsKey(requestCode)) {
                staticCallbacks.put(requestCode, loginCallback);
            }
        }
        // starts the Facebook login activity
        Intent intent = new Intent();
        intent.setClass(j0.a(), FacebookActivity.class);
        intent.setAction(request.n.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        // The intent is resolved first; if nothing resolves, or the start throws
        // ActivityNotFoundException, the failure is reported to the login manager as ERROR and
        // then thrown.
        if ((j0.a().getPackageManager().resolveActivity(intent, 0) != null ? 1 : 0) != 0) {
            try {
                activityStarter.b(intent, b.f.f1.b0.l());
                started = 1;
            } catch (ActivityNotFoundException exception) {}
        }
        if (started == 0) {
            b.f.f0 exception = new b.f.f0("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            requestLoginManager.a(activityStarter.a(), b.f.f1.b0.e_2.a.ERROR, null, exception, false, request);
            throw exception;
        }
        fragment.getMAnalytics().logEvent(new FacebookLoginEvent());
    }
}
