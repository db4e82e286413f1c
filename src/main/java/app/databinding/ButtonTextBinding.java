package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.buttons.ButtonSugar;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

/**
 * Binds the ButtonSugar's name to the button label.
 */
public class ButtonTextBinding extends StandardButtonBinding {
    public long dirtyFlags;

    public ButtonTextBinding(d.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once before the superclass is set up.
    private ButtonTextBinding(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Button at index 1 and container at index 0; both are tagged views.
        super(bindingComponent, root, 0, (StandardButtonCentered) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void setItem(ButtonSugar buttonSugar) {
        this.item = buttonSugar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        D();
    }

    @Override
    public void c() {
        String buttonName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonSugar buttonSugar = this.item;
        buttonName = null;
        // Mask 3 covers the item bit and the full-rebind bit.
        long l = dirtyFlags & 3;
        // Without an item the name stays null.
        if (!(l == 0 || buttonSugar == null)) {
            buttonName = buttonSugar.buttonName;
        }
        if (l != 0) {
            StandardButtonCentered standardButtonCentered = this.button;
            // The label is checked by this call before setText, so a null name reaches it before
            // the button.
            i.u.c.k_2.c(buttonName);
            standardButtonCentered.setText(buttonName);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
