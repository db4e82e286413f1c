/*
 * Binds a layout whose only mapped view is its root LinearLayout, with no variables or
 * expressions. The constructor maps one slot, stores and tags the root, then invalidates. The
 * dirty flag only tracks whether a rebind is pending, and executeBindings merely clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

public class LinearLayoutBinding extends EmptyBaseBinding {

    public long mDirtyFlags = -1;
    public final LinearLayout linearLayout;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot with no includes or ids means slot 0 is the root itself.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, though none is stored.
        return true;
    }
}
