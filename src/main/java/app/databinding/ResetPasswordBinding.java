/*
 * Binds a reset-password screen into fields from LoginFormBinding: background, front and brand
 * images, an email input, a reset button, a guideline and an included toolbar layout. It has no
 * variables, so rebinding only drives the included toolbar. The constructor maps eight slots,
 * registers the toolbar as contained, tags the root and invalidates both bindings. onFieldChange
 * sets bit 0 when the toolbar reports that all its properties changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButton;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

public class ResetPasswordBinding extends LoginFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count given to mapBindings. The include on the root, index 0,
        // places the toolbar binding in slot 1, and the ids below fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"view_component_toolbar_nile"},
                new int[] {1},
                new int[] {R.layout.view_component_toolbar_nile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.iv_front, 3);
        sViewsWithIds.put(R.id.guideline_horizontal_top, 4);
        sViewsWithIds.put(R.id.iv_brand_icon, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.btn_reset_password, 7);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarComponent
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow LoginFormBinding's parameter order. For example, the button comes
        // from slot 7 and the email input from slot 6.
        super(bindingComponent, root, 1
                , (StandardButton) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[4]
                , (StandardInputWidget) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ToolbarLayoutBinding) bindings[1]
                );
        // Registers the toolbar so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.toolbarComponent);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, which executeBindings clears.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        toolbarComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending whenever the toolbar still has work left.
        if (toolbarComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing on this screen itself is bound, so the pass only runs the toolbar's bindings.
        executeBindingsOn(toolbarComponent);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarLayoutBinding changedToolbar = (ToolbarLayoutBinding) object;
        // field id 0 means every property of the included toolbar changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }
}
