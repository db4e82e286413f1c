/*
 * Binds one photo item: the photo image at slot 1, the remove frame at slot 2 and the remove
 * button at slot 3, with the root constraint layout at slot 0. The constructor tags the root with
 * this binding and invalidates it. The dirty flag, read and written under the instance lock, then
 * stays set until `executeBindings` clears it, since no fields are observed.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

public class PhotoItemBindingImpl extends PhotoItemBinding {

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    /**
     * Gives each view id its array index. Slot 0 is left for the root, which is found without an
     * id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.frame_remove, 2);
        sViewsWithIds.put(R.id.ib_remove, 3);
    }

    public PhotoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots cover the root and three id-mapped views, with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's order (frame, button, image), which is 2, 3,
        // 1 rather than ascending.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageButton) bindings[3], (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag so that it no longer carries the layout's own tag value.
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view under the data-binding id. That lets the same
        // binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L)
                return true;
             else
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is reported as pending by `hasPendingBindings`.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled without keeping it.
        return true;
    }
}
