/*
 * Binds a toolbar layout that can span several root views and has no variables, so its binding
 * cycle only tracks whether a refresh is pending. The single mapped slot holds the Toolbar. It is
 * passed to the superclass with root[0] as the root view, and every root is tagged with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends ViewComponentToolbarAmazonasBinding {
    public long dirtyFlags;

    public ToolbarBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once before the superclass is set up.
    private ToolbarBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (Toolbar) bindings[0]);
        this.dirtyFlags = -1;
        this.toolbar.setTag(null);
        // Tagging every root lets a binding lookup from any of them find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag, because no variable bits sit beside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true, because there is no variable to store.
        return true;
    }
}
