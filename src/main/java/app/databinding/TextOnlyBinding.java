/*
 * Binds a layout that has several root views: the first root becomes the binding root, and the
 * single tagged TextView comes from mapping all the roots. With no variables, a rebind only clears
 * the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TextOnlyBinding extends SingleTextBinding {
    public long mDirtyFlags;

    public TextOnlyBinding(DataBindingComponent dataBindingComponent, View[] roots) {
        // mapBindings over the root array fills one slot, the TextView at index 0.
        super(dataBindingComponent, roots[0], 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, roots, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.tvText.setTag(null);
        // setRootTag tags each root with this binding, so a lookup from any of them resolves to
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id without storing anything.
        return true;
    }
}
