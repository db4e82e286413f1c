/*
 * Binds a list screen whose root holds an included toolbar layout and a recycler view, and
 * declares no variable fields of its own. Its work is to keep the included toolbar binding in
 * step: invalidation, pending checks and execution are all passed on to toolbarZambezi, and a
 * property change reported by the toolbar sets bit 0 here. The toolbarZambezi and recycler
 * references are handed to the parent constructor from the mapped slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class LearningListBinding extends RecyclerToolbarZambeziBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // Bit 0: included toolbar changed, bit 1: everything invalidated.
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0 (the root), is bound into slot 1, and uses the
        // view_component_toolbar_zambezi layout.
        INCLUDES.setIncludes(0, new String[]{"view_component_toolbar_zambezi"}, new int[]{1}, new int[]{R.layout.view_component_toolbar_zambezi});
        VIEW_IDS.put(R.id.rv_items, 2);
    }

    public LearningListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root, 1 the included toolbar binding and 2 the recycler from
        // VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private LearningListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field slot is reserved; onFieldChange treats field 0 as the toolbar.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[2], (ViewComponentToolbarZambeziBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarZambezi;
        if (viewDataBinding != null) {
            // Ties the included binding to this one as its child.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar binding is executed from here so that it binds in the same pass as this one.
        executeBindingsOn(this.toolbarZambezi);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarZambezi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind reaches the toolbar's views.
        this.toolbarZambezi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the included toolbar, is handled.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((ViewComponentToolbarZambeziBinding) obj, i2);
    }

    private boolean onChangeToolbar(ViewComponentToolbarZambeziBinding toolbarBinding, int i) {
        // Only property id 0 counts; it marks bit 0 and returns true, which asks the runtime for a
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value is reported as handled, and nothing is stored.
        return true;
    }
}
