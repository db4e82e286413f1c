/*
 * Process-wide entry point. onCreate stores the instance in a static field, then sets up activity
 * tracking, the Facebook SDK, the two dependency components and the support SDK. Screens reach the
 * components through getInstance(), so nothing may call it before onCreate has run. The class also
 * answers the share and support callbacks: a launch intent, a session store, and the user name and
 * app version for support requests.
 */
package com.obnelia.artstation.learning;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import app.activity.ActivityTracker;
import app.analytics.AnalyticsModule;
import app.bootstrap.SessionStore;
import app.course.model.AppState;
import app.di.ShareFeature;
import app.di.component.AppComponent;
import app.di.factory.Config;
import app.di.factory.Constants;
import app.di.factory.ContextHolder;
import app.di.factory.Defaults;
import app.di.factory.Monitor;
import app.di.factory.EventReceiverModule;
import app.di.factory.Tracker;
import app.di.network.AppModule;
import app.di.network.ServiceModule;
import app.di.network.ServicesModule;
import app.learning.di.ComponentBuilder;
import app.learning.di.LearningComponent;
import app.learning.ui.base.media.player.events.OrientationState;
import app.login.component.LoginComponent;
import app.model.artwork.SessionProvider;
import app.support.listeners.ZendeskContextProvider;

import b.d.c.f.a.profile.UserAccount;

import com.facebook.FacebookSdk;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The application: builds the app's two components once and hands them to the screens, which reach
 * it through {@link #getInstance()}.
 */
public class LearningApp extends Application implements ShareFeature, ZendeskContextProvider {

    /**
     * Null until onCreate runs; it is set once there and never cleared.
     */
    public static LearningApp instance;

    private AppComponent appComponent;

    private LearningComponent learningComponent;

    public static LearningApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the components are built, so code that runs while they are created can
        // already call getInstance().
        instance = this;
        // From the start, so that a cast session's route chooser finds the activity resumed last.
        ActivityTracker.initialize(this);
        // The session store logs out of Facebook when a session changes, which needs the SDK.
        FacebookSdk.sdkInitialize(this);
        // The app component is built first because the learning component takes it as a
        // constructor argument.
        appComponent = new AppComponent(new AppModule(this), new ServiceModule(), new ServicesModule(),
                new app.di.component.ComponentBuilder());
        learningComponent = new LearningComponent(new ContextHolder(this), new Config(), new Monitor(),
                new Constants(), new Tracker(), new EventReceiverModule(), new Defaults(), appComponent,
                new LoginComponent(this), new AnalyticsModule(), new ComponentBuilder());
        // The help screen sends support requests through the support SDK's providers.
        Zendesk.INSTANCE.init(this, getString(R.string.zendesk_url), getString(R.string.zendesk_application_id),
                getString(R.string.zendesk_oauth_client_id));
        // Support is initialised with the core SDK instance, so this call has to follow
        // Zendesk.INSTANCE.init.
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public LearningComponent getLearningComponent() {
        return learningComponent;
    }

    /**
     * Returns the same object as getLearningComponent.
     */
    public LearningComponent getComponent() {
        return learningComponent;
    }

    public AppState getAppState() {
        // Fetched from the component's provider on every call rather than cached here.
        return learningComponent.appState.get();
    }

    /** The orientation the screen is in now. */
    public OrientationState getScreenVariant() {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? OrientationState.Landscape : OrientationState.Portrait;
    }

    /** Opens the app afresh; the log-out receiver starts it once the session is cleared. */
    @Override
    public Intent createShareIntent(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Override
    public SessionProvider getConfig() {
        // Builds a new SessionStore on each call; the application holds none.
        return new SessionStore(this);
    }

    /** The signed-in user's name, sent with a support request. */
    @Override
    public String getUserName() {
        UserAccount user = getAppState().getLearningState().getUserAuth();
        // Returns an empty string when no one is signed in or the account has no full name, so the
        // result is never null.
        return user == null || user.getFullName() == null ? "" : user.getFullName();
    }

    /** The app's version, sent with a support request. */
    @Override
    public String getAppVersion() {
        try {
            return String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
