/*
 * Shows a MasterDetailsComponent1's title in a TextView inside a ConstraintLayout container.
 * setItem stores the component and sets bit 0, and invalidateAll sets the value 2. executeBindings
 * takes both under the lock and writes the title when either is present. The item is never
 * registered as observed, so later changes inside it show only after another setItem or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.components.MasterDetailsComponent1;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a master detail row; only the title text is bound from data.
 */
public class ViewComponentMasterDetails1BindingImpl extends MasterDetailBinding {
    /**
     * Shared by all instances and filled once in the static block, which finishes before any
     * constructor can run.
     */
    public static final SparseIntArray iconIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The icon goes to slot 2; slots 0 and 1 are the root and the title.
        iconIds.put(R.id.iv_icon, 2);
    }

    public ViewComponentMasterDetails1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 3 slots. The casts in the private constructor rely on the icon landing at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, iconIds));
    }

    private ViewComponentMasterDetails1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits set so everything counts as dirty until invalidateAll runs.
        dirtyFlags = -1;
        container.setTag(null);
        tvTitle.setTag(null);
        // Data binding looks under this tag for an existing binding on the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a new item, so mask 3 covers both.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No updateRegistration call here, so the previous item is simply replaced and nothing inside
     * it is watched.
     */
    @Override
    public void setItem(MasterDetailsComponent1 Item) {
        this.mMasterDetails = Item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property id 1 is the item variable.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleStr;
        // Bits set during this pass are not cleared, because only this snapshot is zeroed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MasterDetailsComponent1 masterDetails = mMasterDetails;
        titleStr = null;
        // Either a new item or a full invalidate rewrites the title.
        long titleDirtyFlag = dirtyFlags & 3L;
        // A null item leaves titleStr null, which clears the text.
        if ((titleDirtyFlag != 0) && masterDetails != null) {
            titleStr = masterDetails.getMTitle();
        }

        // Example: after invalidateAll alone the flags are 2, and 2 & 3 = 2, so the title is
        // written even before any item has been set.
        if (titleDirtyFlag != 0) {
            TextViewBindingAdapter.setText(tvTitle, titleStr);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. A value that is not a MasterDetailsComponent1 or null
        // throws ClassCastException.
        if (1 == variableId) {
            setItem((MasterDetailsComponent1) variable);
            return true;
        }
        return false;
    }
}
