/*
 * Binds a list screen with an included data-bound toolbar, an optional bottom loading view and a
 * RecyclerView. It has no variables of its own. Invalidation, pending checks and rebinds all pass
 * through to the toolbar binding so the toolbar child stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class ToolbarRecyclerBinding extends FragmentSimpleListBinding {

    /**
     * Slot 0, the root, includes the toolbar layout into slot 2, so mapBindings fills slot 2 with
     * that layout's binding object.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexMap;

    /**
     * Bit 1 marks a toolbar change reported through onFieldChange and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the toolbar. The bottom loading view in
        // slot 1 is wrapped only when present and is otherwise null.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (RecyclerView)bindings[3], bindings[1] != null ? BottomProgressBinding.bind((View)bindings[1]) : null, (ViewComponentToolbarAmazonasBinding)bindings[2]);
        this.container.setTag((Object)null);
        if (this.toolbar!=null) {
            // Linking the toolbar as a contained binding makes this binding its parent.
            this.setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // The flags are cleared without being read, and the toolbar's own pending bindings run
        // after this.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ViewComponentToolbarAmazonasBinding amazonasBinding =(ViewComponentToolbarAmazonasBinding) object;
              return onChangeToolbar(amazonasBinding, fieldId);
            default:
                return false;
        }
    }

    // Marks the included toolbar as changed
    private boolean onChangeToolbar(ViewComponentToolbarAmazonasBinding toolbarBinding, int fieldId) {
        // Only field id 0 marks bit 1 and returns true; any other field id is ignored.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"view_component_toolbar_amazonas"}, new int[]{2}, new int[]{R.layout.view_component_toolbar_amazonas});
        indexMap = new SparseIntArray();
        indexMap.put(R.id.view_component_bottom_loading, 1);
        indexMap.put(R.id.rv_items, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
