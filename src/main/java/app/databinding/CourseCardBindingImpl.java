/*
 * Binds a course card from a MiddleCoverComponent and drives the included secondary text line.
 * setItem stores the model and sets bit 1; invalidateAll sets bit 2 and invalidates the nested
 * binding too. executeBindings uses bits 1 and 2 to rebind the cover URL, the author text with its
 * bold name, the title and the series-frame visibility, then always runs the nested binding.
 * Changes reported by the nested binding set bit 0 through onFieldChange, and that bit alone does
 * not rewrite this card's own views.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import learning.util.BindingAdapters;
import app.learning.cover.MiddleCoverComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseCardBindingImpl extends CourseCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count given to mapBindings. The include sits on view index 3, the
        // text container, and places the secondary-text layout's binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3,
                new String[] {"view_component_secondary_text_2_line"},
                new int[] {6},
                new int[] {R.layout.view_component_secondary_text_2_line});
        sViewsWithIds = new SparseIntArray();
        // The content-cover frame has no slot of its own in the layout, so it is found by id and
        // put in slot 7.
        sViewsWithIds.put(R.id.frame_content_cover, 7);
    }

    public CourseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CourseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves field 0 for the nested binding, which onFieldChange
        // checks.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (DurationNameItemBinding) bindings[6]
                );
        this.container.setTag(null);
        this.textContainer.setTag(null);
        this.seriesFrame.setTag(null);
        this.coverImage.setTag(null);
        this.authorText.setTag(null);
        this.nameCourseText.setTag(null);
        // Registers the nested binding as contained, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.textLineComponent);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh covers both bindings.
        textLineComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card is also pending when only the nested binding has work left.
        if (textLineComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MiddleCoverComponent Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiddleCoverComponent item = this.item;
        // The mask 0x6 joins the item bit 0x2 and the full-refresh bit 0x4. The nested-binding bit
        // 0x1 is left out, so a nested-only change skips this card's views. Example: setItem on a
        // clean binding gives 0x2 & 0x6 = 2, so the views are rebound.
        long itemDirty = dirtyFlags & 0x6L;
        String itemImageCoverUrl;
        SpannableStringBuilder author;
        String title;
        boolean itemHasSeries;

        if (itemDirty != 0) {
            Boolean hasSeries;
            if (item != null) {
                itemImageCoverUrl = item.getImageCoverUrl();
                Context context = getRoot().getContext();
                // "by " prefix followed by the author's name in bold
                author = new SpannableStringBuilder().append(context.getString(R.string.by)).append(" ");
                StyleSpan span = new StyleSpan(1);
                // The start is taken after the prefix and space are appended, so the span covers
                // only the author name and the prefix keeps the default style.
                int start = author.length();
                author.append(item.getAuthor());
                author.setSpan(span, start, author.length(), 17);
                // getHasSeries may yield null; safeUnbox below turns null into false, so a missing
                // value counts as no series.
                hasSeries = item.getHasSeries();
                title = item.getTitle();
            } else {
                hasSeries = null;
                title = null;
                itemImageCoverUrl = null;
                author = null;
            }
            itemHasSeries = ViewDataBinding.safeUnbox(hasSeries);
            if (itemDirty != 0) {
                // Bits 0x40 and 0x20 go into the local copy only. They record which branch was
                // taken, and the next step reads bit 0x20.
                if (itemHasSeries) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            itemHasSeries = false;
            title = null;
            itemImageCoverUrl = null;
            author = null;
        }
        // Starts true only when the item has no series (bit 0x20) yet a non-null seriesCourse.
        // Example: hasSeries false with a seriesCourse set gives true, so the frame is VISIBLE;
        // with no seriesCourse it gives false, so the frame is GONE.
        boolean showSeries = (dirtyFlags & 0x20L) != 0 && (item != null ? item.getSeriesCourse() : null) != null;
        long visibilityDirty = dirtyFlags & 0x6L;
        int seriesVisibility;
        if (visibilityDirty != 0) {
            // hasSeries true always shows the frame, whatever seriesCourse holds.
            if (itemHasSeries) {
                showSeries = true;
            }
            if (visibilityDirty != 0) {
                if (showSeries) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            seriesVisibility = showSeries ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the view update below is guarded by the same
            // 0x6 mask.
            seriesVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.seriesFrame.setVisibility(seriesVisibility);
            // When the item is null, the URL passed is null.
            BindingAdapters.loadCoverImage(this.coverImage, itemImageCoverUrl);
            TextViewBindingAdapter.setText(this.authorText, author);
            TextViewBindingAdapter.setText(this.nameCourseText, title);
        }
        // Runs on every pass, so a change limited to the nested binding still reaches its views.
        executeBindingsOn(textLineComponent);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the nested binding, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        DurationNameItemBinding changedTextLine = (DurationNameItemBinding) object;
        // field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /* flag mapping
        flag 0 (0x1L): textLineComponent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): series frame hidden
        flag 4 (0x10L): series frame visible
        flag 5 (0x20L): item.hasSeries is false, item.seriesCourse is checked
        flag 6 (0x40L): item.hasSeries is true
    flag mapping end*/
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false without touching the item.
        if (1 == variableId) {
            setItem((MiddleCoverComponent) variable);
            return true;
        }
        return false;
    }
}
