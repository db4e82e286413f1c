/*
 * Two-way binding between an InputPassViewModel and the edit text inside an InputWithButtons
 * widget. setItem registers the model for change events, stores it in source and sets bit 1.
 * executeBindings copies the model's value into the edit text when bit 1, 2 or 4 is set, and on a
 * full pass (bit 4) installs textListener as the text watcher. When the user types, textListener
 * writes the edit text's string back to the model. onFieldChange turns model notifications into
 * dirty bits.
 */
package app.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.learning.input.InputPassViewModel;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.complex.InputWithButtons;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputTextBinding extends PasswordInputBinding {
    /**
     * Bit 1 means a new model or a change to field 0, bit 2 a change to field 2, and bit 4 a full
     * invalidation that also installs the watcher.
     */
    public long dirtyFlags;
    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override // InverseBindingListener
        public void onChange() {
            InputWithButtons inputWithButtons = InputTextBinding.this.inputPassword;
            Intrinsics.checkNotNullParameter(inputWithButtons, "input");
            PasswordFieldBinding binding = inputWithButtons.getBinding();
            AppCompatEditText editText;
            Editable text;
            // With no inner binding or edit text, text stays null, and String.valueOf turns that
            // into the string "null", which is then passed to setValue.
            if (binding != null && (editText = binding.editText) != null) {
                text = editText.getText();
            } else {
                text = null;
            }
            String value = String.valueOf(text);
            InputPassViewModel inputPassViewModel = InputTextBinding.this.source;
            // With no model set, the typed text is dropped.
            if (inputPassViewModel != null) {
                Intrinsics.checkNotNullParameter(value, "value");
                inputPassViewModel.setValue(value);
                // onFieldChange reacts only to ids 0 and 2, so this id-1 notice does not mark the
                // binding dirty and push the text back into the field.
                inputPassViewModel.notifyPropertyChanged(1);
            }
        }
    };

    public InputTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout has one mapped slot, the InputWithButtons at index 0, and one observable slot
        // for the model.
        super(dataBindingComponent, view, 1, (InputWithButtons) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.inputPassword.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.PasswordInputBinding
    public void setItem(InputPassViewModel inputPassViewModel) {
        // Registers the view model in slot 0 so its change events reach onFieldChange().
        updateRegistration(0, inputPassViewModel);
        this.source = inputPassViewModel;
        synchronized (this) {
            // Bit 1 makes the next executeBindings re-read the value and push it into the field.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass stays set for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputPassViewModel inputPassViewModel = this.source;
        String value = null;
        // Mask 7 covers bits 1, 2 and 4. For example, dirty 2 after a field-2 change gives 2, so
        // the value is re-read and pushed.
        long valueDirty = 7 & dirty;
        if (!(valueDirty == 0 || inputPassViewModel == null)) {
            value = inputPassViewModel.getValue();
        }
        if (valueDirty != 0) {
            InputWithButtons inputWithButtons = this.inputPassword;
            Intrinsics.checkNotNullParameter(inputWithButtons, "input");
            // A null value, from no model or from the model itself, leaves the current text as it
            // is.
            if (value != null) {
                Intrinsics.checkNotNullParameter(value, "inputText");
                PasswordFieldBinding passwordFieldBinding = inputWithButtons.getBinding();
                if (passwordFieldBinding != null) {
                    EditText editText = passwordFieldBinding.editText;
                    if (editText != null) {
                        editText.setText(value);
                    }
                }
            }
        }
        // Only a full invalidation sets bit 4, so setItem and field changes never attach the
        // watcher a second time.
        if ((dirty & 4) != 0) {
            InputWithButtons inputWithButtons2 = this.inputPassword;
            InverseBindingListener listener = this.textListener;
            Intrinsics.checkNotNullParameter(inputWithButtons2, "input");
            Intrinsics.checkNotNullParameter(listener, "listener");
            PasswordFieldBinding passwordFieldBinding2 = inputWithButtons2.getBinding();
            if (passwordFieldBinding2 != null) {
                EditText editText2 = passwordFieldBinding2.editText;
                if (editText2 != null) {
                    // Only the inverse listener is passed, as the text-attribute-changed callback;
                    // the before, on and after callbacks are null.
                    TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, listener);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone also pushes the value, because 4 lies inside mask 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, the registered model.
        if (localFieldId != 0) {
            return false;
        }
        InputPassViewModel inputPassViewModel = (InputPassViewModel) object;
        // Field 0 sets bit 1 and field 2 sets bit 2. Any other id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            if (fieldId != 2) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the item; any other id is rejected.
        if (1 == variableId) {
            setItem((InputPassViewModel) variable);
            return true;
        }
        return false;
    }
}
