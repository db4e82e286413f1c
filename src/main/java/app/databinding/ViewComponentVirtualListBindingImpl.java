/*
 * Binds a layout with a ConstraintLayout container and a RecyclerView for sub-items, with no
 * expressions or variables. The constructor maps two slots, hands both views to SubItemsBinding,
 * tags the root and calls invalidateAll. invalidateAll sets mDirtyFlags to 1 and schedules a pass.
 * executeBindings only resets the flag to 0, so hasPendingBindings is true just between an
 * invalidateAll and the next pass. Filling the RecyclerView is left to whoever holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

/**
 * Holds only the container and the sub-items RecyclerView. It has no expressions, so binding just
 * clears the flag.
 */
public class ViewComponentVirtualListBindingImpl extends SubItemsBinding {

    /**
     * Shared by all instances and filled once in the static block before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll, then only 1 or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 must match the RecyclerView cast in the constructor. Slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.rv_sub_items, 1);
    }

    public ViewComponentVirtualListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two slots across the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewComponentVirtualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observables are registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.container.setTag(null);
        // Data binding looks under this tag for an existing binding on the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and it means a pending full bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always declines.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
