package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonWithIconCentered;

import app.learning.buttons.ButtonCinnamon;

/**
 * Binds a button label from a ButtonCinnamon. Bit 1 marks a model change, bit 2 a full rebind.
 */
public class CenteredButtonBinding extends IconButtonBinding {
    public long mDirtyFlags;

    public CenteredButtonBinding(d.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 2, null, null));
    }

    private CenteredButtonBinding(d.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (StandardButtonWithIconCentered) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.btnIcon.setTag(null);
        this.clContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void setButtonModel(ButtonCinnamon buttonCinnamon) {
        this.viewModel = buttonCinnamon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        D();
    }

    @Override
    public void c() {
        long dirtyFlags;
        String buttonName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonCinnamon buttonCinnamon = this.viewModel;
        // 3 = 1 + 2. With no model the label is set to null rather than left unchanged.
        if ((dirtyFlags & 3) == 0 || buttonCinnamon == null) {
            buttonName = null;
        } else {
            buttonName = buttonCinnamon.buttonName;
        }
        if ((dirtyFlags & 3) != 0) {
            this.btnIcon.setText(buttonName);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Bit 2 alone forces the first pass to write the label.
            this.mDirtyFlags = 2L;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
