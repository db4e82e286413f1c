/*
 * Binds a TextComponent to a selector row with an icon and a name. setItem stores the item, sets
 * dirty bit 1, notifies property 1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and updates both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import learning.components.text.TextComponent;
import learning.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectorItemBinding extends SelectorItemBindingBase {


    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the initial -1 keeps bindings pending
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout clContainer;


    public SelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: 0 is the root container, 1 the icon and 2 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and then handed out from the same array
    private SelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.ivIcon.setTag((Object)null);
        this.clContainer = (ConstraintLayout)bindings[0];
        this.clContainer.setTag((Object)null);
        this.tvName.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setItem( TextComponent item) {
        this.selectorItem = item;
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

        TextComponent selectorItem = this.selectorItem;

        // Example: after construction the flags are 2, and setItem makes them 3. Because 3 & 3 is
        // non-zero, both views update.
        long dirtyFlags_ = dirtyFlags & 3L;
        String iconUrl = null ;
        String  title = null;
        // A null item leaves both values null, and the adapters still run with them.
        if (dirtyFlags_ != 0L && selectorItem!=null) {
             // The URL passed to loadIcon is the item's description value, and the name text is
             // its title.
             iconUrl = selectorItem.getDescription();
             title= selectorItem.getTitle();
        }

        if (dirtyFlags_ != 0L) {
            BindingAdapters.loadIcon(this.ivIcon,iconUrl );
            TextViewBindingAdapter.setText(this.tvName, title);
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
        // Variable id 1 is the item, and a value of another type throws ClassCastException; other
        // ids return false.
        if (1 == variableId) {
            setItem((TextComponent) variable);
            return true;
        }
        return false;
    }
}
