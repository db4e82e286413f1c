package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is a toolbar; it has no variables, so there is never
 * anything to bind after construction.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    public long mDirtyFlags = -1L;

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ToolbarBindingImpl(d.l.e_2 bindingComponent, View[] roots) {
        // The 1 is the number of views mapBindings collects, which fills bindings[0] with the
        // toolbar.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }

    private ToolbarBindingImpl(d.l.e_2 bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(roots);
        k();
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public boolean g() {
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
}
