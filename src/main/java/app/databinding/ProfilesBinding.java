/*
 * Fills a profile info block from a MultipleUserInformationComponent: two avatar images loaded
 * from URLs and an authors text. setItem, or setVariable with id 1, stores the component and
 * raises dirty bit 1, and invalidateAll raises bit 2. executeBindings takes a snapshot of the
 * flags and clears them. When either bit was set, it pushes both URLs and the text to the views.
 * The two avatar frames come from the id table as slots 4 and 5. The container, both images and
 * the text use slots 0 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.click.MultipleUserInformationComponent;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfilesBinding extends ProfilesInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the frames are looked up by id. Slots 0 to 3 are filled from view tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.frame_avatar_behind, 4);
        sViewsWithIds.put(R.id.frame_avatar_front, 5);
    }

    public ProfilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up.
    private ProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.containerInfo.setTag(null);
        this.avatarBehind.setTag(null);
        this.avatarFront.setTag(null);
        this.authorsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(MultipleUserInformationComponent multipleUserInformationComponent) {
        // notifyPropertyChanged(1) tells observers of this binding about the new item before the
        // rebind is scheduled.
        this.item = multipleUserInformationComponent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String authors;
        String behindUrl;
        String frontUrl;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block keeps a concurrent setItem from being
            // lost; its bit survives into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultipleUserInformationComponent userInfo = this.item;
        behindUrl = null;
        long l = dirtyFlags & 3;
        // All three values are read together. If the bits are clear or the item is null, all three
        // stay null.
        if (l != 0 && userInfo != null) {
            authors = userInfo.getAuthors();
            behindUrl = userInfo.getBehindUserAvatarUrl();
            frontUrl = userInfo.getFrontUserAvatarUrl();
        } else {
            authors = null;
            frontUrl = null;
        }
        if (l != 0) {
            // Each value is passed even when it is null, which is the case after the item is set
            // to null.
            learning.util.BindingAdapters.loadImage(this.avatarBehind, behindUrl);
            learning.util.BindingAdapters.loadImage(this.avatarFront, frontUrl);
            TextViewBindingAdapter.setText(this.authorsText, authors);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one applied. Any other id returns false.
        if (1 == variableId) {
            setItem((MultipleUserInformationComponent) variable);
            return true;
        }
        return false;
    }
}
