/*
 * Fills a cover card from a CourseLargeCoverComponent. setItem stores the item and sets a dirty
 * bit, and executeBindings later turns its cover URL, series course and progress into the cover
 * image, series frame visibility and progress bar. mDirtyFlags is shared by these calls. The two
 * included text bindings report their changes into it via onFieldChange, and each pass ends by
 * rebinding both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.CourseLargeCoverComponent;
import app.course.model.SeriesCourse;
import learning.util.BindingAdapters;
import com.obnelia.artstation.learning.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binds a CourseLargeCoverComponent into a cover card with two included text bindings.
 */
public class SeriesItemBinding extends CardBinding {

    /**
     * Eleven slots in total. Slots 4 and 5 under the root take the two includes, and sViewsWithIds
     * maps five views known only by id to slots 6 through 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The bits are 0x1 for a secondary include change, 0x2 for a primary include change, 0x4 for
     * an item set and 0x8 for full invalidation. The constructor's invalidateAll resets the
     * all-ones start to 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
                , new String[] {"view_component_secondary_text_2_line", "view_component_h4_line"}
                , new int[] {4, 5}
                , new int[] {R.layout.view_component_secondary_text_2_line, R.layout.view_component_h4_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_front, 6);
        sViewsWithIds.put(R.id.iv_alpha, 7);
        sViewsWithIds.put(R.id.iv_label, 8);
        sViewsWithIds.put(R.id.iv_icon_play, 9);
        sViewsWithIds.put(R.id.frame_remove, 10);
    }

    public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are 0 container, 1 cover, 2 series frame, 3 progress, and 4 and 5 the includes. Slots
     * 6 to 10 are passed through to CardBinding, and only slots 0 to 3 have their tags cleared
     * below.
     */
    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (DurationNameItemBinding) bindings[4]
                , (TitleItemBinding) bindings[5]
        );
        this.container.setTag(null);
        this.progress.setTag(null);
        this.seriesFrame.setTag(null);
        this.cover.setTag(null);
        setContainedBinding(this.secondaryText);
        setContainedBinding(this.primaryText);
        root.setTag(R.id.dataBinding, this);
        // A first full pass sets the views before any item arrives.
        invalidateAll();
    }

    @Override
    public void setItem(CourseLargeCoverComponent item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x4 schedules a refresh of the views from this item on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock keeps any bit set mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseLargeCoverComponent item = this.item;
        // This stays null for a null item, which leaves the series frame GONE.
        SeriesCourse itemCourse = null;
        int progressVisibility = 0;
        String itemUrlHigh;
        int progressInt;
        int seriesFrameVisibility;

        // Only an item set or full invalidation (0xc) recomputes the views. Changes from the
        // includes alone fall through to the include rebinds.
        if ((dirtyFlags & 0xcL) != 0) {
            Integer itemProgress;
            if (item != null) {
                itemUrlHigh = item.getImageCoverUrl();
                itemCourse = item.getSeriesCourse();
                itemProgress = item.getProgress();
            } else {
                itemProgress = null;
                itemUrlHigh = null;
            }
            // For example, a series course present with a progress of 45 gives a visible frame and
            // a visible bar at 45. A progress that is null or 0 leaves progressInt at 0 and the
            // bar GONE.
            int hasProgress = 1;
            int hasCourse;
            if (itemCourse != null) {
                hasCourse = 1;
            } else {
                hasCourse = 0;
            }
            if (itemProgress == null) {
                progressInt = 0;
            } else {
                progressInt = itemProgress;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // 0x10/0x20 and 0x40/0x80 exist only in this local copy and record which branch
                // was taken.
                dirtyFlags |= hasCourse != 0 ? 0x20L : 0x10L;
            }
            seriesFrameVisibility = hasCourse != 0 ? View.VISIBLE : View.GONE;
            if (progressInt <= 0) {
                hasProgress = 0;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasProgress != 0 ? 0x80L : 0x40L;
            }
            if (hasProgress == 0) {
                progressVisibility = View.GONE;
            }
        } else {
            progressInt = 0;
            itemUrlHigh = null;
            seriesFrameVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setVisibility(progressVisibility);
            this.progress.setProgress(progressInt);
            this.seriesFrame.setVisibility(seriesFrameVisibility);
            ImageView imgView = this.cover;
            // The cover loads through BindingAdapters.loadImage with Glide's automatic disk cache
            // strategy and the radius_10 dimension resource. A null URL is passed on as it is.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            BindingAdapters.loadImage(requestOptions, itemUrlHigh, imgView, R.dimen.radius_10);
        }
        // Both includes are rebound on every pass, whatever bits were set.
        executeBindingsOn(secondaryText);
        executeBindingsOn(primaryText);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has work waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (secondaryText.hasPendingBindings()) {
                return true;
            }
            if (primaryText.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any earlier bits: 0x8 drives the full refresh, and each include is
            // invalidated on its own.
            mDirtyFlags = 0x8L;
        }
        secondaryText.invalidateAll();
        primaryText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the secondary include and 1 is the primary. Only fieldId 0 raises a
        // bit, and those bits alone cause no view writes here.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryText((DurationNameItemBinding) object, fieldId);
            case 1 :
                return onChangePrimaryText((TitleItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondaryText(DurationNameItemBinding SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryText(TitleItemBinding PrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item, is accepted.
        if (1 == variableId) {
            setItem((CourseLargeCoverComponent) variable);
            return true;
        }
        return false;
    }
}
