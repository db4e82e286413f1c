/*
 * Builds a ConstraintLayout-based button with one text label from the InfoTextBinding layout,
 * keeping the binding in a field so setText can change the label after construction. Each
 * constructor passes its attribute set to applyAttributes. That method inflates the layout,
 * applies the text and a style index read from StyleableAttributes.customSettingButton, and then
 * recycles the attribute array.
 */
package com.obnelia.artstation.learning.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InfoTextBinding
import app.learning.screen.StyleableAttributes
import com.obnelia.artstation.learning.R

open class StandardButtonCentered : ConstraintLayout {

    /**
     * This stays null until applyAttributes assigns it, and each call replaces it with the newest
     * inflated copy.
     */
    var binding: InfoTextBinding? = null;

    constructor(context: Context) : super(context) {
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

    fun setText(text: String) {
        // This does nothing while binding is null, for example when an override of applyAttributes
        // never assigns it.
        binding?.text?.text = text;
    }

    @SuppressLint("CustomViewStyleable")
    open fun applyAttributes(attrs: AttributeSet?) {
        binding = InfoTextBinding.inflate(LayoutInflater.from(context), this, true);

        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.customSettingButton, 0, 0);

        try {
            val text = arr.getString(0);
            // A missing text attribute yields null, which the TextView shows as empty text.
            binding?.text?.text = text;

            // An unset index defaults to 0 for Aluminum, and 1 gives Copper; other values leave
            // the appearance untouched.
            when (arr.getInt(1, 0)) {
                0 -> setTextAppearanceCompat(binding?.text, R.style.Theme_Learning_TextView_Aluminum);
                1 -> setTextAppearanceCompat(binding?.text, R.style.Theme_Learning_TextView_Copper);
            }
        } finally {
            // The array is recycled in finally so it is released even if a read throws.
            arr.recycle();
        }
    }

    fun setTextAppearanceCompat(view: TextView?, textAppearance: Int) {
        // API 23 and later take the style resource alone, while earlier versions need the Context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.setTextAppearance(textAppearance);
        } else {
            view?.setTextAppearance(context, textAppearance);
        }
    }
}
