/*
 * Fills the header and subtitle views from a HeaderSubtitleComponent. setItem stores the item in
 * mItem, sets dirty bit 0x1 and schedules a rebind; invalidateAll, also run by the constructor,
 * sets bit 0x2 instead. executeBindings clears the flags under the lock. When either bit is set,
 * it copies the header and subtitle text into the views, or nulls when no item is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleItemBindingImpl extends TitleSubtitleItemBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleSubtitle = null;
        app.filter.click.HeaderSubtitleComponent item = this.mItem;
        String headerHeader = null;

        // Both bits share the 0x3 mask because header and subtitle refresh together. A flag value
        // of 0x2 after construction still binds, writing null text while no item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.header
                    headerHeader = item.getHeader();
                    // read item.subtitle
                    subtitleSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.header, headerHeader);
            TextViewBindingAdapter.setText(this.subtitle, subtitleSubtitle);
        }
    }

    public TitleSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three slots for the single root: container at 0, header at 1,
        // subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.containerInfo.setTag(null);
        this.header.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as localFieldCount means no observable fields are tracked, so field changes
        // never dirty this binding.
        return false;
    }

    @Override
    public void setItem(app.filter.click.HeaderSubtitleComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((app.filter.click.HeaderSubtitleComponent) variable);
            return true;
        }
        return false;
    }
}
