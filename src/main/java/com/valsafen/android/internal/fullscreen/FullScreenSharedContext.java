/*
 * One shared instance, reached through getInstance or h, keeps four maps keyed by the holder's
 * player id: holders, listeners, recorded activities and detached containers. b adds listeners and
 * c launches the activity; e, g, n and k then record the activity, detach the container, report
 * resumes and undo both when it ends. Views are read through m, so a destroyed holder counts as
 * absent.
 */
package com.valsafen.android.internal.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import app.fullscreen.FullScreenPlayerActivity;
import app.valsafen.view.DestroyedException;
import app.valsafen.view.PlayerHolder;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.fullscreen.FullScreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins each player view, by its holder's id, to the full screen activity that shows it. The view's
 * player container moves into the activity while it lives and back into the view when it ends; the
 * view's full screen listeners follow the activity's life. The short method names are the ones the
 * callers use.
 */
public class FullScreenSharedContext {
    private static final FullScreenSharedContext instance = new FullScreenSharedContext();

    /**
     * Insertion-ordered so that l can treat the last entry as the most recently registered view;
     * registering an id again keeps its original position.
     */
    private final Map<Integer, PlayerHolder> holders = new LinkedHashMap<>();
    private final Map<Integer, List<FullScreenListener>> listeners = new HashMap<>();
    /**
     * Plain HashMap, so when several activities are recorded, which one l picks first is not
     * defined.
     */
    private final Map<Integer, Activity> activities = new HashMap<>();
    private final Map<Integer, View> containers = new HashMap<>();

    /**
     * Told about the full screen activity of one player view.
     */
    public interface FullScreenListener {
        void onCreateIntent(Intent intent);

        void onCreateFullScreenActivity();

        void onResumeFullScreenActivity();

        void onDestroyFullScreenActivity();
    }

    public static FullScreenSharedContext getInstance() {
        return instance;
    }

    public static FullScreenSharedContext h() {
        return instance;
    }

    public void register(PlayerHolder holder) {
        holders.put(holder.getPlayerId(), holder);
    }

    public void unregister(PlayerHolder holder) {
        holders.remove(holder.getPlayerId());
        listeners.remove(holder.getPlayerId());
    }

    /**
     * Adds a listener for the full screen activity of the view with this id.
     */
    public void b(int id, FullScreenListener listener) {
        // Duplicates are ignored, so adding the same listener twice still gives one callback per
        // event.
        if (!listeners.containsKey(id)) {
            listeners.put(id, new ArrayList<FullScreenListener>());
        }
        if (!listeners.get(id).contains(listener)) {
            listeners.get(id).add(listener);
        }
    }

    /**
     * Removes a listener added with b.
     */
    public void i(int id, FullScreenListener listener) {
        if (listeners.containsKey(id)) {
            listeners.get(id).remove(listener);
        }
    }

    /**
     * Starts the full screen activity for the view with this id, after the listeners have seen its
     * intent.
     */
    public void c(int id, Class<? extends FullScreenActivity> activityClass) {
        ValsaFenView view = m(id);
        // Without a live view there is no context to start from, so nothing is launched and
        // listeners are not told.
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(FullScreenPlayerActivity.EXTRA_TPV_ID, id);
        // On Android, starting an activity from a context that is not an activity, such as the
        // application, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Listeners run before startActivity, so extras they put on the intent reach the activity.
        for (FullScreenListener listener : listenersOf(id)) {
            listener.onCreateIntent(intent);
        }
        context.startActivity(intent);
    }

    /**
     * Ends the full screen activity of the view with this id, if it has one.
     */
    public void a(int id) {
        Activity activity = activities.get(id);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The full screen activity of the view with this id was created.
     */
    public void e(FullScreenPlayerActivity activity, int id) {
        activities.put(id, activity);
        for (FullScreenListener listener : listenersOf(id)) {
            listener.onCreateFullScreenActivity();
        }
    }

    /**
     * The player container of the view with this id, taken out of the view for the activity.
     */
    public View g(int id) {
        ValsaFenView view = m(id);
        // A view that is gone or has already given up its container yields the stored one, so a
        // second call returns the same container, or null if none was ever taken.
        if (view == null || view.getChildCount() == 0) {
            return containers.get(id);
        }
        View container = view.getChildAt(0);
        view.removeView(container);
        containers.put(id, container);
        return container;
    }

    /**
     * The full screen activity of the view with this id ended: the player container goes back into
     * the view.
     */
    public void k(FullScreenPlayerActivity activity, int id) {
        // Removed only when the ending activity is the one recorded, so a late end from an older
        // instance does not drop a newer one.
        if (activities.get(id) == activity) {
            activities.remove(id);
        }
        View container = containers.remove(id);
        ValsaFenView view = m(id);
        // Re-added only while detached, because Android rejects adding a view that already has a
        // parent.
        if (container != null && view != null && container.getParent() == null) {
            view.addView(container);
        }
        for (FullScreenListener listener : listenersOf(id)) {
            listener.onDestroyFullScreenActivity();
        }
    }

    /**
     * The view that follows the device orientation: the one in full screen, else the last
     * registered.
     */
    public ValsaFenView l() {
        for (Integer id : activities.keySet()) {
            return m(id);
        }
        ValsaFenView last = null;
        // Walks all holders to reach the last; for example, with ids 3 then 7 registered and no
        // activity, the view of 7 is returned, or null if 7 is destroyed even when 3 is alive.
        for (Integer id : holders.keySet()) {
            last = m(id);
        }
        return last;
    }

    /**
     * The view with this id, or null once it is gone.
     */
    public ValsaFenView m(int id) {
        PlayerHolder holder = holders.get(id);
        try {
            return holder != null ? holder.getValsaFenView() : null;
        } catch (DestroyedException e) {
            return null;
        }
    }

    /**
     * The full screen activity of the view with this id was resumed.
     */
    public void n(FullScreenPlayerActivity activity, int id) {
        for (FullScreenListener listener : listenersOf(id)) {
            listener.onResumeFullScreenActivity();
        }
    }

    /**
     * Full screen of the view with this id no longer follows the orientation: its activity stays
     * upright, as one opened uncoupled does.
     */
    public void o(int id) {
        Activity activity = activities.get(id);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        }
    }

    private List<FullScreenListener> listenersOf(int id) {
        List<FullScreenListener> registered = listeners.get(id);
        // Returns a copy, so a listener that adds or removes listeners during its callback does
        // not disturb the loop.
        return registered != null ? new ArrayList<>(registered) : new ArrayList<FullScreenListener>();
    }
}
