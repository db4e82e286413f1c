package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

public class SubItemsFrameBinding extends FrameSubItemsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the recycler is looked up by id; the frame root sits in slot 0.
        VIEW_IDS.put(R.id.rv_sub_items, 1);
    }

    public SubItemsFrameBinding(d.l.e_2 dataBindingComponent, View view) {
        // Two slots: the root frame and the recycler.
        this(dataBindingComponent, view, ViewDataBinding.o(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private SubItemsFrameBinding(d.l.e_2 dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Starts the first bind, which only clears the flags.
        k();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void k() {
        synchronized (this) {
            // Bit 1 is the only flag; there are no variables to bind.
            this.dirtyFlags = 1;
        }
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
