/*
 * Turns orientation sensor readings into fullscreen toggles for the view held by the shared
 * fullscreen context. This happens only while system auto-rotate is on and the view is not in
 * picture-in-picture. A change to landscape requests fullscreen, and a change back to portrait
 * exits it. One shared instance lives in a static field, and the last recognised band is
 * remembered between readings.
 */
package app.fullscreen;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;

public class AutoRotateListener extends OrientationEventListener {
    private static AutoRotateListener singleton;
    private final Context context;
    private int currentConfig = Configuration.ORIENTATION_UNDEFINED;

    public AutoRotateListener(Context context) {
        // The superclass gets the application context, while the given context is kept for reading
        // system settings.
        super(context.getApplicationContext());
        this.context = context;
    }

    public static AutoRotateListener getSingleton() {
        return singleton;
    }

    /**
     * A null context yields null; otherwise the first context given creates the shared instance
     * and later ones are ignored.
     */
    public static AutoRotateListener getOrCreate(Context context) {
        if (context == null) {
            return null;
        }
        if (AutoRotateListener.singleton == null) {
            AutoRotateListener.singleton = new AutoRotateListener(context);
        }
        return AutoRotateListener.singleton;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        int cfg = Configuration.ORIENTATION_UNDEFINED;

        // Each band reaches about 25 degrees either side: 0–25 and 334–359 are portrait, and
        // 65–115 and 245–295 are landscape. A reading of 45, 180 or -1 (device flat) leaves cfg
        // undefined and is ignored.
        if ((orientation >= 0 && orientation <= 25) || orientation <= 359 && orientation >= 334) {
            cfg = Configuration.ORIENTATION_PORTRAIT;
        } else if ((orientation >= 65 && orientation <= 115) || (orientation >= 245 && orientation <= 295)) {
            cfg = Configuration.ORIENTATION_LANDSCAPE;
        }

        if (cfg != Configuration.ORIENTATION_UNDEFINED) {
            // The setting is read again on every reading, and an absent setting counts as off.
            boolean isAutoRotateEnabled = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
            if (isAutoRotateEnabled) {
                ValsaFenView tpv = FullScreenSharedContext.h().l();
                if (tpv != null
                        && (tpv.getPiPManager() == null || !tpv.getPiPManager().isInPiP())) {
                    // The first recognised band is only recorded. A toggle needs a different
                    // earlier band, coupling enabled in the view settings, and no toggle already
                    // running.
                    if (currentConfig != Configuration.ORIENTATION_UNDEFINED
                            && currentConfig != cfg
                            && tpv.getSettings().isFullScreenOrientationCoupled()
                            && !tpv.getFullScreenManager().isFullScreenToggleInProgress()) {
                        if (cfg == Configuration.ORIENTATION_LANDSCAPE) {
                            tpv.getFullScreenManager().requestFullScreen();
                        } else if (cfg == Configuration.ORIENTATION_PORTRAIT) {
                            tpv.getFullScreenManager().exitFullScreen();
                        }
                    }
                    // This is recorded even when no toggle was made, so the next change is
                    // measured from the latest band.
                    currentConfig = cfg;
                }
            }
        }
    }
}
