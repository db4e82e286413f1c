/*
 * Shows a ProfileHeaderComponent as a thumbnail avatar and a name. setItem records bit 0x1 and
 * invalidateAll records bit 0x2, and each schedules a rebind. On either bit, executeBindings reads
 * fullName and pathAvatar and hands them to loadThumbnail and the text adapter. Mapping puts the
 * container in slot 0, the avatar in 1 and the name text in 2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThumbnailItemBindingImpl extends AvatarNameBinding {

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameTextText = null;
        String avatarUrl = null;
        // Read once into a local, so the whole pass uses one item even if setItem replaces it
        // meanwhile.
        learning.components.profile.ProfileHeaderComponent item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.fullName
                    nameTextText = item.getFullName();
                    // read item.pathAvatar
                    avatarUrl = item.getPathAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            learning.util.BindingAdapters.loadThumbnail(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.nameText, nameTextText);
        }
    }

    public ThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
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
    public void setItem(learning.components.profile.ProfileHeaderComponent Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells observers that variable id 1, the one setVariable
        // accepts, has changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. For any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setItem((learning.components.profile.ProfileHeaderComponent) variable);
            return true;
        }
        return false;
    }
}
