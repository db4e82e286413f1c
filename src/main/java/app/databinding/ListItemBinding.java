package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.label.LabelComponent1;

import com.obnelia.artstation.learning.R;

public class ListItemBinding extends LabelBinding {
    public long dirtyFlags;

    public ListItemBinding(d.l.e_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.o(dataBindingComponent, view, 2, null, null));
    }

    /**
     * Index 0 is the root container and index 1 the label text view.
     */
    private ListItemBinding(d.l.e_2 dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // All bits set marks everything dirty until the first rebind.
        this.dirtyFlags = -1;
        this.containerLabel.setTag((Object) null);
        this.labelView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Requests the first full bind right after construction.
        k();
    }

    @Override // app.databinding.LabelBinding
    public void setItem(LabelComponent1 labelComponent1) {
        this.mItem = labelComponent1;
        synchronized (this) {
            // Bit 1 means the item changed, and the next rebind rereads its label.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        long dirty;
        String label = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelComponent1 labelComponent1 = this.mItem;
        // Mask 3 covers item changes (1) and the initial full bind (2).
        long itemDirty = dirty & 3;
        if (itemDirty != 0 && labelComponent1 != null) {
            label = labelComponent1.label;
        }
        if (itemDirty != 0) {
            // A null item still clears the label text.
            d.i.a.j0(this.labelView, label);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void k() {
        synchronized (this) {
            // Bit 2 is the full rebind flag; it replaces any pending bits.
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
