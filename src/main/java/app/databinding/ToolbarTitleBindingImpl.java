/*
 * Binds a layout with several root views, taking the toolbar and the title from the mapped array.
 * It has no variables, so each bind only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * One bit, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // The title view is found by id and put in slot 1.
        VIEW_IDS.put(R.id.tv_title, 1);
    }

    public ToolbarTitleBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The whole array of roots is mapped, and slot 0 holds the toolbar.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, null, VIEW_IDS));
    }

    private ToolbarTitleBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        // viewArr[0] is passed as the root view.
        super(dataBindingComponent, viewArr[0], 0, (Toolbar) bindings[0], (TextView) bindings[1]);
        this.toolbar.setTag(null);
        // Attaches this binding to every root view in the array.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value is reported as handled, and nothing is stored.
        return true;
    }
}
