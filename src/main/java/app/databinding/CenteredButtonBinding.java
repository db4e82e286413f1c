/*
 * Shows a ButtonCinnamon's name as the text of a centered icon button. setButtonModel stores the
 * model and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears both bits
 * under the lock and, if either was set, writes getButtonName() to btnIcon, or null when no model
 * is set. Both views carry binding tags, so mapBindings needs no id table.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonWithIconCentered;

import app.learning.buttons.ButtonCinnamon;
import androidx.databinding.DataBindingComponent;

public class CenteredButtonBinding extends IconButtonBinding {
    /**
     * Value 1 means buttonModel changed and value 2 means a full rebind; mask 3 tests for either.
     */
    public long mDirtyFlags;

    public CenteredButtonBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root ConstraintLayout at 0 and the button at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CenteredButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (StandardButtonWithIconCentered) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.btnIcon.setTag(null);
        this.clContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setButtonModel(ButtonCinnamon buttonCinnamon) {
        this.buttonModel = buttonCinnamon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String buttonName;
        // Reading and clearing under one lock means a setter call racing with this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonCinnamon buttonCinnamon = this.buttonModel;
        // E.g. flags 2 after invalidateAll with no model set: buttonName stays null and
        // setText(null) clears the label.
        if ((dirtyFlags & 3) == 0 || buttonCinnamon == null) {
            buttonName = null;
        } else {
            buttonName = buttonCinnamon.getButtonName();
        }
        if ((dirtyFlags & 3) != 0) {
            this.btnIcon.setText(buttonName);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setButtonModel((ButtonCinnamon) variable);
            return true;
        }
        return false;
    }
}
