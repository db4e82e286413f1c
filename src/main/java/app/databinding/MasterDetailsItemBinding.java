package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.components.MasterDetailsComponent3;

/**
 * Master-details row that binds only the title from the component.
 */
public class MasterDetailsItemBinding extends MasterDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indexes 2 to 4 are untagged views; index 1 is the tagged title.
        sViewsWithIds.put(R.id.tv_selector_items, 2);
        sViewsWithIds.put(R.id.tv_selector_name, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    public MasterDetailsItemBinding(d.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up.
    private MasterDetailsItemBinding(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The title is at index 1, and the icon at 4 is not kept by the superclass.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerRoot.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void setItem(MasterDetailsComponent3 masterDetailsComponent3) {
        this.item = masterDetailsComponent3;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        D();
    }

    @Override
    public void c() {
        String titleText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MasterDetailsComponent3 component = this.item;
        titleText = null;
        // Mask 3 covers the item bit and the full-rebind bit.
        long l = dirtyFlags & 3;
        // Without an item the title is set to null.
        if (!(l == 0 || component == null)) {
            titleText = component.getMTitle();
        }
        if (l != 0) {
            d.i.a.j0(this.title, titleText);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Only the full-rebind bit stays set after a reset.
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
