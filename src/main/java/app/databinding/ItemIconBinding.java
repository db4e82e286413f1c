/*
 * Shows the title from a MasterDetailViewModel (getMTitle) in a TextView inside a ConstraintLayout
 * row that also holds an ImageView. The root and the title are found by their binding tags and the
 * image by its id. setTitleModel sets bit 1 and schedules a rebind, and invalidateAll sets bit 2.
 * executeBindings writes the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.banner.click.MasterDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemIconBinding extends TitleIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The image is the only view found by id; it takes slot 2, so slots 0 and 1 stay for the
        // tagged root and title.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public ItemIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // -1 marks every bit dirty, but invalidateAll below replaces it with 2 before the first
        // pass.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitleModel(MasterDetailViewModel masterDetailViewModel) {
        this.titleModel = masterDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 1, the id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MasterDetailViewModel masterDetailViewModel = this.titleModel;
        // A null model, or a pass with neither bit set, leaves titleText null.
        if ((dirtyFlags & 3) == 0 || masterDetailViewModel == null) {
            titleText = null;
        } else {
            titleText = masterDetailViewModel.getMTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text.
            TextViewBindingAdapter.setText(this.title, titleText);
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
        if (1 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 1.
            setTitleModel((MasterDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
