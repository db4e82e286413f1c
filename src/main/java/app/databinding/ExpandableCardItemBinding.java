/*
 * Binds a SeriesComponent to the expandable card views through the data binding library's deferred
 * rebind cycle. The constructor maps the view tree into an indexed array, hands the slots to the
 * parent, tags the root with this binding and marks everything dirty. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads the item's getters once, and writes the texts, cover image and arrow
 * visibility through binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import learning.util.BindingAdapters;
import app.learning.cover.SeriesComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandableCardItemBinding  extends ExpandableCardBinding {
    /**
     * Maps view IDs to fixed slots 6 to 9 of the bindings array, for views reached by ID rather
     * than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.frame_content_cover, 7);
        sViewsWithIds.put(R.id.cl_text_container, 8);
        sViewsWithIds.put(R.id.iv_expand, 9);
    }

    public ExpandableCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, matching slots 0 through 9 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ExpandableCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings matched on, so these
        // views carry no leftover tag.
        this.frameArrow.setTag(null);
        this.frameContainer.setTag(null);
        this.ivCover.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvPart.setTag(null);
        // Registering under the dataBinding tag lets the library find this binding again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; the initial -1 sets all bits
     * until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full refresh replaces any pending item bit, since
                // either bit alone redraws every view in executeBindings.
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

    public void setItem(SeriesComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2; setItem makes them 0x3, and
            // executeBindings tests against 0x3 so either bit triggers the same refresh.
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
        java.lang.String itemImageCoverUrl = null;
        boolean itemSelected = false;
        java.lang.Boolean itemSelected1 = null;
        java.lang.String itemName = null;
        java.lang.String itemPart = null;
        java.lang.String itemDescription = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving during the rebind sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock so every view gets values from the same item instance.
        SeriesComponent item = this.mItem;

        if ((dirtyFlags & 0x3L) != (long)0) {


                // With a null item every adapter receives null, and the arrow visibility receives
                // false.
                if (item != null) {
                    // read item.imageCoverUrl
                    itemImageCoverUrl = item.getImageCoverUrl();
                    // read item.selected
                    itemSelected1 = item.getSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.part
                    itemPart = item.getPart();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected)
                itemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected1);
        }
        // Repeats the same 0x3 mask; all five views are written together whenever either bit is
        // set.
        if ((dirtyFlags & 0x3L) != (long)0) {

            learning.util.BindingAdapters.setVisible(this.frameArrow, itemSelected);
            BindingAdapters.loadCoverImage(this.ivCover, itemImageCoverUrl);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvPart, itemPart);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled here, and other ids return false. A value that is not a
        // SeriesComponent fails the cast.
        if (1 == variableId) {
            setItem((SeriesComponent) variable);
            return true;
        }
        return false;
    }
}
