/*
 * Data binding for a file row that shows a FileViewModel. The constructor maps nine slots, casts
 * them into the base class's fields and tags the root. setItem stores the model and marks bit 0x1,
 * invalidateAll marks 0x2, and either one schedules a rebind. executeBindings takes the flags and
 * clears them under the lock, then reads selected, format and fileName from the item and pushes
 * them to the container's visibility and to the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.carousel.click.FileViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a FileViewModel into a chapter row, and its selected flag controls the container's
 * visibility.
 */
public class ViewComponentAttachFileItemBindingImpl  extends ChapterItemBinding {
    /**
     * These slots are views found by ID with no binding expressions; 9 slots in total, with 0 to 3
     * tagged and 4 to 8 coming from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_icons, 4);
        sViewsWithIds.put(R.id.iv_icon_next, 5);
        sViewsWithIds.put(R.id.ll_info_chapter, 6);
        sViewsWithIds.put(R.id.frame_icons_end, 7);
        sViewsWithIds.put(R.id.iv_icon_download, 8);
    }

    public ViewComponentAttachFileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts here, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Slot 1 becomes container and slot 0, the root, becomes frameChapter; swapping them would
     * bind visibility to the wrong view.
     */
    private ViewComponentAttachFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        // These four views carry binding tags, which are cleared once the views are captured; the
        // five views found only by ID need no clearing.
        this.container.setTag(null);
        this.frameChapter.setTag(null);
        this.duration.setTag(null);
        this.fileName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the first pass, so until an item arrives the row shows null texts and a false
        // visibility.
        invalidateAll();
    }
    /**
     * Set to all bits when the object is built; the constructor's invalidateAll replaces that with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * 0x2 is the invalidate-all bit and 0x1 is the item bit; both are covered by the 0x3 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view does not change inside this call: the item is stored, bit 0x1 marks it and the
     * rebind runs later. For example, flags of 0x0 become 0x1, which passes the 0x3 test in
     * executeBindings.
     */
    public void setItem(FileViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the item's variable id, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there are no field changes to handle
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean itemSelected = false;
        java.lang.Boolean itemSelected1 = null;
        java.lang.String itemFormat = null;
        java.lang.String itemFileName = null;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem made during binding sets a
            // fresh bit and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileViewModel item = this.mItem;

        // A null item or a null selected both unbox to false through safeUnbox, so container
        // visibility gets false, not an exception.
        if ((dirtyFlags & 0x3L) != (long)0) {


                if (item != null) {
                    // read item.selected
                    itemSelected1 = item.getSelected();
                    // read item.format
                    itemFormat = item.getFormat();
                    // read item.fileName
                    itemFileName = item.getFileName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected)
                itemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected1);
        }
        // The same mask guards the writes, so all three views update together or none of them
        // does.
        if ((dirtyFlags & 0x3L) != (long)0) {

            // Visibility is applied to the container, not to the whole row root.
            learning.util.BindingAdapters.setVisible(this.container, itemSelected);
            // format is shown in the view named duration.
            TextViewBindingAdapter.setText(this.duration, itemFormat);
            TextViewBindingAdapter.setText(this.fileName, itemFileName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused and leaves the item unchanged.
        if (1 == variableId) {
            setItem((FileViewModel) variable);
            return true;
        }
        return false;
    }
}
