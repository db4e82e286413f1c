package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar binding built from an array of root views instead of a single root.
 */
public class ToolbarBinding extends ViewComponentToolbarAmazonasBinding {
    public long dirtyFlags;

    public ToolbarBinding(d.l.e_2 bindingComponent, View[] root) {
        // Only one slot exists, so the toolbar is the sole bound view.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once before the superclass is set up.
    private ToolbarBinding(d.l.e_2 bindingComponent, View[] root, Object[] bindings) {
        // The first root view acts as the binding's root.
        super(bindingComponent, root[0], 0, (Toolbar) bindings[0]);
        this.dirtyFlags = -1;
        this.toolbar.setTag(null);
        // The root views are tagged with this binding here, since it has more than one root.
        I(root);
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Here the full-rebind bit is 1 because no variables are declared.
            this.dirtyFlags = 1;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
