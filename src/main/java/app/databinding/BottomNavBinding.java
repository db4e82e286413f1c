/*
 * Concrete binding for a layout with a ConstraintLayout root, a FrameLayout content slot and a
 * BottomNavigationView. The constructor maps the view tree into an array, passes slots 1 and 2 to
 * the FragmentStartingBinding parent and keeps slot 0 as rootContent. Nothing is bound to data, so
 * dirtyFlags only records whether a binding pass is pending: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.DataBindingComponent;

public class BottomNavBinding extends FragmentStartingBinding {
    /**
     * Maps view ids to their index in the mapBindings result, which is how slots 1 and 2 get
     * filled.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootContent;

    static {
        VIEW_IDS.put(R.id.base_content, 1);
        VIEW_IDS.put(R.id.navigation, 2);
    }

    public BottomNavBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root at index 0 and the two id-mapped views at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private BottomNavBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[1], (BottomNavigationView) bindings[2]);
        // -1 starts with every bit set; the invalidateAll call below replaces it with 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootContent = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
