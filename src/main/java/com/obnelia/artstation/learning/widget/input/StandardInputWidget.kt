/*
 * Inflates an EditTextLineBinding into this layout and configures its edit text from the
 * CustomSettingInput attributes. Each constructor calls applyAttributes, which inflates first and
 * then reads the attributes, because every setting is applied to the edit text it has just
 * inflated.
 */
package com.obnelia.artstation.learning.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.obnelia.artstation.learning.R
import app.databinding.EditTextLineBinding

open class StandardInputWidget : ConstraintLayout {
    /**
     * Stays null until applyAttributes has inflated the layout, which each constructor does before
     * it returns.
     */
    var binding: EditTextLineBinding? = null

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    @SuppressLint("CustomViewStyleable")
    open fun applyAttributes(attrs: AttributeSet?) {
        binding = EditTextLineBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Attributes are read by position within CustomSettingInput: 0 sets max lines, 2 sets IME
        // options, 1 sets input type, 3 sets the hint and 4 selects the style. A read of -1 or a
        // null hint means the value is absent, and the edit text keeps its own setting.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSettingInput, 0, 0)
        try {
            val maxItem = a.getInt(0, -1)
            if (maxItem != -1) binding?.editText?.setMaxLines(maxItem)
            val imeOptionsIndex = a.getInt(2, -1)
            if (imeOptionsIndex != -1) binding?.editText?.setImeOptions(imeOptionsIndex)
            val inputTypeIndex = a.getInt(1, -1)
            if (inputTypeIndex != -1) binding?.editText?.setInputType(inputTypeIndex)
            val hint = a.getString(3)
            if (hint != null) {
                binding?.editText?.setHint(hint)
            }

            // The default is 2, so the Iridium text appearance is applied when the attribute is
            // absent. Any other value leaves the inflated appearance in place.
            val inputTypeStyle: Int = a.getInt(4, 2)
            if (inputTypeStyle == 2) {
                binding?.editText?.let {
                    val context = context
                    // The resource-only setTextAppearance overload exists only from API 23, so
                    // older versions use the overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= 23) {
                        it.setTextAppearance(R.style.Theme_Learning_EditText_Iridium)
                    } else {
                        it.setTextAppearance(context, R.style.Theme_Learning_EditText_Iridium)
                    }
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            a.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(attrs)
    }


}
