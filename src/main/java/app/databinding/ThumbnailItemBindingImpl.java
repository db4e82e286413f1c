package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

/**
 * Binds a ProfileHeaderComponent's full name and avatar path into a name text and a thumbnail.
 */
public class ThumbnailItemBindingImpl extends AvatarNameBinding {

    public long mDirtyFlags = -1L;

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting under the lock lets setItem calls made during binding mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameTextText = null;
        String avatarUrl = null;
        learning.components.profile.ProfileHeaderComponent item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item pushes null into both views.
                if (item != null) {
                    // read item.fullName
                    nameTextText = item.fullName;
                    // read item.pathAvatar
                    avatarUrl = item.pathAvatar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.support.BindingAdapters.loadThumbnail(this.avatar, avatarUrl);
            d.i.a.j0(this.nameText, nameTextText);
        }
    }

    public ThumbnailItemBindingImpl(d.l.e_2 bindingComponent, View root) {
        // The bindings array holds container, avatar and name at indexes 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ThumbnailItemBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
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
    public void setItem(learning.components.profile.ProfileHeaderComponent Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        D();
    }

}
