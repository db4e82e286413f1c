/*
 * Reads the email and password texts from the email login fragment's view binding, passes them to
 * the login presenter, then logs an email login event. Each text is reached through a chain of
 * null checks, so a missing binding or widget yields null or "null" instead of an exception.
 */
package app.login.listeners;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.events.EmailLoginEvent;
import app.databinding.EditTextLineBinding;
import app.databinding.FragmentEmailBinding;
import app.databinding.PasswordFieldBinding;

import com.obnelia.artstation.learning.widget.complex.InputWithButtons;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

public final class SubmitLoginClickListener implements View.OnClickListener {

    public final EmailLoginFragment fragment;

    public SubmitLoginClickListener(EmailLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentEmailBinding binding = fragment.binding;
        String secondText = null;
        Object secondEditable = null;
        StandardInputWidget standardInput;
        String firstText;
        if (binding != null && (standardInput = binding.emailInput) != null) {
            EditTextLineBinding inputBinding = standardInput.getBinding();
            AppCompatEditText editText;
            Editable editable;
            if (inputBinding != null && (editText = inputBinding.editText) != null) {
                editable = editText.getText();
            } else {
                editable = null;
            }
            // String.valueOf turns a null Editable into the string "null", so a missing edit text
            // gives "null"; firstText stays null only when the binding or email input is absent.
            firstText = String.valueOf(editable);
        } else {
            firstText = null;
        }
        FragmentEmailBinding secondBinding = fragment.binding;
        if (secondBinding != null) {
            InputWithButtons inputWithButtons = secondBinding.passwordInput;
            if (inputWithButtons != null) {
                PasswordFieldBinding passwordBinding = inputWithButtons.getBinding();
                if (passwordBinding != null) {
                    AppCompatEditText editText = passwordBinding.editText;
                    if (editText != null) {
                        secondEditable = editText.getText();
                    }
                }
                // Same rule for the password: without an edit text secondText becomes "null",
                // while a null binding or password input leaves it null.
                secondText = String.valueOf(secondEditable);
                secondEditable = secondText;
            }
        }
        // The presenter is called even when either value is null or "null", and the event is
        // logged regardless.
        fragment.getLoginPresenter().loginWithCredentials(firstText, secondText);
        fragment.getMAnalytics().logEvent(new EmailLoginEvent());
    }
}
