/*
 * Binds a UserInformationComponent to a profile row: avatar image, author name and a follow-state
 * frame. setProfile stores the profile, sets dirty bit 1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, reads the three values and hands them to the
 * binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.click.UserInformationComponent;

import com.obnelia.artstation.learning.R;
import learning.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileInfoBinding extends ProfileInfoBindingBase {

    /**
     * Id-to-slot map for views located by id: the avatar frame gets slot 4 and the profile
     * selector image slot 5.
     */
    public static final SparseIntArray indexMap;


    /**
     * Bit 1 marks a new profile and bit 2 a full invalidation. The initial -1 sets every bit, so
     * work stays pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexMap));
    }

    // The views are mapped once and then handed out from the same array
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor as 0 root layout, 4 avatar frame, 3 follow frame, 1
        // avatar image, 5 selector image and 2 author text. Only the views without an id mapping
        // have their tags cleared below.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (FrameLayout)bindings[4], (FrameLayout)bindings[3], (ImageView)bindings[1], (ImageView)bindings[5], (TextView)bindings[2]);
        this.clProfileInfo.setTag((Object)null);
        this.frameUserFollow.setTag((Object)null);
        this.ivAvatar.setTag((Object)null);
        this.tvAuthor.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setProfile(UserInformationComponent item) {
        this.profile = item;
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


        UserInformationComponent userInfo = this.profile;

        String userAvatar=null;
        // These defaults apply when profile is null: no avatar URL, no name, and setFollowed still
        // receives false.
        boolean followed=false;
        String title = null;

        // Example: construction leaves the flags at 2 and setProfile makes them 3. Because 3 & 3
        // is non-zero, all three views are set, and the flags end at 0.
        long dirtyFlags_ = dirtyFlags & 3L;
        if (dirtyFlags_ != 0L && userInfo!=null) {
          userAvatar = userInfo.getMUserAvatarUrl();
          followed = userInfo.isFollowed();
          title = userInfo.getMUserFullName();
        }

        if (dirtyFlags_ != 0L) {
            BindingAdapters.setFollowed(this.frameUserFollow, followed);
            BindingAdapters.loadAvatar(this.ivAvatar, userAvatar);
            TextViewBindingAdapter.setText(this.tvAuthor, title);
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
        indexMap.put(R.id.frame_avatar, 4);
        indexMap.put(R.id.iv_profile_selector, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setProfile((UserInformationComponent) variable);
            return true;
        }
        return false;
    }
}
