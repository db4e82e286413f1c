package app.cast.chromecast;

import android.app.Activity;
import android.util.Log;

import app.activity.ActivityTracker;

import d.b.c.n;
import d.x.c.a;
import d.x.c.f_2;
import d.x.d.u;
import d.x.d.v;

/**
 * Posted to the main thread by GlobalChromecastImpl.startSession. It logs and returns when there
 * is no tracker or no resumed activity.
 */
public class StartSessionTask implements Runnable {

    public final GlobalChromecastImpl globalChromecast;
    public final Runnable onCancel;

    public StartSessionTask(GlobalChromecastImpl globalChromecast, Runnable onCancel) {
        this.globalChromecast = globalChromecast;
        this.onCancel = onCancel;
    }

    @Override
    public void run() {
        final ActivityTracker activityTracker = ActivityTracker.getInstance();
        if (activityTracker == null) {
            Log.e("Chromecast", "Tried to call startSession(), but cannot start a session because GlobalCast was not initialized with an Activity");
            return;
        }

        Activity activity = activityTracker.getLastResumedActivity();
        if (activity == null) {
            Log.e("Chromecast", "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
            return;
        }

        // The cast context is refreshed from the current activity on every run and stored on the
        // global instance, where StopSessionTask reads it.
        GlobalChromecastImpl.setCastContext(globalChromecast, b.h.a.d.d.t.b_2.f(activity));

        if (GlobalChromecastImpl.getCastContext(globalChromecast).e().c() == null) {
            // Not connected
            n dialog;
            v mediaRouter =
                    v.d(
                            activity);
            u selector = GlobalChromecastImpl.getCastContext(globalChromecast).d();
            v.i_2 route = mediaRouter.g();
            // Which dialog is built depends on the current route and the context's selector. Only
            // a receives the selector.
            if (!route.e() && route.j(selector)) {
                dialog = new f_2(activity);
            } else {
                dialog = new a(activity);
                ((a) dialog).e(selector);
            }
            // A cancel listener is attached only when onCancel is given. GlobalChromecastImpl
            // passes null, so from there it never is.
            if (onCancel != null) {
                dialog.setOnCancelListener(new CancelListener(this));
            }
            dialog.show();
        }

    }
}
