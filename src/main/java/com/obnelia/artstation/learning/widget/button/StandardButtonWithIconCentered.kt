/*
 * Builds a ConstraintLayout-based button with an icon and a label from the
 * IconTextContainerBinding layout. The binding is stored in a field, so setText can replace the
 * label after construction. Each constructor passes its attribute set to applyAttributes, which
 * reads StyleableAttributes.customSettingButtonWithIcon with the drawable at 0, the text at 1 and
 * the style index at 2. It applies these to the inflated views and recycles the array in finally.
 */
package com.obnelia.artstation.learning.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconTextContainerBinding
import app.learning.screen.StyleableAttributes
import com.obnelia.artstation.learning.R

open class StandardButtonWithIconCentered : ConstraintLayout {

    /**
     * This is null until applyAttributes assigns it, and each later call points it at a newly
     * inflated copy.
     */
    var binding: IconTextContainerBinding? = null;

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
        // This is a no-op while binding is null.
        binding?.text?.text = text;
    }

    @SuppressLint("CustomViewStyleable")
    open fun applyAttributes(attrs: AttributeSet?) {
        binding = IconTextContainerBinding.inflate(
            LayoutInflater.from(context), this, true
        );

        // This uses the same attribute array and index order as StandardButtonWithIcon.
        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.customSettingButtonWithIcon, 0, 0);

        try {
            val text = arr.getString(1);
            binding?.text?.text = text;

            // An unset icon attribute gives null, which clears the image.
            val icon = arr.getDrawable(0);
            try {
                binding?.icon?.setImageDrawable(icon);
            } catch (e: Exception) {
                // Errors while setting the icon are ignored.
            }

            // The style index defaults to 0 for Aluminum, and 1 selects Copper; other values apply
            // nothing.
            when (arr.getInt(2, 0)) {
                0 -> setTextAppearanceCompat(binding?.text, R.style.Theme_Learning_TextView_Aluminum);
                1 -> setTextAppearanceCompat(binding?.text, R.style.Theme_Learning_TextView_Copper);
            }
        } finally {
            // The array is released here even when an earlier read throws.
            arr.recycle();
        }
    }

    fun setTextAppearanceCompat(view: TextView?, textAppearance: Int) {
        // The single-argument setTextAppearance needs API 23, and earlier versions take the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.setTextAppearance(textAppearance);
        } else {
            view?.setTextAppearance(context, textAppearance);
        }
    }
}
