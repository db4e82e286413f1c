/*
 * Drives picture-in-picture for the activity that hosts the player view found through
 * PlayerHolder. enterPiP asks the activity to enter the mode. On a ComponentActivity it also moves
 * the player container into a full-window FrameLayout and registers this object as the mode
 * listener. accept undoes the move once the mode ends, then unregisters. The view and activity are
 * looked up afresh on every call, so once the view is destroyed every method does nothing.
 * pipContainer and placeholder are set together in showPlayerAlone and cleared together in accept.
 */
package app.player.core.view.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.RequiresApi;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

import app.resources.ResourceIds;
import app.valsafen.view.DestroyedException;
import app.valsafen.view.PlayerHolder;

import com.valsafen.android.api.pip.PiPManager;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

import player.listeners.PlayerImpl;

/**
 * Puts the activity that shows the player view into picture-in-picture, and brings it back to full
 * size. The view keeps playing in the small window, where its player container alone fills the
 * window until picture-in-picture ends.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class PiPController implements PiPManager, Consumer<PictureInPictureModeChangedInfo> {
    private final PlayerHolder holder;
    /** While in picture-in-picture: the window-filling container that holds the player container. */
    private ViewGroup pipContainer;
    /** While in picture-in-picture: keeps the player container's place in the view. */
    private View placeholder;

    /**
     * Keeps only the holder; the activity is reached through the holder's view on each call.
     */
    public PiPController(PlayerImpl player, PlayerHolder holder, JavaScriptBridge javaScript) {
        this.holder = holder;
    }

    private View getView() {
        try {
            return holder.getValsaFenView();
        } catch (DestroyedException e) {
            // A destroyed view reads as no view, and every caller treats that as nothing to do.
            return null;
        }
    }

    private Activity getActivity() {
        View view = getView();
        // Only a view whose own context is the Activity counts. Any other context gives null.
        return view != null && view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
    }

    @Override
    public boolean isInPiP() {
        Activity activity = getActivity();
        return activity != null && activity.isInPictureInPictureMode();
    }

    @Override
    public void enterPiP() {
        Activity activity = getActivity();
        // Only a ComponentActivity tells its listeners when picture-in-picture ends, so only there
        // does the player container leave its place for the small window.
        if (activity != null && !activity.isInPictureInPictureMode()
                && activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build())
                && activity instanceof ComponentActivity) {
            showPlayerAlone((ComponentActivity) activity, getView().findViewById(ResourceIds.theo_player_container));
        }
    }

    /**
     * Only the activity being brought to the front again ends picture-in-picture.
     */
    @Override
    public void exitPiP() {
        Activity activity = getActivity();
        if (activity != null && activity.isInPictureInPictureMode()) {
            // REORDER_TO_FRONT brings the running instance of this activity class forward rather
            // than stacking a new one.
            activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    /**
     * Moves the player container out of its place, held by a placeholder with its layout, into a
     * container laid over the whole window, until the activity leaves picture-in-picture.
     */
    private void showPlayerAlone(ComponentActivity activity, View player) {
        ViewGroup parent = (ViewGroup) player.getParent();
        placeholder = new View(activity);
        placeholder.setId(ResourceIds.theo_pip_placeholder);
        // The index is read before the removal so the placeholder takes the exact slot. With the
        // player third of four children, the placeholder becomes the third child.
        int index = parent.indexOfChild(player);
        parent.removeView(player);
        // Reusing the player's own layout params keeps the siblings laid out as before. accept
        // later hands the same params back from the placeholder.
        parent.addView(placeholder, index, player.getLayoutParams());
        pipContainer = new FrameLayout(activity);
        pipContainer.setId(ResourceIds.theo_pip_container);
        pipContainer.addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView lays the container over the existing content, so the player covers the
        // whole window.
        activity.addContentView(pipContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The listener is registered last, after both fields are set, because accept reads them.
        activity.addOnPictureInPictureModeChangedListener(this);
    }

    /**
     * Once picture-in-picture ends (full size again, or the window closed), the player container
     * goes back in the placeholder's place with its layout.
     */
    @Override
    public void accept(PictureInPictureModeChangedInfo info) {
        if (info.isInPictureInPictureMode()) {
            // Mode changes that still report picture-in-picture leave the moved player where it
            // is.
            return;
        }
        // The player is the container's only child, added in showPlayerAlone.
        View player = pipContainer.getChildAt(0);
        pipContainer.removeView(player);
        ((ViewGroup) pipContainer.getParent()).removeView(pipContainer);
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        // The placeholder's params are the ones the player had before the move.
        parent.addView(player, index, placeholder.getLayoutParams());
        ((ComponentActivity) pipContainer.getContext()).removeOnPictureInPictureModeChangedListener(this);
        // The fields are cleared only after the listener is removed, since that step still needs
        // pipContainer to reach its activity. A later enterPiP then starts fresh.
        pipContainer = null;
        placeholder = null;
    }
}
