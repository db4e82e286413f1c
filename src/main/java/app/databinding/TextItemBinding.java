/*
 * Binds a Header3ViewModel's title to a title TextView inside a container. setItem stores the
 * model in sectionTitle, and invalidateAll forces a full pass; each sets a bit in dirtyFlags under
 * the lock and requests a rebind. executeBindings takes and clears the bits and writes the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.artstation.learning.R;

import app.learning.header.Header3ViewModel;

public class TextItemBinding extends TitleBindingBase {

    public long dirtyFlags;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Slot 0 is the container and slot 1 is the title view. The -1 flags are replaced by
     * invalidateAll with 2, so the first pass runs even without an item.
     */
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.clContainer.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(Header3ViewModel header3ViewModel) {
        this.sectionTitle = header3ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 1 is the item variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        Header3ViewModel header3ViewModel = this.sectionTitle;
        // bit 0: item changed, bit 1: full rebind
        long itemFlags = flags & 3;
        // After invalidateAll alone, flags is 2 and itemFlags is 2, so with no model set the title
        // is written as null and the view is left empty.
        if (itemFlags != 0 && header3ViewModel != null) {
            title = header3ViewModel.getTitle();
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
            this.dirtyFlags = 2L;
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
            setItem((Header3ViewModel) variable);
            return true;
        }
        return false;
    }
}
