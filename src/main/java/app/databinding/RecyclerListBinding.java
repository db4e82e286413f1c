/*
 * Binds a layout made of one RecyclerView, with no variables. The single mapped view in slot 0 is
 * passed to the superclass as rvItems. invalidateAll sets the one dirty bit and requests a rebind,
 * and executeBindings only clears it, so the binding does nothing beyond locating the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

public class RecyclerListBinding extends FragmentCourseDetailsDescriptionBinding {

    public long dirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Replaced at once by invalidateAll with 1, which leaves one pass pending.
        this.dirtyFlags = -1L;
        this.rvItems.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
