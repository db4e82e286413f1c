/*
 * Shows the title of a MasterDetailsComponent3 in the title text view of a master-details row.
 * setItem stores the component, raises dirty bit 1 and requests a rebind, and invalidateAll raises
 * bit 2. executeBindings copies and clears the flags under the lock. When either bit was set, it
 * writes the title, which is null if there is no component. Only the title is bound; the selector
 * views and the icon are mapped for access only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.components.MasterDetailsComponent3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MasterDetailsItemBinding extends MasterDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 2 to 4 come from view ids. Slots 0 and 1 are not in this table, so mapBindings
        // fills them from view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_selector_items, 2);
        sViewsWithIds.put(R.id.tv_selector_name, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    public MasterDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up.
    private MasterDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in index order: slot 0 is
        // the container and slot 1 is the title, passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerRoot.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(MasterDetailsComponent3 masterDetailsComponent3) {
        this.item = masterDetailsComponent3;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MasterDetailsComponent3 component = this.item;
        titleText = null;
        // Mask 3 covers both bits. After setItem alone the flags are 1, after invalidateAll they
        // are 2, and either value gives a non-zero l that triggers the write.
        long l = dirtyFlags & 3;
        if (!(l == 0 || component == null)) {
            titleText = component.getMTitle();
        }
        if (l != 0) {
            // The adapter skips the set when the new text matches the current text, so an
            // unchanged title causes no redraw.
            TextViewBindingAdapter.setText(this.title, titleText);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Other ids return false without touching the item.
        if (1 == variableId) {
            setItem((MasterDetailsComponent3) variable);
            return true;
        }
        return false;
    }
}
