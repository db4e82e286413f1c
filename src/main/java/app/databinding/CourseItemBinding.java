/*
 * Binds a SoftwareCoverComponent to a course card, setting its cover image, icon and title text.
 * The constructor maps six views, marks everything dirty and requests a rebind. setItem stores the
 * item, sets a dirty bit and requests another rebind. executeBindings later reads and clears the
 * bits under the object lock and pushes the item's values through the binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import learning.util.BindingAdapters;
import app.learning.cover.SoftwareCoverComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseItemBinding extends GuidedSoftwareBinding  {

    /**
     * Id-to-slot map for views found by id: the start guideline goes to slot 4 and the center
     * container to slot 5.
     */
    public static final SparseIntArray indexMap;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. Starting at -1 sets every
     * bit, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public final ImageView ivCover;

    public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (Guideline)bindings[4], (ImageView)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[3]);
        // The tags on the bound views are cleared after mapping, and the root is then tagged with
        // this binding under R.id.dataBinding, so the root can be traced back to this object.
        this.container.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.ivCover = (ImageView)bindings[1];
        this.ivCover.setTag((Object)null);
        this.title.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setItem(SoftwareCoverComponent  item) {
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
        SoftwareCoverComponent item = this.item;

        String cover = null;
        String title = null;
        String icon = null;
        // Only bits 1 and 2 matter. Example: invalidateAll sets 2 and a later setItem ORs in 1, so
        // the flags read 3; 3 & 3 gives 3, which is non-zero, so all three views are rebound.
        long dirtyFlags_ = dirtyFlags & 3L;
        // With a null item the three values stay null, and the adapters below still run with null.
        if (dirtyFlags_ != 0L && item!=null) {
             cover = item.getCover();
             icon = item.getIconUrl();
             title = item.getTitleSoftware();
        }

        if (dirtyFlags_ != 0L) {
            BindingAdapters.loadIcon(this.icon,icon );
            BindingAdapters.loadCover(this.ivCover, cover);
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
    static {
        indexMap = new SparseIntArray();
        indexMap.put(R.id.guideline_start, 4);
        indexMap.put(R.id.ll_center_container, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((SoftwareCoverComponent) variable);
            return true;
        }
        return false;
    }
}
