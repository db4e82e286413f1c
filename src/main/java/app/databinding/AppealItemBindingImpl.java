/*
 * Fills an appeal slide from a SlideModel. setItem stores the model and sets dirty bit 0, while
 * invalidateAll sets bit 1. executeBindings acts when either bit is set and copies the image,
 * appeal and author into the views. Views come from a six-slot array: slot 0 is the container,
 * slot 1 the image, slots 2 and 3 the texts, and slots 4 and 5 are found by id. Images load
 * through Glide; texts go through TextViewBindingAdapter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import com.bumptech.glide.Glide;
import ui.slideshow.SlideModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppealItemBindingImpl extends AppealItemBinding {

    /**
     * Views that mapBindings finds by id, with the slots they fill.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_front, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_top, 5);
    }
    public final ImageView imageView;

    public AppealItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AppealItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.container.setTag(null);
        // The image this class loads into comes from slot 1, not from the slot-4 image handed to
        // the superclass.
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.appealText.setTag(null);
        this.authorText.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be mapped back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh is due. Because executeBindings masks with 0x3, the
                // first pass binds even if no item was ever set, writing null texts.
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
    public void setItem(SlideModel Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps any full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlideModel item = this.item;
        Drawable itemImage = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written; on a clean binding, setItem gives 0x1 & 0x3 = 1.
        long itemDirty = dirtyFlags & 0x3L;
        String itemAuthor;
        String itemAppeal;

        if (itemDirty != 0 && item != null) {
            itemImage = item.image;
            itemAuthor = item.author;
            itemAppeal = item.appeal;
        } else {
            itemAuthor = null;
            itemAppeal = null;
        }
        if (itemDirty != 0) {
            ImageView imgView = this.imageView;
            // When the item is null or has no image, Glide is not called and the image view keeps
            // what it showed before.
            if (itemImage != null) {
                Glide.with(imgView.getContext()).asDrawable().load(itemImage).into(imgView);
            }
            TextViewBindingAdapter.setText(this.appealText, itemAppeal);
            TextViewBindingAdapter.setText(this.authorText, itemAuthor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setItem((SlideModel) variable);
            return true;
        }
        return false;
    }
}
