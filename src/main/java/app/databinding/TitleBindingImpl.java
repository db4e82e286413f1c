/*
 * Binds a Header2ViewModel's title into a single text view inside a constraint layout. setItem
 * records the item and requests a rebind; executeBindings consumes the dirty flags and sets the
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header2ViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBindingImpl extends TitleBinding {


    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the initial -1 makes every bit
     * pending.
     */
    public long dirtyFlags = -1L;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and then handed out from the same array
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tagged slots and no id map: slot 0 is the container and slot 1 the title text, and
        // both tags are cleared after mapping.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.container.setTag((Object)null);
        this.title.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setItem(Header2ViewModel  item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Header2ViewModel item = this.item;

        String  title = null;
        // Example: setItem after construction gives flags 2 | 1 = 3. Because 3 & 3 is non-zero,
        // the text is rewritten.
        long dirtyFlags_ = dirtyFlags & 3L;

        if (dirtyFlags_ != 0L) {
            // A null item sets the text to null rather than skipping the update.
            if (item != null) {
                title = item.getTitle();
            }
            TextViewBindingAdapter.setText(this.title, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and it is cast to Header2ViewModel; other ids return
        // false.
        if (1 == variableId) {
            setItem((Header2ViewModel) variable);
            return true;
        }
        return false;
    }
}
