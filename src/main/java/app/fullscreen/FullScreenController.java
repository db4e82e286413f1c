/*
 * Drives fullscreen for one player, serving both as the public fullscreen manager and as a
 * listener whose activity callbacks finish each transition. With a JavaScript bridge,
 * requestFullScreen and exitFullScreen only ask the web player to change presentation mode. The
 * page then answers through enterFullScreenFromWeb or exitFullScreenFromWeb, which post the native
 * transition to the main thread; without a bridge, the transition runs directly.
 * isFullScreenToggleInProgress is set when a transition starts. It is cleared, and isFullScreen
 * updated, only in onResumeFullScreenActivity and onDestroyFullScreenActivity, which also notify
 * the change listeners.
 */
package app.fullscreen;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.valsafen.view.DestroyedException;
import app.valsafen.view.PlayerHolder;
import app.threading.MainThreadPoster;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.fullscreen.FullScreenActivity;
import com.valsafen.android.api.fullscreen.FullScreenChangeListener;
import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.api.fullscreen.IntentCreationListener;
import com.valsafen.android.api.player.PresentationMode;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;

import java.util.ArrayList;
import java.util.List;

public class FullScreenController implements FullScreenManager, FullScreenSharedContext.FullScreenListener {

    private static final String FULLSCREEN_DBG_TAG = "FULLSCREEN";

    private final PlayerHolder tpvHolder;
    private final JavaScriptBridge javaScript;

    /**
     * ArrayLists allow duplicates, so a listener added twice is notified twice, and each remove
     * call drops one occurrence.
     */
    private final List<FullScreenChangeListener> fullScreenChangeListeners = new ArrayList<>();
    private final List<IntentCreationListener> fullScreenIntentCreationListeners = new ArrayList<>();
    private Class<? extends FullScreenActivity> fullscreenActivityClass = FullScreenActivity.class;

    private boolean isFullScreen = false;
    private boolean isFullScreenToggleInProgress = false;

    public FullScreenController(PlayerHolder tpvHolder, JavaScriptBridge javaScript) {
        this.tpvHolder = tpvHolder;
        this.javaScript = javaScript;

        // Exposes this object's @JavascriptInterface methods to page scripts under the name
        // valsafenFullscreenHelper.
        if (this.javaScript != null) {
            this.javaScript.addInterface(this, "valsafenFullscreenHelper");
        }
    }

    /**
     * Builds a log label from the resource name of the view id. It falls back to a fixed text on
     * DestroyedException, and to the player id on any other exception, such as an id with no
     * resource name.
     */
    public final String describePlayer(PlayerHolder tpvHolder) {
        try {
            int id = tpvHolder.getValsaFenView().getId();
            return tpvHolder.getResources().getResourceName(id);
        } catch (DestroyedException e) {
            return "Destroyed valsafen";
        } catch (Exception e) {
            return "" + tpvHolder.getPlayerId();
        }
    }

