package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * One bit is used here: 1 means invalidated.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
    }

    public ToolbarTitleBindingImpl(d.l.e_2 dataBindingComponent, View[] viewArr) {
        // The layout has several root views: slot 0 is the toolbar and slot 1 the title, found by
        // id.
        this(dataBindingComponent, viewArr, ViewDataBinding.p(dataBindingComponent, viewArr, 2, null, VIEW_IDS));
    }

    private ToolbarTitleBindingImpl(d.l.e_2 dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], 0, (Toolbar) bindings[0], (TextView) bindings[1]);
        this.toolbar.setTag(null);
        // Registers every root view with this binding, since there is no single root to tag.
        I(viewArr);
        k();
    }

    @Override
    public void c() {
        // No variables are bound, so executing only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Sets 1, not 2, because this binding has no item bit.
            this.dirtyFlags = 1;
        }
        D();
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        return false;
    }
}
