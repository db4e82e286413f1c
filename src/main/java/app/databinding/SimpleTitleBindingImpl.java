/*
 * Writes a Header1ViewModel's title into a text view. setItem stores the model and sets dirty bit
 * 0; executeBindings, run after requestRebind, reads and clears the bits under the object's lock
 * and sets the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header1ViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleTitleBindingImpl extends SimpleTitleBinding {
    // Bit 0: item changed, bit 1: everything invalidated.
    public long dirtyFlags = -1;

    public SimpleTitleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots and no id map: slot 0 is the root container and slot 1 the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private SimpleTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 1 makes the first bind set the title even without an item.
        invalidateAll();
    }

    @Override
    public void setItem(Header1ViewModel header1ViewModel) {
        this.item = header1ViewModel;
        synchronized (this) {
            // ORed in so that a pending invalidate-all is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Header1ViewModel header1ViewModel = this.item;
        // Example: after invalidateAll with no item, j is 2, str stays null and the title gets
        // null text; after setItem, j is 1 and the model's title is shown.
        if ((j & 3) == 0 || header1ViewModel == null) {
            str = null;
        } else {
            str = header1ViewModel.getTitle();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 on its own forces the full bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 maps to item; other ids return false, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setItem((Header1ViewModel) variable);
            return true;
        }
        return false;
    }
}
