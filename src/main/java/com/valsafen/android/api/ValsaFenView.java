package com.valsafen.android.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bundled player's view. view_component_custom_player places it; this holds only what
 * inflating that layout needs.
 */
public class ValsaFenView extends FrameLayout {
    public ValsaFenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
