/*
 * Binds a chapter row to a ChapterViewModel. setItem stores the model and sets a dirty bit; the
 * data binding runtime later runs executeBindings, which reads title, subtitle, state and selected
 * flag and pushes them into two text views, three state icons and the container's visibility.
 * dirtyFlags is the state these methods share, and each one that reads or writes it does so under
 * the object's lock. The private constructor depends on mapBindings having filled the array in the
 * slot order its casts expect, and ends with invalidateAll so the first pass binds everything.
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

import app.grid.click.ChapterItemState;
import app.grid.click.ChapterViewModel;
import learning.util.BindingAdapters;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChapterItemBindingImpl extends ViewDataBinding {
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final TextView duration;
    public final ImageView iconNew;
    public final ImageView iconSelected;
    public final ImageView iconViewed;
    public final TextView name;
    public ChapterViewModel item;

    /**
     * Keeps the mapped views it needs; the icons frame and the info linear layout are accepted to
     * fill their positions but are not stored.
     */
    public ChapterItemBindingImpl(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.frame = frameLayout;
        this.iconNew = imageView;
        this.iconSelected = imageView2;
        this.iconViewed = imageView3;
        this.name = textView;
        this.duration = textView2;
    }

    /**
     * Maps the ids of views that carry no binding tag to their slot in the mapped array:
     * frame_icons goes to 7 and ll_info_chapter to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: everything invalidated.
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.frame_icons, 7);
        VIEW_IDS.put(R.id.ll_info_chapter, 8);
    }

    public ChapterItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 is the root frame, 1 to 6 are the tagged views, and 7 and 8 come from
        // VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    private ChapterItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        this(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (FrameLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate each view, then attaches this binding to
        // the root under R.id.dataBinding.
        this.container.setTag(null);
        this.frame.setTag(null);
        this.iconNew.setTag(null);
        this.iconSelected.setTag(null);
        this.iconViewed.setTag(null);
        this.name.setTag(null);
        this.duration.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit so the first pass binds every view even before an item is
        // set.
        invalidateAll();
    }

    /**
     * Only the reference is stored here; the views change later, when the runtime runs
     * executeBindings after requestRebind.
     */
    public void setItem(ChapterViewModel chapterViewModel) {
        this.item = chapterViewModel;
        synchronized (this) {
            // Bit 0 is ORed in so that a pending invalidate-all bit is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int i;
        boolean z;
        String str;
        String str2;
        int i3;
        int i5;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem arriving during the bind sets a
            // fresh bit and triggers another pass instead of being erased.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChapterViewModel chapterViewModel = this.item;
        // Mask 3 covers bits 0 and 1: after setItem j is 1 and after invalidateAll j is 2, and in
        // both cases j & 3 is nonzero, so every view is rebound.
        long j2 = j & 3;
        if (j2 != 0) {
            Boolean bool = null;
            ChapterItemState state = null;
            // A null item leaves state null, so none of the three state comparisons holds and all
            // three icons end up hidden.
            if (chapterViewModel != null) {
                state = chapterViewModel.getState();
                str2 = chapterViewModel.getTitle();
                str = chapterViewModel.getSubtitle();
                bool = chapterViewModel.getSelected();
            } else {
                str = null;
                str2 = null;
            }
            // The state can equal at most one of the three constants, so at most one icon becomes
            // visible.
            boolean isSelected = state == ChapterItemState.SELECTED;
            boolean isNew = state == ChapterItemState.NEW;
            boolean isViewed = state == ChapterItemState.VIEWED;
            z = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j = isSelected ? j | 32 : j | 16;
            }
            if ((j & 3) != 0) {
                j = isNew ? j | 128 : j | 64;
            }
            if ((j & 3) != 0) {
                j = isViewed ? j | 8 : j | 4;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; for example, state NEW gives i = 0 while i3
            // and i5 are 8, so only the new icon shows.
            i = isNew ? 0 : 8;
            i3 = isViewed ? 0 : 8;
            i5 = isSelected ? 0 : 8;
        } else {
            str = null;
            str2 = null;
            i3 = 0;
            i = 0;
            z = false;
            i5 = 0;
        }
        // Same mask check as above; with no dirty bits nothing is written, so the else branch's
        // defaults never reach the views.
        if ((3 & j) != 0) {
            // The container, the row's selection highlight, shows while the item is selected; a
            // null flag is turned into a boolean by safeUnbox.
            BindingAdapters.setVisible(this.container, z);
            this.iconNew.setVisibility(i);
            this.iconSelected.setVisibility(i5);
            this.iconViewed.setVisibility(i3);
            // name shows the title and duration shows the subtitle; a null string leaves the view
            // empty.
            TextViewBindingAdapter.setText(this.name, str2);
            TextViewBindingAdapter.setText(this.duration, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a bind is still owed.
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
            // Assigned rather than ORed: bit 1 on its own already forces every view to rebind, so
            // dropping bit 0 loses nothing.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is item; a value of another type fails the cast with ClassCastException,
        // and any other id is reported as unhandled.
        if (1 == variableId) {
            setItem((ChapterViewModel) variable);
            return true;
        }
        return false;
    }
}
