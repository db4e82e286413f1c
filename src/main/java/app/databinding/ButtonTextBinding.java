/*
 * Shows the name of a ButtonSugar item as the text of a centered standard button. setItem, or
 * setVariable with id 1, stores the item, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the flags and clears them under
 * the lock. If either bit was set, it writes the name, or an empty label, to the button. No id
 * table is given to mapBindings, so slot 0 is the container and slot 1 is the button, both filled
 * from view tags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.buttons.ButtonSugar;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class ButtonTextBinding extends StandardButtonBinding {
    public long dirtyFlags;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once before the superclass is set up.
    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StandardButtonCentered) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Binding tags on the mapped views are cleared once mapping is done, so the views keep no
        // binding markers.
        this.button.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ButtonSugar buttonSugar) {
        // The field is assigned before the flag is raised, so the rebind it requests reads the new
        // item.
        this.item = buttonSugar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String buttonName;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setItem that arrives during a
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonSugar buttonSugar = this.item;
        buttonName = null;
        // Mask 3 joins bit 1 (item set) and bit 2 (invalidateAll). For example, flags 2 after
        // invalidateAll give l = 2, so the label is rewritten even when the item has not changed.
        long l = dirtyFlags & 3;
        if (!(l == 0 || buttonSugar == null)) {
            buttonName = buttonSugar.getButtonName();
        }
        if (l != 0) {
            StandardButtonCentered standardButtonCentered = this.button;
            // A missing name is shown as an empty label; the label is checked by this call before
            // setText.
            if (buttonName == null) {
                buttonName = "";
            }
            Intrinsics.checkNotNull(buttonName);
            standardButtonCentered.setText(buttonName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is recognised. Any other id returns false, so the caller knows the
        // value was not applied.
        if (1 == variableId) {
            setItem((ButtonSugar) variable);
            return true;
        }
        return false;
    }
}
