/*
 * Binds a toolbar layout inflated as several root views. It has no variables, so it only maps the
 * toolbar and tracks a single refresh flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarOnlyBinding  extends ToolbarLayoutBinding  {

    public ToolbarOnlyBinding(DataBindingComponent bindingComponent, View[] root) {
        // The root is an array; mapBindings walks each root and fills the single slot, the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarOnlyBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root serves as the binding's root view.
        super(bindingComponent, root[0], 0
        , (Toolbar) bindings[0]
        );
        this.toolbar.setTag(null);
        // setRootTag tags every root view in the array with this binding, not just the first.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, since there is no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
