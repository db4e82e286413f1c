/*
 * Binds a list screen that has a constraint-layout root, an included empty-state layout and a
 * RecyclerViewEmptySupport list. It has no variables, so executeBindings only clears the dirty
 * flags that construction and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.recyclerview.RecyclerViewEmptySupport;
import androidx.databinding.DataBindingComponent;

public class EmptyCoursesBinding extends EmptyRecyclerBindingBase {

    public static final SparseIntArray indexMap;


    /**
     * Starts at -1 so the binding reports pending work until executeBindings first clears it;
     * invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout clContainer;



    public EmptyCoursesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private EmptyCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the empty-state root, wrapped by EmptyStateBinding.bind when found and left
        // null otherwise; slot 2 is the list. bind throws if the empty-state root lacks any of its
        // required children.
        super(bindingComponent, root, 0, bindings[1] != null ? EmptyStateBinding.bind((View)bindings[1]) : null, (RecyclerViewEmptySupport)bindings[2]);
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
        indexMap.put(R.id.cl_container_empty_courses, 1);
        indexMap.put(R.id.rv_items, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing anything.
        return true;
    }
}
