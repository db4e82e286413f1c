/*
 * Sends a SecondaryText2LineComponent's value to the duration view and its label to the name view.
 * Updates follow a dirty-flag cycle: setItem sets a bit and requests a rebind. executeBindings
 * takes and clears the bits under a lock, then writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.learning.components.misc.SecondaryText2LineComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SecondaryText2LineComponent's label and value into two text views.
 */
public class TwoTextBinding  extends DurationNameItemBinding {

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2; no views are looked up by ID here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.duration.setTag(null);
        this.name.setTag(null);
        // Tags the root so the library can find this binding from it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * 0x1 marks a new item and 0x2 a full refresh; invalidateAll in the constructor replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(SecondaryText2LineComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with 0x2 pending, a new item gives 0x3, and either bit passes the 0x3 check
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemDurationLabel = null;
        String itemDurationValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setItem during the rebind leaves its bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        SecondaryText2LineComponent item = this.mItem;

        if ((dirtyFlags & 0x3L) != (long)0) {


                // With a null item both texts stay null and are written as null.
                if (item != null) {
                    // read item.durationLabel
                    itemDurationLabel = item.getDurationLabel();
                    // read item.durationValue
                    itemDurationValue = item.getDurationValue();
                }
        }
        if ((dirtyFlags & 0x3L) != (long)0) {

            // The two texts cross over here: the value goes to duration and the label goes to
            // name.
            TextViewBindingAdapter.setText(this.duration, itemDurationValue);
            TextViewBindingAdapter.setText(this.name, itemDurationLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled, and other ids return false. A value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setItem((SecondaryText2LineComponent) variable);
            return true;
        }
        return false;
    }
}
