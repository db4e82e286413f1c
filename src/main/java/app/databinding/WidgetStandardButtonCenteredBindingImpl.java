/*
 * Binding spread over several roots for a LinearLayout container and a text view, with no
 * expressions. The constructor maps two slots across the roots, passes roots[0] and both views to
 * InfoTextBinding, tags all roots and calls invalidateAll. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings just returns it to 0. This class never sets the text
 * view's content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with two root views and no binding expressions. Bit 0x1 only records that a
 * rebind was requested.
 */
public class WidgetStandardButtonCenteredBindingImpl extends InfoTextBinding {

    /**
     * Shared by all instances and filled once in the static block before any constructor runs.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // R.id.tv_text goes to slot 1, the index cast to TextView below. Slot 0, the container, is
        // not in this map.
        viewIndexes.put(R.id.tv_text, 1);
    }

    public WidgetStandardButtonCenteredBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several top-level roots, so views are collected across all of them into 2
        // slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, viewIndexes));
    }

    private WidgetStandardButtonCenteredBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, since roots[0] is read here.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        // Registers this binding on every root, not only the first, which is the one passed to
        // super.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Reaches the same requestRebind the other classes call, since this class does not
        // override it.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change notifications are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so applying bindings only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
