/*
 * Shows an existing player container in a full-screen window for the player id passed in
 * EXTRA_TPV_ID. onCreate gets the view and container from the shared fullscreen context by that
 * id, fixes the orientation, hides the system bars and attaches the container. onDestroy detaches
 * the container, since a view can have only one parent, and then hands this activity back to the
 * shared context. Playback is paused when the activity leaves the foreground, and on each resume
 * after the first it is restarted according to the player's earlier state.
 */
package app.fullscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import player.listeners.PlayerImpl;

import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fullscreen Activity showing a ValsaFenView.
 */
public class FullScreenPlayerActivity extends AppCompatActivity {

    public static final String EXTRA_TPV_ID = "EXTRA_TPV_ID";

    public static final ViewGroup.LayoutParams LAYOUT_PARAMS_MATCH = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    private ValsaFenView tpv;
    private View playerContainer;
    private int id;
    private boolean justCreated = true; // The first time we open the Activity we don't play, but from the second one we do

    public FullScreenPlayerActivity() {
        super();
    }

    private void addPlayerContainer() {
        addContentView(playerContainer, LAYOUT_PARAMS_MATCH);
        playerContainer.invalidate();
        playerContainer.requestLayout();
    }

    public ValsaFenView getValsaFenView() {
        return tpv;
    }

    public int getValsaFenViewId() {
        return id;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity itself; the fullscreen manager decides how to exit.
        tpv.getFullScreenManager().exitFullScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 is the default when the extra is missing, and in that case there is no player to
        // show.
        int id = getIntent().getIntExtra(EXTRA_TPV_ID, -1);
        if (id == -1) {
            finish();
            return;
        }
        FullScreenSharedContext.h().e(this, id);
        this.id = id;

        this.tpv = FullScreenSharedContext.h().m(id);
        this.playerContainer = FullScreenSharedContext.h().g(id);

        // USER_LANDSCAPE still lets the sensor pick either landscape side when the user allows
        // rotation.
        if (tpv.getSettings().isFullScreenOrientationCoupled()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        }

        // Hides the status bar through the window flag as well as through the UI visibility flags.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemUiVisibility();

        addPlayerContainer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The container is null when onCreate finished early because of a missing id.
        if (playerContainer == null) {
            return;
        }

        // the playerContainer should be removed from the ViewParent it has been added to.
        ((ViewGroup) playerContainer.getParent()).removeView(playerContainer);

        FullScreenSharedContext.h().k(this, id);
    }

    @Override
    public void onPause() {
        super.onPause();

        // No need to pause when the Activity is finishing.
        if (!this.isFinishing()) {
            tpv.getPlayer().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Notify the shared context that the fullscreen Activity has resumed
        FullScreenSharedContext.h().n(this, id);

        // The first resume directly follows onCreate and starts nothing. On later resumes, a
        // PlayerImpl plays only if wasPlaying reports it was playing, and any other player always
        // plays.
        if (justCreated) {
            justCreated = false;
        } else {
            Player player = tpv.getPlayer();
            if (player instanceof PlayerImpl) {
                PlayerImpl playerEventDispatcher = (PlayerImpl) player;
                // We start playing when the player was playing before it went to background.
                if (playerEventDispatcher.wasPlaying()) {
                    player.play();
                }
            } else {
                player.play();
            }
        }

        setSystemUiVisibility();
    }

    public int getFullScreenVisibilityFlags() {
        // Immersive sticky mode keeps the status and navigation bars hidden, and a swipe shows
        // them only briefly.
        return (View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Visibility flags can be lost while the window is unfocused, so they are set again when
        // focus returns.
        if (hasFocus) {
            setSystemUiVisibility();
        }
    }

    private void setSystemUiVisibility() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(getFullScreenVisibilityFlags());
    }
}
