package app.player.core.view.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.valsafen.view.DestroyedException;
import app.valsafen.view.PlayerHolder;

import com.valsafen.android.api.pip.PiPManager;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import player.listeners.PlayerImpl;

/**
 * Puts the activity that shows the player view into picture-in-picture, and brings it back to full
 * size. The view keeps playing in the small window.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class PiPController implements PiPManager {
    private final PlayerHolder holder;

    public PiPController(PlayerImpl player, PlayerHolder holder, JavaScriptBridge javaScript) {
        this.holder = holder;
    }

    private Activity getActivity() {
        try {
            Context context = holder.getValsaFenView().getContext();
            return context instanceof Activity ? (Activity) context : null;
        } catch (DestroyedException e) {
            return null;
        }
    }

    @Override
    public boolean isInPiP() {
        Activity activity = getActivity();
        return activity != null && activity.isInPictureInPictureMode();
    }

    @Override
    public void enterPiP() {
        Activity activity = getActivity();
        if (activity != null && !activity.isInPictureInPictureMode()) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }

    /**
     * Only the activity being brought to the front again ends picture-in-picture.
     */
    @Override
    public void exitPiP() {
        Activity activity = getActivity();
        if (activity != null && activity.isInPictureInPictureMode()) {
            activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
