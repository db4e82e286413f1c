/*
 * Concrete binding that shows a LabelComponent1's label in a TextView inside a ConstraintLayout.
 * setItem stores the model in mItem, sets bit 1 and requests a rebind; executeBindings then reads
 * getLabel and writes it to the label view. The model is never registered for change events and
 * onFieldChange always returns false. So a label change inside the same model appears only after
 * setItem or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.label.LabelComponent1;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemBinding extends LabelBinding {
    public long dirtyFlags;

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two mapped slots: the container at index 0 and the label view at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerLabel.setTag((Object) null);
        this.labelView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.LabelBinding
    public void setItem(LabelComponent1 labelComponent1) {
        this.mItem = labelComponent1;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String label = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelComponent1 labelComponent1 = this.mItem;
        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidation); either one re-pushes the
        // label.
        long itemDirty = dirty & 3;
        if (itemDirty != 0 && labelComponent1 != null) {
            label = labelComponent1.getLabel();
        }
        // With a null item the label is still written, as null.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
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
            // Bit 2 forces the label to be written on the first pass, even before any item is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the item; any other id returns false.
        if (1 == variableId) {
            setItem((LabelComponent1) variable);
            return true;
        }
        return false;
    }
}
