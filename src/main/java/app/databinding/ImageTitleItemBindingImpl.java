package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

/**
 * Binds a CategoryCoverViewModel to a cover image and a centered title.
 */
public class ImageTitleItemBindingImpl extends CenterTitleConstraintBinding {

    public long mDirtyFlags = -1L;
    public final android.widget.ImageView image;

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the mask under the lock, so a change made while the
            // views are updating sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String centerTitleText = null;
        String svgImageUrl = null;
        app.learning.cover.CategoryCoverViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, so the image and title are still handed
                // null instead of keeping old data.
                if (item != null) {
                    // read item.title
                    centerTitleText = item.title;
                    // read item.coverUrl
                    svgImageUrl = item.coverUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.support.BindingAdapters.loadImage(this.image, svgImageUrl);
            d.i.a.j0(this.centerTitle, centerTitleText);
        }
    }

    public ImageTitleItemBindingImpl(d.l.e_2 bindingComponent, View root) {
        // The 3 sizes the bindings array: container, image and title at indexes 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTitleItemBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // The image is kept here because the base type exposes only the container and the title.
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.centerTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public boolean g() {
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
    public void setItem(app.learning.cover.CategoryCoverViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        D();
    }

}
