/*
 * Binds the portfolio layout, which has no variables, so binding only finds the views and tracks
 * whether a pass is pending. The constructor maps five slots and hands them to PortfolioBinding.
 * invalidateAll marks the one dirty bit and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.button.StandardButtonWithIconCentered;

public class PortfolioIdsBinding extends PortfolioBinding {

    /**
     * Id-to-slot map for views found by id: scroll view 1, linear layout 2, tip 3, button 4. Slot
     * 0 is the container.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_container, 1);
        sViewsWithIds.put(R.id.ll_portfolio, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.btn_open_main_app, 4);
    }

    public PortfolioIdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PortfolioIdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (StandardButtonWithIconCentered) bindings[4],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (ScrollView) bindings[1],
                (TextView) bindings[3]);
        // The -1 is replaced by invalidateAll with 1, so hasPendingBindings reports true until the
        // first pass.
        this.dirtyFlags = -1L;
        this.clContainerPortfolio.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, but clearing the flags under the lock is what ends the pending
        // state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
