package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root array holds a single Toolbar as its first mapped view.
 */
public class ToolbarBinding5 extends ToolbarBinding4 {


    public long dirtyFlags = -1L;

    public ToolbarBinding5(d.l.e_2 bindingComponent, View[] root) {
        // Only root[0] is passed to the parent as the root view. The toolbar is entry 0 of the
        // single mapped slot.
        super(bindingComponent, root[0], 0, (Toolbar)ViewDataBinding.p(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag((Object)null);
        // Applies to the whole root array, not only root[0].
        this.I(root);
        this.k();
    }

    @Override
    public void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean g() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
