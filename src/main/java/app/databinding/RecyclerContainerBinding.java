/*
 * Binding for a layout with a constraint-layout root and a RecyclerView, with no variables.
 * Construction maps two views, tags the root with this binding and invalidates; executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerContainerBinding extends RecyclerBinding  {

    public static final SparseIntArray indexMap;
    /**
     * Starts at -1 so bindings are pending until the first executeBindings; invalidateAll resets
     * it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout clContainer;

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list, found by id rv_items through indexMap; slot 0 is the root container.
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.clContainer = (ConstraintLayout)bindings[0];
        this.clContainer.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {

        indexMap = new SparseIntArray();
        indexMap.put(R.id.rv_items, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
