/*
 * Holds one process-wide tracker that initialize creates and getInstance returns. getInstance
 * returns null until initialize has been called with a non-null context. Lookups of the last
 * resumed activity are delegated to a ResumedActivityHolder built from that context.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;

public class ActivityTracker {

    private static ActivityTracker singleton;
    private final ResumedActivityHolder lastResumedActivityHolder;

    public ActivityTracker(Context context) {
        this.lastResumedActivityHolder = new ResumedActivityHolder(context);
    }

    public static ActivityTracker getInstance() {
        return singleton;
    }

    public static void initialize(Context context) {
        // Only the first call with a non-null context creates the tracker; later calls are
        // ignored, so that first context is the one kept.
        if(singleton == null && context != null) {
            ActivityTracker.singleton = new ActivityTracker(context);
        }
    }

    public Activity getLastResumedActivity() {
        return lastResumedActivityHolder.get();
    }
}
