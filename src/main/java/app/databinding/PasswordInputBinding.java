/*
 * Abstract base binding for a password input. It holds the InputWithButtons widget and the
 * InputPassViewModel source, and leaves setItem to subclasses. InputTextBinding is one subclass:
 * it registers the model and rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.learning.input.InputPassViewModel;

import com.obnelia.artstation.learning.widget.complex.InputWithButtons;

public abstract class PasswordInputBinding extends ViewDataBinding {
    public final InputWithButtons inputPassword;
    public InputPassViewModel source;

    public abstract void setItem(InputPassViewModel inputPassViewModel);

    public PasswordInputBinding(Object obj, View view, int localFieldCount, InputWithButtons inputWithButtons) {
        super(obj, view, localFieldCount);
        this.inputPassword = inputWithButtons;
    }
}
