/*
 * Binds a CategoryCoverComponent to a row with an image and a centered title. Changes are tracked
 * in mDirtyFlags, with bit 0x1 for a new item and bit 0x2 for a full invalidation.
 * executeBindings, run by the binding library after requestRebind, reads the title and cover URL
 * once and hands them to the text adapter and the loadImage helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTitleRowBindingImpl extends CenterTitleBinding {

    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than the base class; it comes from mapping slot 1, between the
     * container at 0 and the title at 2.
     */
    public final android.widget.ImageView image;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.learning.cover.CategoryCoverComponent item = this.item;
        String svgImageUrl = null;
        String centerTitleText = null;

        // With a null item both values stay null, so the image loader gets a null URL and the
        // title text is set to null.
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

    public ImageTitleRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTitleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.centerTitle.setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding again from the
        // root view.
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
        // requestRebind only schedules executeBindings, so the views change later, not inside this
        // call.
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
