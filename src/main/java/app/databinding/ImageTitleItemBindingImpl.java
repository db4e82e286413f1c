/*
 * setItem stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and both ask the binding
 * library for a rebind. executeBindings then takes and clears the flags under the lock. If either
 * bit is set, it reads the title and cover URL from the item and pushes them to the centered title
 * and the image view. A null item sends null to both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a CategoryCoverComponent to a cover image and a centered title.
 */
public class ImageTitleItemBindingImpl extends CenterTitleConstraintBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.ImageView image;

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock. A setItem racing with this pass therefore
        // sets a fresh bit that the next pass picks up, instead of that bit being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String centerTitleText = null;
        String svgImageUrl = null;
        app.learning.cover.CategoryCoverComponent item = this.item;

        // Example: a new item set before the first pass leaves the flags at 0x3, and a later
        // setItem alone leaves them at 0x1. Either value passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    centerTitleText = item.getTitle();
                    // read item.coverUrl
                    svgImageUrl = item.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            learning.util.BindingAdapters.loadImage(this.image, svgImageUrl);
            TextViewBindingAdapter.setText(this.centerTitle, centerTitleText);
        }
    }

    public ImageTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.centerTitle.setTag(null);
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
        return false;
    }

    @Override
    public void setItem(app.learning.cover.CategoryCoverComponent Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((app.learning.cover.CategoryCoverComponent) variable);
            return true;
        }
        return false;
    }
}
