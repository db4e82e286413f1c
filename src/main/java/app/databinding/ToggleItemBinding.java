/*
 * Binds a TabComponent to a tab view. setTab stores the tab in tabItem and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, run later by the framework, takes and clears
 * mDirtyFlags under the lock, then writes the tab's text and the bottom line's visibility. No
 * observables are watched, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.click.TabComponent;
import learning.util.BindingAdapters;
import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a TabComponent. The bottom line is shown only when the tab is selected.
 */
public class ToggleItemBinding extends TabBinding {

    /**
     * Bit 0x1 means the tab was set and 0x2 means full invalidation; either one triggers the view
     * writes. The constructor resets the all-ones start to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ToggleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the tab text and 2 the bottom line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.container.setTag(null);
        this.tabText.setTag(null);
        this.bottomLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTab(TabComponent tab) {
        this.tabItem = tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock keeps a setTab that arrives mid-pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        TabComponent tabItem = this.tabItem;
        boolean tabIsSelectedBoolean = false;
        Boolean tabItemIsSelected = null;
        String tabItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null tab or a null isSelected, safeUnbox yields false, so the line is hidden.
            tabItemIsSelected = (tabItem != null) ? tabItem.getSelected() : null;
            // A null tab gives null text, which is written to tabText as it is.
            tabItemText = (tabItem != null) ? tabItem.getText() : null;
            tabIsSelectedBoolean = ViewDataBinding.safeUnbox(tabItemIsSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tabText, tabItemText);
            // Every tab shows its title; the underline marks the selected one.
            BindingAdapters.setVisible(this.bottomLine, tabIsSelectedBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the tab, is accepted; any other id returns false.
        if (1 == variableId) {
            setTab((TabComponent) variable);
            return true;
        }
        return false;
    }
}
