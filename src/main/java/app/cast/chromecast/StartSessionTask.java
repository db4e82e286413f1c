/*
 * Runs on the main thread to begin casting. It finds the last resumed activity and stores that
 * activity's shared CastContext in GlobalChromecastImpl. If no cast session is connected, it shows
 * a media route dialog. Without a tracker or a resumed activity, it logs and returns, leaving the
 * stored context unchanged.
 */
package app.cast.chromecast;

import android.app.Activity;
import android.util.Log;

import app.activity.ActivityTracker;

import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;

public class StartSessionTask implements Runnable {

    public final GlobalChromecastImpl globalChromecast;
    /**
     * Optional. Only when it is non-null does the dialog get a CancelListener that runs it.
     */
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

        // The shared cast context and the dialogs both need this activity, so there is nothing
        // more to do without it.
        Activity activity = activityTracker.getLastResumedActivity();
        if (activity == null) {
            Log.e("Chromecast", "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
            return;
        }

        // The context is stored before the connection check, so a later stop can end a session
        // even when no dialog is shown.
        GlobalChromecastImpl.setCastContext(globalChromecast, CastContext.getSharedInstance(activity));

        // If a session already exists, no dialog is shown and the run only refreshes the stored
        // context.
        if (GlobalChromecastImpl.getCastContext(globalChromecast).getSessionManager().getCurrentCastSession() == null) {
            // Not connected
            AppCompatDialog dialog;
            MediaRouter mediaRouter =
                    MediaRouter.getInstance(
                            activity);
            MediaRouteSelector selector = GlobalChromecastImpl.getCastContext(globalChromecast).getMergedSelector();
            MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute();
            // Which dialog is built depends on the current route and the context's selector. Only
            // the chooser receives the selector.
            if (!route.isDefaultOrBluetooth() && route.matchesSelector(selector)) {
                // Example: a selected cast device that matches the selector gets the controller
                // dialog to manage it, while the phone's default route falls to the chooser.
                dialog = new MediaRouteControllerDialog(activity);
            } else {
                dialog = new MediaRouteChooserDialog(activity);
                ((MediaRouteChooserDialog) dialog).setRouteSelector(selector);
            }
            if (onCancel != null) {
                dialog.setOnCancelListener(new CancelListener(this));
            }
            // This runs on the main thread because GlobalChromecastImpl posts the task there.
            dialog.show();
        }

    }
}
