/*
 * Connects a layout of a root ConstraintLayout, a slider, a guideline, a brand icon and three
 * sign-in buttons to SignInBinding's fields. mapBindings finds the root by its tag and the other
 * views by the ids in sViewsWithIds. With no variables or observed fields, the dirty flag only
 * records that one pass is pending.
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
import com.obnelia.artstation.learning.widget.button.StandardButtonWithIcon;
import com.smarteist.autoimageslider.SliderView;
import androidx.databinding.DataBindingComponent;

public class AuthButtonsBinding extends SignInBinding {
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is left for the
     * tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.slider_view, 1);
        sViewsWithIds.put(R.id.guideline_horizontal_top, 2);
        sViewsWithIds.put(R.id.iv_brand_icon, 3);
        sViewsWithIds.put(R.id.btn_sign_in_with_google, 4);
        sViewsWithIds.put(R.id.btn_sign_in_with_fb, 5);
        sViewsWithIds.put(R.id.btn_sign_in_with_email, 6);
    }

    public AuthButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at 0 plus the six mapped ids; null means no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AuthButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 6, 5 and 4 hold the email,
        // Facebook and Google buttons as mapped above.
        super(bindingComponent, view, 0, (StandardButton) bindings[6], (StandardButtonWithIcon) bindings[5], (StandardButtonWithIcon) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[2], (ImageView) bindings[3], (SliderView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.containerParent.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a later lookup from that
        // view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only marks the binding clean and hasPendingBindings
            // then returns false.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
