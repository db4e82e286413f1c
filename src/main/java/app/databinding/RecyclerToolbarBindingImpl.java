/*
 * Binds a screen with a RecyclerView under an included toolbar layout and has no variables of its
 * own. The constructor maps three slots (root, toolbar, list), registers the toolbar as contained
 * and invalidates both. executeBindings clears the flags and runs the toolbar's bindings, and
 * onFieldChange records toolbar changes in bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

public class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include on view index 0, the root, places the toolbar binding in slot 1, and
        // rv_items is found by id at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"view_component_toolbar_volga"},
                new int[] {1},
                new int[] {R.layout.view_component_toolbar_volga});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
    }
    public final ConstraintLayout container;

    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves field 0 for the toolbar binding.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarTitleBinding) bindings[1]
                );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Registers the toolbar so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh covers both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending whenever the toolbar still has work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to write, so each pass only runs the toolbar's
        // bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarTitleBinding changedToolbar = (ToolbarTitleBinding) object;
        // field id 0 means every property of the included toolbar changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although nothing is stored.
        return true;
    }
}
