/*
 * Binds a deletable list screen whose toolbar comes from an included layout, so most of its work
 * is keeping that child binding in step. The static tables place the include at slot 1, and the
 * list, progress bar and delete button at slots 2 to 4, of a five-slot array whose slot 0 is the
 * root container. Invalidation, pending checks and executeBindings each forward to the toolbar
 * binding. A toolbar change reported as local field 0 marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;
import androidx.databinding.DataBindingComponent;

public class DeleteListFragmentBinding extends DeleteListBinding {
    /**
     * The size 5 matches the count passed to mapBindings. The first argument of setIncludes is the
     * parent slot 0, and the include name, target slot 1 and layout id tell mapBindings to bind
     * the included layout into that slot.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout container;

    static {
        sIncludes.setIncludes(0, new String[]{"view_component_toolbar_amazonas"}, new int[]{1}, new int[]{R.layout.view_component_toolbar_amazonas});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }

    public DeleteListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up.
    private DeleteListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed local field, which onFieldChange maps as field 0
        // to the toolbar binding.
        super(bindingComponent, root, 1, (StandardButtonCentered) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (ViewComponentToolbarAmazonasBinding) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        if (this.toolbarComponent != null) {
            // Marking this binding as the toolbar's container makes the child send its rebind
            // requests through this binding.
            this.setContainedBinding(toolbarComponent);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's bindings run after this binding's flags are cleared, so one pass updates
        // both.
        executeBindingsOn(this.toolbarComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock; a pending toolbar update also counts as pending here.
        if (this.toolbarComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated before the rebind is requested, so that one rebind also
        // refreshes the toolbar.
        this.toolbarComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarComponent((ViewComponentToolbarAmazonasBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarComponent(ViewComponentToolbarAmazonasBinding ViewComponentToolbarAmazonasBinding, int fieldId) {
        // Only property id 0 sets dirty bit 1. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
