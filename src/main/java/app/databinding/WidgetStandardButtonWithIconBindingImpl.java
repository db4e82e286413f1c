/*
 * Binding over several roots for an icon ImageView and a TextView, with no variables or
 * expressions. Both views are mapped without an id map, and the first root and the views go to
 * IconTextBinding. Every root is tagged with this binding. invalidateAll sets mDirtyFlags to 1 and
 * schedules a pass, and executeBindings only resets it, so this class never changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Icon-and-text binding spread over several roots, with no bound variables.
 */
public class WidgetStandardButtonWithIconBindingImpl extends IconTextBinding {

    /**
     * -1 until the constructor's invalidateAll sets 1, then 1 or 0.
     */
    public long mDirtyFlags = -1;

    public WidgetStandardButtonWithIconBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: the icon at 0 and the text at 1, matching the casts below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private WidgetStandardButtonWithIconBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, since roots[0] is read here.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[0]
                , (TextView) bindings[1]
                );
        // Clearing the tags removes the layout markers so they are not mistaken for bindings
        // later.
        this.icon.setTag(null);
        this.text.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is the initial full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
