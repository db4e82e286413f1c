/*
 * Turns a BigCoverComponent into the state of a cover card. setItem stores the item and raises a
 * dirty bit, and executeBindings, run later by the data binding framework, reads the item and sets
 * the progress bar, series frame and cover image. mDirtyFlags is the shared state: setItem,
 * invalidateAll and the two includes' change callbacks OR bits into it under the object's lock,
 * and executeBindings takes and clears it in one locked step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import learning.util.BindingAdapters;
import app.learning.cover.BigCoverComponent;
import com.obnelia.artstation.learning.R;

/**
 * Binds a BigCoverComponent into a cover with an included title and subtitle. The series frame
 * shows if hasSeries is true, or if a seriesCourse is present.
 */
public class CoverTextItemBinding extends CoverItemBinding {

    /**
     * Six binding slots in total. Slots 4 and 5 under the root (index 0) are filled by the
     * included subtitle and title layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * The bits are 0x1 for a subtitle include change, 0x2 for a title include change, 0x4 for an
     * item set and 0x8 for full invalidation. The all-ones start is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
                , new String[] {"view_component_secondary_text_2_line", "view_component_h5_line"}
                , new int[] {4, 5}
                , new int[] {R.layout.view_component_secondary_text_2_line, R.layout.view_component_h5_line});
    }

    public CoverTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    /**
     * Slots from mapBindings are 0 container, 1 cover image, 2 series frame, 3 progress bar, 4
     * subtitle include and 5 title include. The local field count of 2 covers the two includes
     * watched through onFieldChange.
     */
    private CoverTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (TitleBaseBinding) bindings[5]
                , (DurationNameItemBinding) bindings[4]
                );
        this.container.setTag(null);
        this.progressDuration.setTag(null);
        this.frameSeries.setTag(null);
        this.ivCover.setTag(null);
        setContainedBinding(this.viewComponentH5Line);
        setContainedBinding(this.viewComponentSecondaryText2Line);
        root.setTag(R.id.dataBinding, this);
        // A first full pass sets the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(BigCoverComponent item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next executeBindings refresh the views from this item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a bit raised during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigCoverComponent item = this.mItem;
        int showSeries = 1;
        int frameSeriesVisibility = 0;
        String itemUrlHigh;
        boolean hasSeriesBoolean;
        int progressInt;
        int progressVisibility;

        // 0xc means item set or full invalidation. Changes from the includes alone (0x1, 0x2) skip
        // the views here and only rebind the includes below.
        if ((dirtyFlags & 0xcL) != 0) {
            Boolean itemHasSeries;
            Integer itemProgress;
            if (item != null) {
                itemUrlHigh = item.getImageCoverUrl();
                itemHasSeries = item.getHasSeries();
                itemProgress = item.getProgress();
            } else {
                itemUrlHigh = null;
                itemHasSeries = null;
                itemProgress = null;
            }
            hasSeriesBoolean = ViewDataBinding.safeUnbox(itemHasSeries);
            if (itemProgress == null) {
                progressInt = 0;
            } else {
                progressInt = itemProgress;
            }
            // The bits 0x40/0x80 here and 0x100/0x200 for progress live only in the local copy and
            // record the branch taken. 0x40 gates the series course lookup below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasSeriesBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            int hasProgress;
            // For example, a progress of 30 gives a visible bar set to 30. A progress that is
            // null, zero or negative hides the bar.
            if (progressInt > 0) {
                hasProgress = 1;
            } else {
                hasProgress = 0;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasProgress != 0 ? 0x200L : 0x100L;
            }
            progressVisibility = hasProgress != 0 ? View.VISIBLE : View.GONE;
        } else {
            itemUrlHigh = null;
            hasSeriesBoolean = false;
            progressInt = 0;
            progressVisibility = 0;
        }
        // without hasSeries set, the series frame follows whether a series course is present
        int hasSeriesCourse = (dirtyFlags & 0x40L) != 0 && (item != null ? item.getSeriesCourse() : null) != null ? 1 : 0;
        // For example, if hasSeries is null and a series course is present, 0x40 is set, so
        // hasSeriesCourse is 1 and the frame stays VISIBLE. A null item gives 0 and GONE.
        long seriesFlags = dirtyFlags & 0xcL;
        if (seriesFlags != 0) {
            if (!hasSeriesBoolean) {
                showSeries = hasSeriesCourse;
            }
            if (seriesFlags != 0) {
                dirtyFlags |= showSeries != 0 ? 0x20L : 0x10L;
            }
            if (showSeries == 0) {
                frameSeriesVisibility = View.GONE;
            }
        }
        // Views are written only when 0x4 or 0x8 was set, so changes from the includes alone do
        // not reload the cover.
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressDuration.setVisibility(progressVisibility);
            this.progressDuration.setProgress(progressInt);
            this.frameSeries.setVisibility(frameSeriesVisibility);
            BindingAdapters.loadCover(this.ivCover, itemUrlHigh);
        }
        // Both includes are rebound on every pass.
        executeBindingsOn(viewComponentSecondaryText2Line);
        executeBindingsOn(viewComponentH5Line);
    }

    /**
     * Returns true if this binding has any bit set or if either include has work waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (viewComponentSecondaryText2Line.hasPendingBindings()) {
                return true;
            }
            if (viewComponentH5Line.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x8 alone drives a full refresh, and each include is
            // invalidated separately.
            mDirtyFlags = 0x8L;
        }
        viewComponentSecondaryText2Line.invalidateAll();
        viewComponentH5Line.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the subtitle include and 1 is the title include. Only fieldId 0 from either
     * one raises a bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewComponentSecondaryText2Line((DurationNameItemBinding) object, fieldId);
            case 1 :
                return onChangeViewComponentH5Line((TitleBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewComponentH5Line(TitleBaseBinding ViewComponentH5Line, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewComponentSecondaryText2Line(DurationNameItemBinding ViewComponentSecondaryText2Line, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the item, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((BigCoverComponent) variable);
            return true;
        }
        return false;
    }
}
