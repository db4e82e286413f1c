/*
 * Maps the recycler-with-toolbar screen: slot 0 holds the root layout, slot 1 the included
 * toolbar's binding and slot 2 the RecyclerView. The toolbar is registered as a contained binding,
 * so invalidation, pending checks and rebinds reach it through this one. There are no variables to
 * bind, so executeBindings only clears flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

public class RecyclerWithToolbarBinding  extends RecyclerToolbarVolgaBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Room for 3 slots. The include entry at index 0, the root, places the toolbar layout's
        // binding into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_component_toolbar_volga"},
            new int[] {1},
            new int[] {R.layout.view_component_toolbar_volga});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by ID and stored in slot 2.
        sViewsWithIds.put(R.id.rv_items, 2);
    }
    public final ConstraintLayout rootLayout;

    public RecyclerWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats field 0 as the toolbar binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarTitleBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar's binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarVolga);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation is forwarded so the toolbar also redraws on a full refresh.
        this.toolbarVolga.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the toolbar counts as pending work here, since the toolbar is
            // rebound from this binding's executeBindings.
            if (this.toolbarVolga.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVolga((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVolga(final ToolbarTitleBinding ToolbarVolga, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change reported as field 0 of the toolbar sets 0x1, and returning true
                        // tells the library to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbarVolga);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
