/*
 * Shows a FramedViewModel's title in a single text view. setItem stores the model, sets bit 0 and
 * schedules a rebind, while invalidateAll sets bit 1. executeBindings copies the title when either
 * bit is set. Views come from two slots with no ids: 0 is the container and 1 the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.learning.framed.FramedViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectorNameBindingImpl extends SelectorNameBinding {

    public final ConstraintLayout container;

    public SelectorNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots with no includes or ids: the root and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectorNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.selectorName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the first pass to run even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(FramedViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps any full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        FramedViewModel item = this.item;
        // Example: setItem on a clean binding gives 0x1 & 0x3 = 1, so the title is copied; if
        // nothing changed the mask is 0 and the view is left alone.
        long itemDirty = dirtyFlags & 0x3L;

        if (itemDirty != 0 && item != null) {
            itemTitle = item.getTitle();
        }
        if (itemDirty != 0) {
            // itemTitle stays null when the item is null, so a cleared item writes null to the
            // view.
            TextViewBindingAdapter.setText(this.selectorName, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false without touching the item.
        if (1 == variableId) {
            setItem((FramedViewModel) variable);
            return true;
        }
        return false;
    }
}
