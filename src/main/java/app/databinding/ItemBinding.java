/*
 * Binds a WarningViewModel to a tip row: setItem stores the model and marks it dirty, and
 * executeBindings later copies the model's text into the description TextView. Dirty state is a
 * bit mask guarded by synchronizing on the binding, so setters and the rebind pass can run on
 * different threads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.learning.components.misc.WarningViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBinding extends TipBinding {
    /**
     * Bit value 1 means the item changed and bit value 2 means everything was invalidated.
     */
    public long dirtyFlags;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // Starts with every bit set, then invalidateAll narrows it to 2 so the first pass binds
        // the text.
        dirtyFlags = -1;
        clRoot.setTag(null);
        tvTipDescription.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(WarningViewModel Item) {
        this.mTip = Item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String tipText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WarningViewModel warningViewModel = mTip;
        // Mask 3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is set even if setItem was never called.
        long titleDirtyFlag = dirtyFlags & 3L;

        tipText = null;
        // A null item leaves tipText null, so the TextView is cleared.
        if ((titleDirtyFlag != 0) && warningViewModel != null) {
            tipText = warningViewModel.getText();
        }

        if (titleDirtyFlag != 0) {
            TextViewBindingAdapter.setText(tvTipDescription, tipText);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((WarningViewModel) variable);
            return true;
        }
        return false;
    }
}
