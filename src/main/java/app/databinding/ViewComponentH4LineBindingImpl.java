/*
 * Data binding for a one-line heading row that shows a Heading4LineViewModel's text. The
 * constructor maps two slots into the base class's container and title, tags the root and runs
 * invalidateAll. setVariable or setItem stores the item. executeBindings later copies the item's
 * text into the title whenever bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.learning.components.misc.Heading4LineViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Heading4LineViewModel's text into the title view.
 */
public class ViewComponentH4LineBindingImpl  extends TitleItemBinding {

    public ViewComponentH4LineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two mapped slots: 0 is the container and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewComponentH4LineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
        // Both mapped views lose their binding tags once they are captured.
        this.container.setTag(null);
        this.title.setTag(null);
        // Lets a later lookup on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Set to all bits when the object is built, then replaced by 0x2 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * 0x2 is the invalidate-all bit, and 0x1 marks the item; executeBindings tests both through
     * the mask 0x3.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this row's own flags count, as the row has no included bindings to ask.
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
     * Sets the item and flags bit 0x1, then schedules a rebind; the view updates later, not inside
     * this call.
     */
    public void setItem(Heading4LineViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the item variable, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change made during binding sets a
     * fresh bit and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Heading4LineViewModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != (long)0) {


                // A null item leaves itemText null, so the title is set to null instead of keeping
                // old text.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != (long)0) {

            // For example, setItem with text "A" leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so
            // the title becomes "A".
            TextViewBindingAdapter.setText(this.title, itemText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave the item alone.
        if (1 == variableId) {
            setItem((Heading4LineViewModel) variable);
            return true;
        }
        return false;
    }
}
