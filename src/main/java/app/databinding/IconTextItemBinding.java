package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

/**
 * Icon and text item built from an array of root views.
 */
public class IconTextItemBinding extends IconTextContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 0 is the tagged container, so the icon and text take 1 and 2.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public IconTextItemBinding(d.l.e_2 bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up.
    private IconTextItemBinding(d.l.e_2 bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        // The root views are tagged with this binding, since there is more than one root.
        I(root);
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // With no variables declared, bit 1 is the full-rebind bit.
            this.dirtyFlags = 1;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
