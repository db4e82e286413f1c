/*
 * Concrete binding for a layout with background images, email and password inputs and a sign-in
 * button, which also holds an included toolbar layout as a child binding. It declares no variables
 * of its own, so a rebind pass only runs the toolbar's pending bindings. Dirty state is one long
 * guarded by the object's monitor: 0x2 marks a full rebind and 0x1 a toolbar change.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar, so parent and
 * child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButton;
import com.obnelia.artstation.learning.widget.complex.InputWithButtons;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;
import androidx.databinding.DataBindingComponent;

public class LoginBinding extends FragmentEmailBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    static {
        // Nine binding slots in total; slot 0 is the root container, whose include of
        // view_component_toolbar_nile fills slot 1 with that layout's own binding.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"view_component_toolbar_nile"}, new int[] {1}, new int[] {R.layout.view_component_toolbar_nile});
        viewIndexes = new SparseIntArray();
        // Views found by id take the fixed slots 2 to 8, which the private constructor casts in
        // its super call.
        viewIndexes.put(R.id.iv_background, 2);
        viewIndexes.put(R.id.iv_front, 3);
        viewIndexes.put(R.id.guideline_horizontal_top, 4);
        viewIndexes.put(R.id.iv_brand_icon, 5);
        viewIndexes.put(R.id.input_email, 6);
        viewIndexes.put(R.id.input_password, 7);
        viewIndexes.put(R.id.btn_sign_in_with_email, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the nine-entry slot array that the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, handled as slot
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (StandardButton) bindings[8], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (StandardInputWidget) bindings[6]
            , (InputWithButtons) bindings[7], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3],
            (ToolbarLayoutBinding) bindings[1]);
        this.container.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Marking the toolbar as a contained binding routes its rebind requests through this
            // binding, so both are executed together.
            setContainedBinding(binding);
        }
        // Tagging the root with this binding lets the data-binding utilities return this instance
        // for the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so an earlier toolbar bit is absorbed into the
                // full-rebind state.
                dirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately and outside this
        // lock.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so a caller checking only the
        // parent still sees the child's work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change, field id 0, marks the toolbar dirty; any other
                    // field id returns false.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported while it executes
            // sets a bit that is kept for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables of its own; every id is reported as accepted and nothing
        // is stored.
        return true;
    }
}
