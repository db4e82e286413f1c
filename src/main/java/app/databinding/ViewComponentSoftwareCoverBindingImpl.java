/*
 * Fills a course card from a SoftwareCoverComponent: the cover and icon images through
 * BindingAdapters, and the title as text. setItem stores the component and sets bit 0, and
 * invalidateAll sets 2. executeBindings copies and clears the flags under the lock, then redraws
 * all three views if either bit was set. The item is not observed, so its later changes show only
 * after another setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import learning.util.BindingAdapters;
import app.learning.cover.SoftwareCoverComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Course card binding: cover, icon and title from a SoftwareCoverComponent.
 */
public class ViewComponentSoftwareCoverBindingImpl extends SoftwareCenterBinding  {

    /**
     * Filled in the static block at the end of the class. Class initialization finishes before any
     * constructor runs, so mapBindings always sees the entry.
     */
    public static final SparseIntArray indexMap;
    /**
     * This initializer runs after the super constructor returns and before the rest of the
     * constructor body. invalidateAll's 2 is therefore not overwritten.
     */
    public long dirtyFlags = -1L;

    /**
     * Declared here rather than in the parent, and assigned from slot 1.
     */
    public final ImageView ivCover;

    public ViewComponentSoftwareCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped. The centre container is slot 4 through indexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private ViewComponentSoftwareCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes 0, 2, 4 and 3 must match where mapBindings placed the container, icon,
        // centre LinearLayout and title.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (LinearLayout)bindings[4], (TextView)bindings[3]);
        // The tags are cleared on the mapped views before the root is tagged with this binding.
        this.container.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.ivCover = (ImageView)bindings[1];
        this.ivCover.setTag((Object)null);
        this.title.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        // A full rebind is marked, so the first pass fills the card.
        this.invalidateAll();
    }

    @Override
    public void setItem(SoftwareCoverComponent  item) {
        // Stored without updateRegistration, so nothing inside the item is observed.
        this.item = item;
        synchronized(this) {
            // The flag is updated under the lock, which is shared with the pass that clears it.
            this.dirtyFlags |= 1L;
        }

        // Tells this binding's own observers that variable 1 changed. requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits set while this pass runs are kept for the next pass, because only this snapshot
            // is zeroed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SoftwareCoverComponent item = this.item;

        String cover = null;
        String title = null;
        String icon = null;
        // Example: after setItem only, the flags are 1 and 1 & 3 = 1, so the views are rewritten.
        long dirtyFlags_ = dirtyFlags & 3L;
        // Without an item, the cover, icon and title are all written as null.
        if (dirtyFlags_ != 0L && item!=null) {
             cover = item.getCover();
             icon = item.getIconUrl();
             title = item.getTitleSoftware();
        }

        // Example: after invalidateAll alone the flags are 2, and 2 & 3 = 2, so the views are
        // still written, with nulls if no item was set.
        if (dirtyFlags_ != 0L) {
            BindingAdapters.loadIcon(this.icon,icon );
            BindingAdapters.loadCover(this.ivCover, cover);
            TextViewBindingAdapter.setText(this.title, title);

        }



    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is the full-rebind bit, and executeBindings catches it with mask 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, since the local field count passed to super is 0.
        return false;
    }
    static {
        indexMap = new SparseIntArray();
        // The key must match the id in the inflated layout. The value 4 must match the
        // LinearLayout cast in the constructor.
        indexMap.put(R.id.ll_center_container, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Any other value type fails the SoftwareCoverComponent
        // cast.
        if (1 == variableId) {
            setItem((SoftwareCoverComponent) variable);
            return true;
        }
        return false;
    }
}
