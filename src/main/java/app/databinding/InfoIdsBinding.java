/*
 * Fills the video-info layout from a VideoInfoComponent: the level, the duration text and a
 * pluralised video count. mapBindings locates the views once into ten slots, and they are then
 * handed to the InfoBinding constructor. setItem and invalidateAll set bits in dirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits, reads the item if
 * there is one, and writes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.artstation.learning.R;

import app.filter.click.VideoInfoComponent;

public class InfoIdsBinding extends InfoBinding {

    /**
     * Maps view ids to slot numbers for views that are found by id. Slots 0 to 3 belong to the
     * container and text views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frame_level, 4);
        sViewsWithIds.put(R.id.iv_icon_level, 5);
        sViewsWithIds.put(R.id.frame_duration, 6);
        sViewsWithIds.put(R.id.iv_icon_duration, 7);
        sViewsWithIds.put(R.id.frame_video, 8);
        sViewsWithIds.put(R.id.iv_icon_video, 9);
    }

    public InfoIdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The slot order differs from the constructor's parameter order: container 0, level text 1,
     * duration text 2, video text 3, level frame 4, level icon 5, duration frame 6, duration icon
     * 7, video frame 8, video icon 9. Changing a slot number breaks a cast or swaps two views.
     */
    private InfoIdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[6],
                (FrameLayout) bindings[4], (FrameLayout) bindings[8],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // The -1 is at once replaced by invalidateAll with 2, so the first pass binds even with no
        // item set.
        this.dirtyFlags = -1L;
        this.clContainerInfo.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLevel.setTag(null);
        this.tvVideos.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(VideoInfoComponent videoInfoComponent) {
        this.item = videoInfoComponent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoInfoComponent videoInfoComponent = this.item;
        // With no item these defaults stay: a null level, a null duration and a count of 0.
        int countOfVideos = 0;
        String level = null;
        String durationTime = null;
        String videosText = null;
        // bit 0: item changed, bit 1: full rebind
        long itemFlags = flags & 3;
        if (itemFlags != 0) {
            if (videoInfoComponent != null) {
                level = videoInfoComponent.getLevel();
                durationTime = videoInfoComponent.getDurationTime();
                countOfVideos = videoInfoComponent.getCountOfVideos();
            }
            this.tvVideos.getResources().getQuantityString(R.plurals.videos, countOfVideos, Integer.valueOf(countOfVideos));
            // The count both picks the plural form and fills the format argument. With no item, a
            // count of 0 gives the form the locale uses for 0, formatted with 0.
            videosText = this.tvVideos.getResources().getQuantityString(R.plurals.videos, countOfVideos, Integer.valueOf(countOfVideos));
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, durationTime);
            TextViewBindingAdapter.setText(this.tvLevel, level);
            TextViewBindingAdapter.setText(this.tvVideos, videosText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((VideoInfoComponent) variable);
            return true;
        }
        return false;
    }
}
