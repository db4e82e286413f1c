/*
 * A plain AppCompatTextView subclass that adds no behaviour; its three constructors pass straight
 * to the parent.
 */
package com.obnelia.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The theme module's text view, used by the two-factor layouts; it takes its look from the
 * layout and the theme like any AppCompat text view.
 */
public class DesignTextView extends AppCompatTextView {
    public DesignTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so the view can only appear in XML
     * because it exists.
     */
    public DesignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
