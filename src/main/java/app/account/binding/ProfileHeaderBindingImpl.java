/*
 * Binds the profile header layout. A static table maps each view id to a slot, `mapBindings` fills
 * a four-slot array from the inflated tree, and the constructor casts those slots into the base
 * fields. A dirty-flag long, guarded by the instance lock, records whether a rebind is pending:
 * `invalidateAll` sets it and schedules a rebind, `executeBindings` clears it, and
 * `hasPendingBindings` reports it. No variables or observed fields are handled, so binding changes
 * no view.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.theme.DesignTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is left for the root layout, so
     * the three named views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_headline, 3);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 4 sizes the array as the root plus three views. It has to cover the highest
        // index in `sViewsWithIds`, or that view would have no slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows `sViewsWithIds`: 1 is the avatar, 3 the headline and 2 the name.
        // That is why the headline argument reads slot 3, ahead of slot 2.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (DesignTextView) bindings[3], (DesignTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, so the first frame after construction runs
        // `executeBindings`.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only marks the state clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
            else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in `hasPendingBindings`. Setting 1 here
            // therefore replaces the initial -1 with an equally dirty state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though none is stored.
        return true;
    }
}
