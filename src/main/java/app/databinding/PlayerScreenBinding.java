/*
 * Abstract base binding for the player screen. It holds the root LinearLayout, the included
 * controls binding and the current PlayerState2 source, which PlayerBinding's executeBindings
 * passes to the controls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.player.events.PlayerState2;

public abstract class PlayerScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public PlayerState2 source;
    public final LinearLayout screen;
    public final ViewComponentCustomPlayerControlsBinding controls;

    public abstract void setSource(PlayerState2 playerState2);

    public PlayerScreenBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, ViewComponentCustomPlayerControlsBinding playerBinding2) {
        super(obj, view, localFieldCount);
        this.screen = linearLayout;
        this.controls = playerBinding2;
    }
}
