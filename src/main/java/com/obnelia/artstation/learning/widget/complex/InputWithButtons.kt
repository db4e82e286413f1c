/*
 * Builds an input field with a visibility toggle from the PasswordFieldBinding layout and
 * configures its EditText from XML attributes. Each constructor passes its attribute set to
 * applyAttributes, which inflates the layout into this view and reads
 * StyleableAttributes.customSettingInput. It applies max lines, IME options, input type, hint and
 * a text appearance only where they are set. Last, it attaches a PasswordVisibilityListener built
 * from this view to ivVisible and recycles the array. The binding is stored in a field, so other
 * code can reach the EditText after construction.
 */
package com.obnelia.artstation.learning.widget.complex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PasswordFieldBinding
import app.learning.screen.StyleableAttributes
import app.ui.input.visibility.PasswordVisibilityListener
import com.obnelia.artstation.learning.R

open class InputWithButtons : ConstraintLayout {
    /**
     * This is null until applyAttributes assigns it, and it is reassigned on every call.
     */
    var binding: PasswordFieldBinding? = null;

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
        binding =
            PasswordFieldBinding.inflate(LayoutInflater.from(context), this, true);
        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.customSettingInput, 0, 0);

        try {
            // -1 means the attribute is not set
            val lines = arr.getInt(0, -1);
            // The indices are 0 for max lines, 1 for input type, 2 for IME options, 3 for hint and
            // 4 for style. For example, an unset lines value returns -1, so setMaxLines is
            // skipped; an explicit value of -1 is likewise indistinguishable from unset.
            if (lines != -1) binding?.editText?.setMaxLines(lines);

            val imeOptions = arr.getInt(2, -1);
            if (imeOptions != -1) binding?.editText?.setImeOptions(imeOptions);

            val inputType = arr.getInt(1, -1);
            if (inputType != -1) binding?.editText?.setInputType(inputType);

            val hint = arr.getString(3);
            // The hint is applied only when present, leaving the layout's own hint otherwise.
            if (hint != null) binding?.editText?.setHint(hint);

            // The style index defaults to 2 when unset, so Iridium is applied unless another value
            // is given; any other value keeps the layout's own appearance.
            when (arr.getInt(4, 2)) {
                2 -> {
                    // setTextAppearance(int) exists from API 23, and earlier versions need the
                    // Context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding?.editText?.setTextAppearance(R.style.Theme_Learning_EditText_Iridium);
                    } else {
                        binding?.editText?.setTextAppearance(
                            context,
                            R.style.Theme_Learning_EditText_Iridium
                        );
                    }
                }
            }

            // The listener is built from this whole view rather than from the EditText alone.
            binding?.ivVisible?.setOnClickListener(PasswordVisibilityListener(this));
        } finally {
            // Recycling in finally releases the array even if a read or setter above throws.
            arr.recycle();
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
