/*
 * Binds a layout that arrives as an array of root views and holds one Toolbar. The constructor
 * maps one slot across the roots and passes root[0] and the toolbar to ToolbarBindingBase. It then
 * tags all roots with setRootTag and requests a first pass. Nothing is bound from data, so
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a merge-style layout with a single Toolbar and no variables, so it never has
 * anything to bind.
 */
public class ViewComponentToolbarIrtyshBindingImpl extends ToolbarBindingBase  {

    public ViewComponentToolbarIrtyshBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // The root is an array of views, so the first entry is treated as the binding root and one
        // slot is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewComponentToolbarIrtyshBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root must hold at least one view, since root[0] is read here.
        super(bindingComponent, root[0], 0, (Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Declared after the constructor, but its initializer still runs before the constructor body,
     * so invalidateAll's 1 is not overwritten.
     */
    public long mDirtyFlags = -1L;

    /**
     * Bit 0x1 is the only flag here and marks a full rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings.
     */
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
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
