/*
 * Builds a ConstraintLayout-based button whose single text label comes from the SingleTextBinding
 * layout. Every constructor hands its attribute set, or null, to applyAttributes. That method
 * inflates the layout into this view, reads the label text and a style index from
 * StyleableAttributes.customSettingButton, and styles the label through setTextAppearanceCompat.
 */
package com.obnelia.artstation.learning.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SingleTextBinding
import app.learning.screen.StyleableAttributes
import com.obnelia.artstation.learning.R

open class StandardButton : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // With no attribute set, the styled array holds only defaults, so the label gets null text
        // and style index 0.
        applyAttributes(null);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs);
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs);
    }

    @SuppressLint("CustomViewStyleable")
    open fun applyAttributes(attrs: AttributeSet?) {
        // Inflating with attachToParent true adds the layout as a child of this view, so every
        // call to applyAttributes adds one more child.
        val binding =
            SingleTextBinding.inflate(LayoutInflater.from(context), this, true);

        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.customSettingButton, 0, 0);

        try {
            val text = arr.getString(0);
            binding.tvText.text = text;

            // An unset index defaults to 0, which picks Aluminum, and 1 picks Copper; any other
            // value keeps the layout's own text appearance.
            when (arr.getInt(1, 0)) {
                0 -> setTextAppearanceCompat(binding.tvText, R.style.Theme_Learning_TextView_Aluminum);
                1 -> setTextAppearanceCompat(binding.tvText, R.style.Theme_Learning_TextView_Copper);
            }
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws; the array must
            // not be read after this.
            arr.recycle();
        }
    }

    fun setTextAppearanceCompat(view: TextView?, textAppearance: Int) {
        // The resource-only setTextAppearance exists from API 23, and older versions need the
        // Context overload; a null view makes both branches do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.setTextAppearance(textAppearance);
        } else {
            view?.setTextAppearance(context, textAppearance);
        }
    }
}
