/*
 * Binds a SelectorViewModel to a filter row, showing its title and toggling the check icon from
 * its selected flag. Writes go through mDirtyFlags: setItem and invalidateAll set bits and request
 * a rebind. executeBindings takes and clears those bits under the lock, then reads the item and
 * updates both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.learning.base.SelectorViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterSelectorBinding  extends FilterItemBinding {
    /**
     * Only the guideline is reached by ID, at slot 3; slots 0 to 2 come from binding tags in the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_guideline, 3);
    }

    public FilterSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.filterItemRoot.setTag(null);
        this.selectedIcon.setTag(null);
        this.selectorName.setTag(null);
        // Lets the library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * 0x1 marks a new item and 0x2 a full refresh; the constructor's invalidateAll replaces the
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

    public void setItem(SelectorViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-refresh bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        boolean itemSelected = false;
        java.lang.String itemTitle = null;
        java.lang.Boolean itemSelected1 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setItem from being lost, because its bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        SelectorViewModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != (long)0) {


                // A null item leaves the title null and selected false, so the icon visibility
                // call receives false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.selected
                    itemSelected1 = item.getSelected();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected)
                itemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected1);
        }
        // Either bit redraws both the icon and the title.
        if ((dirtyFlags & 0x3L) != (long)0) {

            learning.util.BindingAdapters.setVisible(this.selectedIcon, itemSelected);
            TextViewBindingAdapter.setText(this.selectorName, itemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item, is handled. A value of another type fails the cast.
        if (1 == variableId) {
            setItem((SelectorViewModel) variable);
            return true;
        }
        return false;
    }
}
