/*
 * Builds a ConstraintLayout-based button showing an icon and a text label from the IconTextBinding
 * layout. Each constructor passes its attribute set to applyAttributes, which reads
 * StyleableAttributes.customSettingButtonWithIcon. In that array, index 0 holds the icon drawable,
 * 1 the label text and 2 a style index that is applied through setTextAppearanceCompat. The
 * binding is kept only as a local variable, so this class offers no way to change the label after
 * construction.
 */
package com.obnelia.artstation.learning.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconTextBinding
import app.learning.screen.StyleableAttributes
import com.obnelia.artstation.learning.R

open class StandardButtonWithIcon : ConstraintLayout {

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

    @SuppressLint("CustomViewStyleable")
    open fun applyAttributes(attrs: AttributeSet?) {
        val binding = IconTextBinding.inflate(
            LayoutInflater.from(context), this, true
        );

        // The index order here differs from customSettingButton, because the drawable comes first
        // and the text second.
        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.customSettingButtonWithIcon, 0, 0);

        try {
            val text = arr.getString(1);
            binding.text.text = text;

            // getDrawable returns null when the attribute is unset, and passing null to
            // setImageDrawable clears the icon view's image.
            val icon = arr.getDrawable(0);
            try {
                binding.icon.setImageDrawable(icon);
            } catch (e: Exception) {
                // Errors while setting the icon are ignored.
            }

            // An unset index defaults to 0 for Aluminum, and 1 means Copper; anything else keeps
            // the layout's appearance.
            when (arr.getInt(2, 0)) {
                0 -> setTextAppearanceCompat(binding.text, R.style.Theme_Learning_TextView_Aluminum);
                1 -> setTextAppearanceCompat(binding.text, R.style.Theme_Learning_TextView_Copper);
            }
        } finally {
            // Recycling in finally releases the array even if reading the text or drawable throws.
            arr.recycle();
        }
    }

    fun setTextAppearanceCompat(view: TextView?, textAppearance: Int) {
        // Only API 23 and later accept the style resource alone, so older versions fall back to
        // the Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.setTextAppearance(textAppearance);
        } else {
            view?.setTextAppearance(context, textAppearance);
        }
    }
}
