/*
 * Binding for a layout with several root views and no stored variables. It maps an edit text and a
 * bottom line into EditTextLineBinding, and its dirty flag only records whether a full
 * invalidation still waits for executeBindings to clear it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class EditTextBindingImpl extends EditTextLineBinding {

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root and returns two slots, the edit text at index 0 and the
        // bottom line at 1, which the private constructor casts.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.editText.setTag(null);
        this.bottomLine.setTag(null);
        // setRootTag marks every root view with this binding, which is needed because the layout
        // has more than one root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
