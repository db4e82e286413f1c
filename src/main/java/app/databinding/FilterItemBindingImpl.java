/*
 * Binds a filter row to a SelectorWithIconViewModel. setItem stores the model and sets a dirty
 * bit, and executeBindings, run by the data binding runtime after requestRebind, loads the icon
 * from its path, shows or hides the selection marker and sets the label. The dirty bits are the
 * only state shared by the setter, the invalidation and the bind, and each of them touches the
 * bits under the object's lock. Construction maps the layout first, then clears the view tags,
 * registers the binding on the root and invalidates it so the first pass is complete.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.learning.base.SelectorWithIconViewModel;
import learning.util.BindingAdapters;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterItemBindingImpl extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView selected;
    public final TextView label;
    public SelectorWithIconViewModel item;

    /**
     * The guideline only fills its position in the mapping and is not stored.
     */
    public FilterItemBindingImpl(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.icon = imageView;
        this.selected = imageView2;
        this.label = textView;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: everything invalidated.
    public long dirtyFlags = -1;

    static {
        // The untagged guideline is found by id and placed in slot 4 of the five-slot array.
        VIEW_IDS.put(R.id.filter_guideline, 4);
    }

    public FilterItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private FilterItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root container, 1 the icon, 2 the label and 3 the selection marker.
        this(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.selected.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 1 is set so that the first bind runs even with a null item.
        invalidateAll();
    }

    public void setItem(SelectorWithIconViewModel selectorWithIconViewModel) {
        this.item = selectorWithIconViewModel;
        synchronized (this) {
            // ORed in so that an earlier invalidate-all is kept until the next bind.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            // Flags are read and cleared together, so changes made during binding set new bits and
            // schedule another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectorWithIconViewModel selectorWithIconViewModel = this.item;
        boolean z = false;
        // Either the item bit or the invalidate bit (value 1 or 2) causes the view model's values
        // to be read.
        if ((j & 3) != 0) {
            Boolean bool = null;
            if (selectorWithIconViewModel != null) {
                str2 = selectorWithIconViewModel.getTitle();
                bool = selectorWithIconViewModel.getSelected();
                str = selectorWithIconViewModel.getPathIcon();
            } else {
                str = null;
                str2 = null;
            }
            // safeUnbox turns a nullable Boolean into a primitive; a null item gives a null Boolean here,
            // and the marker visibility follows its result.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            str = null;
            str2 = null;
        }
        // Example: a null item with flags 2 passes the mask, so the icon adapter gets a null path,
        // the marker is hidden and the label gets null text.
        if ((j & 3) != 0) {
            BindingAdapters.setGlideSVGUrlIcon(this.icon, str);
            BindingAdapters.setVisible(this.selected, z);
            TextViewBindingAdapter.setText(this.label, str2);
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
        // Replaces all the bits with bit 1, which on its own forces the full bind.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the item, is accepted; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setItem((SelectorWithIconViewModel) variable);
            return true;
        }
        return false;
    }
}
