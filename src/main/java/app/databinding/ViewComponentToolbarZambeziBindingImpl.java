/*
 * Binds an array of root views whose only mapped view is a Toolbar. The constructor maps one slot
 * across all roots, casts it to Toolbar, tags every root with this binding and calls
 * invalidateAll. executeBindings then only clears dirtyFlags, since nothing is bound from data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root array holds a single Toolbar as its first mapped view.
 */
public class ViewComponentToolbarZambeziBindingImpl extends ViewComponentToolbarZambeziBinding {


    /**
     * -1 until the constructor's invalidateAll sets 1, then 0 after each executeBindings.
     */
    public long dirtyFlags = -1L;

    public ViewComponentToolbarZambeziBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // Only root[0] is passed to the parent as the root view. The toolbar is entry 0 of the
        // single mapped slot.
        super(bindingComponent, root[0], 0, (Toolbar)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag((Object)null);
        // Applies to the whole root array, not only root[0].
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so a request made during this pass is ordered
            // either before or after the reset.
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the following pass.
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
        // No fields are registered, so nothing is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
