/*
 * Binding whose layout root is itself a RecyclerView, with no variables; it only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class RecyclerViewBinding extends RecyclerViewBindingBase{



    public long dirtyFlags = -1L;


    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no id map, so slot 0 is the root view, cast to
        // RecyclerView; a root of any other type would throw ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Because rvItems is the root, this clears the root's plain tag; the dataBinding-keyed tag
        // set next is separate.
        this.rvItems.setTag((Object)null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
