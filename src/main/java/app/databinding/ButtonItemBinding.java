/*
 * Binds a ButtonIcon item to a centered button inside a container: the label gets the item's
 * button name and the background gets its icon drawable. setItem and invalidateAll mark bits in
 * dirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * pushes the values to the button. The flags are shared between callers and the binding pass, so
 * every read or write of them happens under the object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

import java.util.Objects;

import app.learning.buttons.ButtonIcon;

public class ButtonItemBinding extends ButtonBindingBase {

    /**
     * Bit 0 means the item changed and bit 1 means everything must be rebound; zero means the
     * views are up to date.
     */
    public long dirtyFlags;

    public ButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Slot 0 of the mapped views is the container and slot 1 is the button. The -1 flags are
     * replaced by invalidateAll with 2, so the first pass binds even before any item is set.
     */
    private ButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StandardButtonCentered) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.btnComponent.setTag(null);
        this.clContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ButtonIcon buttonIcon) {
        this.buttonItem = buttonIcon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonIcon buttonIcon = this.buttonItem;
        String buttonName = null;
        Drawable drawable = null;
        // bit 0: item changed, bit 1: full rebind
        long itemFlags = flags & 3;
        if (itemFlags != 0 && buttonIcon != null) {
            buttonName = buttonIcon.getMButtonName();
            drawable = buttonIcon.getIcon();
        }
        if (itemFlags != 0) {
            this.btnComponent.setBackground(drawable);
            // A null item, or an item with a null name, leaves the label empty.
            buttonName = Objects.toString(buttonName, "");
            this.btnComponent.setText(buttonName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((ButtonIcon) variable);
            return true;
        }
        return false;
    }
}
