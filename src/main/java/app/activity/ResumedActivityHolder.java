/*
 * Tracks the most recently resumed activity by registering itself for the application's lifecycle
 * callbacks when constructed. A resume replaces the reference, and destroying that same activity
 * clears it; the other callbacks do nothing.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the application's activities and keeps the one resumed last, weakly, until it is
 * destroyed.
 */
public class ResumedActivityHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so holding it here never keeps an activity in memory; it starts empty, so get()
     * returns null before the first resume.
     */
    private WeakReference<Activity> lastResumed = new WeakReference<>(null);

    public ResumedActivityHolder(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * May return an activity that has since been paused or stopped, because only destruction
     * clears it.
     */
    public Activity get() {
        return lastResumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (lastResumed.get() == activity) {
            lastResumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