    @Override
    public void addFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener) {
        fullScreenChangeListeners.add(fullScreenChangeListener);
    }

    @Override
    public void addFullScreenIntentCreationListener(IntentCreationListener intentCreationListener) {
        fullScreenIntentCreationListeners.add(intentCreationListener);
    }

    /**
     * Returns at once when already fullscreen. Otherwise it hands the player id with this
     * controller, and then the player id with the chosen activity class, to the shared context.
     */
    public void doEnterFullScreen() {
        if (isFullScreen) {
            return;
        }
        // The flag is set here as well because a page-initiated change reaches this method without
        // passing through requestFullScreen.
        if (!isFullScreenToggleInProgress) {
            isFullScreenToggleInProgress = true;
        }
        FullScreenSharedContext.h().b(tpvHolder.getPlayerId(), this);
        FullScreenSharedContext.h().c(tpvHolder.getPlayerId(), fullscreenActivityClass);
    }

    public void doExitFullScreen() {
        if (!isFullScreen) {
            return;
        }
        if (!isFullScreenToggleInProgress) {
            isFullScreenToggleInProgress = true;
        }
        FullScreenSharedContext.h().a(tpvHolder.getPlayerId());
    }

    @JavascriptInterface
    public void enterFullScreenFromWeb() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + describePlayer(tpvHolder) + "] onEnterFullScreenView");
        }
        // Bridge calls arrive off the main thread, so the transition is posted to the main looper.
        MainThreadPoster.ofMainLooper().post(new Runnable() {
            @Override
            public void run() {
                doEnterFullScreen();
            }
        });
    }

    @Override
    public void exitFullScreen() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + describePlayer(tpvHolder) + "] exitFullScreen");
        }
        // These guards make repeated calls, such as several back presses, start at most one exit.
        if (!isFullScreenToggleInProgress && isFullScreen) {
            isFullScreenToggleInProgress = true;

            if (javaScript != null) {
                // Asks the web player for inline mode; in this class, the native exit then follows
                // only via exitFullScreenFromWeb.
                javaScript.evaluateJs("player.presentation.requestMode(" + "" + "'" + PresentationMode.INLINE.getMode() + "'" + ")", JavaScriptBridge.NOOP_HANDLER);
            } else {
                doExitFullScreen();
            }
        }
    }

    @JavascriptInterface
    public void exitFullScreenFromWeb() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, " [" + describePlayer(tpvHolder) + "] onExitFullScreenView");
        }
        MainThreadPoster.ofMainLooper().post(new Runnable() {
            @Override
            public void run() {
                doExitFullScreen();
            }
        });
    }

    @Override
    public Class<? extends FullScreenActivity> getFullscreenActivity() {
        return fullscreenActivityClass;
    }

    @Override
    public boolean isFullScreen() {
        return isFullScreen;
    }

    @Override
    public boolean isFullScreenToggleInProgress() {
        return isFullScreenToggleInProgress;
    }

    @Override
    public void onCreateFullScreenActivity() {
        // nothing to do
    }

    /**
     * Each intent-creation listener may change the intent, in the order the listeners were added.
     */
    @Override
    public void onCreateIntent(Intent intent) {
        for (IntentCreationListener listener : fullScreenIntentCreationListeners) {
            listener.onCreateIntent(intent);
        }
    }

    @Override
    public void onDestroyFullScreenActivity() {
        // Passes this controller back to the shared context for the player id, before the flags
        // are cleared and listeners learn that fullscreen has ended.
        FullScreenSharedContext.h().i(tpvHolder.getPlayerId(), this);
        isFullScreenToggleInProgress = false;
        isFullScreen = false;

        for (FullScreenChangeListener listener : fullScreenChangeListeners) {
            listener.onExitFullScreen();
        }
    }

    @Override
    public void onResumeFullScreenActivity() {
        // Marks the transition complete and fullscreen reached before listeners run, so they
        // already see isFullScreen as true.
        isFullScreenToggleInProgress = false;
        isFullScreen = true;

        for (FullScreenChangeListener listener : fullScreenChangeListeners) {
            listener.onEnterFullScreen();
        }
    }

    @Override
    public void removeFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener) {
        fullScreenChangeListeners.remove(fullScreenChangeListener);
    }

    @Override
    public void removeFullScreenIntentCreationListener(IntentCreationListener intentCreationListener) {
        fullScreenIntentCreationListeners.remove(intentCreationListener);
    }

    @Override
    public void requestFullScreen() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + describePlayer(tpvHolder) + "] requestFullScreen");
        }
        // Ignored while a transition is running or when already fullscreen.
        if (!isFullScreenToggleInProgress) {
            if (!isFullScreen) {
                isFullScreenToggleInProgress = true;

                if (javaScript != null) {
                    // Asks the web player for fullscreen mode; the native entry then follows via
                    // enterFullScreenFromWeb.
                    javaScript.evaluateJs("player.presentation.requestMode(" + "" + "'" + PresentationMode.FULLSCREEN.getMode() + "'" + ")", JavaScriptBridge.NOOP_HANDLER);
                } else {
                    doEnterFullScreen();
                }
            }
        }
    }

    @Override
    public void setFullscreenActivity(Class<? extends FullScreenActivity> fullscreenActivityClass) {
        // The class is read in doEnterFullScreen, so a change applies only to the next entry.
        this.fullscreenActivityClass = fullscreenActivityClass;
    }
}
