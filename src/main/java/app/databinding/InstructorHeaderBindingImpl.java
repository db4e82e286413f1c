/*
 * Fills an instructor header from an InstructorHeaderComponent. setItem stores the component and
 * sets a dirty bit; executeBindings then reads the headline, avatar URL, location and name, loads
 * the avatar through Glide with rounded corners, and writes the three texts. dirtyFlags carries
 * the pending bits between setItem, invalidateAll and the bind, and each of them touches it under
 * the object's lock. Construction depends on mapBindings having filled the seven-slot array in the
 * order the casts expect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import learning.components.profile.InstructorHeaderComponent;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import learning.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InstructorHeaderBindingImpl extends InstructorHeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: everything invalidated.
    public long dirtyFlags = -1;

    static {
        // The avatar frame and the info layout have no binding tag, so they are mapped by id to
        // slots 5 and 6.
        VIEW_IDS.put(R.id.frame_avatar, 5);
        VIEW_IDS.put(R.id.ll_information_avout, 6);
    }

    public InstructorHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private InstructorHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root container, 1 the avatar, 2 the name, 3 the headline and 4 the
        // location; they are passed in the order the parent constructor expects: headline,
        // location, name.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.headline.setTag(null);
        this.location.setTag(null);
        this.name.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 so that the first bind covers every view.
        invalidateAll();
    }

    @Override
    public void setItem(InstructorHeaderComponent instructorHeaderComponent) {
        this.item = instructorHeaderComponent;
        synchronized (this) {
            // ORed in so that a pending invalidate-all stays set.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock; a setItem during the bind sets a new bit and is
            // picked up on the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstructorHeaderComponent instructorHeaderComponent = this.item;
        // With no dirty bit, or with a null component, all four values stay null; with a null
        // component and flags 2, the texts are then set to null and no avatar load starts.
        if ((j & 3) == 0 || instructorHeaderComponent == null) {
            str3 = null;
            str4 = null;
            str = null;
            str2 = null;
        } else {
            String str5 = instructorHeaderComponent.getMInstructorHeadline();
            String urlAvatar = instructorHeaderComponent.getMInstructorAvatarUrl();
            str = instructorHeaderComponent.getMInstructorLocation();
            str2 = instructorHeaderComponent.getMInstructorName();
            str4 = str5;
            str3 = urlAvatar;
        }
        if ((3 & j) != 0) {
            ImageView imageView = this.avatar;
            // The avatar is only loaded for a non-blank URL.
            if (str3 != null && !StringsKt.isBlank(str3)) {
                // The cast back to RequestOptions holds because diskCacheStrategy returns the same
                // options type it was called on.
                BaseRequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // The corner radius is passed as the id of the radius_77_5 dimension resource.
                BindingAdapters.loadRounded((RequestOptions) requestOptions, str3, imageView, R.dimen.radius_77_5);
            }
            // Headline, location and name are set even when the avatar is skipped; a null string
            // leaves the view empty.
            TextViewBindingAdapter.setText(this.headline, str4);
            TextViewBindingAdapter.setText(this.location, str);
            TextViewBindingAdapter.setText(this.name, str2);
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
        // Overwrites all the bits with bit 1, which on its own forces a full bind.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is item; any other id returns false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setItem((InstructorHeaderComponent) variable);
            return true;
        }
        return false;
    }
}
