/*
 * Shows the label text of a LabelComponent2 in a single TextView. setItem stores the item and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the bits under the
 * lock, then writes the label when either bit was set. There are no includes or observed fields,
 * so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.learning.label.LabelComponent2;
import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubtitleItemBinding extends LabelTabBinding {

    public long mDirtyFlags = -1L;

    public SubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container and 1 is the label. There are no includes and no views
        // mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SubtitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(LabelComponent2 item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrite the label from this item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelComponent2 item = this.item;
        String itemLabel = null;

        // A null item leaves itemLabel null, and that null is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemLabel = item.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any bits. 0x2 makes the next pass write the label even if no item was
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item, is accepted.
        if (1 == variableId) {
            setItem((LabelComponent2) variable);
            return true;
        }
        return false;
    }
}
