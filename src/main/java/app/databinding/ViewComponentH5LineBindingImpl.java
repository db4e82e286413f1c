/*
 * Data binding for a heading row that copies a Heading5LineViewModel's text into titleView. The
 * constructor maps two slots, captures containerLayout and titleView through the base class, tags
 * the root and starts a first pass. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings then uses up those bits to push the text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.learning.components.misc.Heading5LineViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Heading5LineViewModel's text into titleView.
 */
public class ViewComponentH5LineBindingImpl extends TitleBaseBinding {

    public ViewComponentH5LineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is containerLayout and 1 is titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewComponentH5LineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so there are no field changes to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        // The binding tags on both views are cleared after mapping.
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        // The root carries this binding, so a lookup on that view returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All bits are set at construction, and invalidateAll in the constructor resets the value to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * 0x2 is the invalidate-all bit and 0x1 is the item bit; both are tested through 0x3.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports only this row's own flags, since no nested bindings exist.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the item in the base field mItem, marks bit 0x1 and defers the view update to the
     * next binding pass.
     */
    public void setItem(Heading5LineViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the id that setVariable maps to the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and reset under the lock before the item is read, so a
        // concurrent set is not lost.
        long dirtyFlags = 0;
        String itemText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Heading5LineViewModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != (long)0) {


                // With a null item the text is set to null, which clears the title.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != (long)0) {

            // For example, invalidateAll alone leaves the flags at 0x2, and 0x2 & 0x3 = 0x2, so
            // titleView is rewritten from the current item.
            TextViewBindingAdapter.setText(this.titleView, itemText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((Heading5LineViewModel) variable);
            return true;
        }
        return false;
    }
}
