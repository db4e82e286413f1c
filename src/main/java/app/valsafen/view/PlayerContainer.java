package app.valsafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valsafen.android.api.ValsaFenConfig;

/**
 * Passes every argument unchanged to ValsaFenWebView and adds no behaviour of its own.
 */
public class PlayerContainer extends ValsaFenWebView {
    public PlayerContainer(PlayerHolder playerHolder, FrameLayout parentView, Context context, AttributeSet attrs, ValsaFenConfig type, boolean autoRotate) {
        super(playerHolder, parentView, context, attrs, type, autoRotate);
    }
}
