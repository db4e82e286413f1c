/*
 * Click handler for an InputWithButtons field. It saves the cursor offset first, then switches the
 * input type, then sets the cursor back to the saved offset, so the order of these steps matters.
 */
package app.ui.input.visibility;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.databinding.PasswordFieldBinding;

import com.obnelia.artstation.learning.widget.complex.InputWithButtons;

/**
 * Toggles the text field of an {@link InputWithButtons} between plain text and
 * password input, keeping the cursor position.
 */
public final class PasswordVisibilityListener implements View.OnClickListener {

    public final InputWithButtons input;

    public PasswordVisibilityListener(
        InputWithButtons input
    ) {
        this.input = input;
    }

    @Override public final void onClick(
        View view
    ) {
        // The binding or its editText may be absent; every later step checks editText for null, so
        // the click then does nothing.
        final PasswordFieldBinding binding = input.getBinding();
        final EditText editText = binding != null ? binding.editText : null;

        // Saved before setInputType, and boxed as a Number so that null can mark a missing field.
        final Number cursorPosition =
            editText != null
                ? editText.getSelectionStart()
                : null;
        // The text counts as hidden only when the input type equals exactly text plus the password
        // variation; any extra flag makes it differ, and the click then switches to password mode.
        final boolean passwordHidden =
            editText != null &&
                editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        if (passwordHidden) {
            if (editText != null) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } else {
            if (editText != null) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }

        if (cursorPosition != null) {
            final int position = cursorPosition.intValue();

            if (editText != null) {
                // For example, with the cursor at 5 in an eight-character password, it stays at 5
                // after the toggle.
                editText.setSelection(position);
            }
        };
    }
}
