/*
 * Binds a toolbar with back and action areas, a custom title and a send text to view fields
 * inherited from HelpToolbarBinding, and it has no bound variables. The constructor maps the root
 * views through sViewsWithIds into a six-slot array and hands the typed views to the superclass.
 * It then tags the roots and marks the binding dirty. The dirty flag only records whether a rebind
 * is pending: executeBindings writes nothing to the views and just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

public class ActionToolbarBinding extends HelpToolbarBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root layout, so
     * these ids take slots 1 to 5, which matches the size 6 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_custom_title, 3);
        sViewsWithIds.put(R.id.frame_actions, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to 1
     * and a later executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public ActionToolbarBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private ActionToolbarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, bindings[4]
        // (frame_actions) comes before bindings[1] (frame_back).
        super(bindingComponent, roots[0], 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[5]
                );
        this.toolbar.setTag(null);
        // Stores this binding on the root views so the library can find the binding from a view.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so callers see every variable as
        // accepted.
        return true;
    }
}
