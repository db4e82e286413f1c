package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

/**
 * Has no variables; only the recycler view is tagged and bound.
 */
public class RecyclerOnlyBinding extends ItemsRecyclerBinding {
    public long dirtyFlags;

    public RecyclerOnlyBinding(d.l.e_2 dataBindingComponent, View view) {
        // One slot: the recycler view itself is the root.
        super(dataBindingComponent, view, 0, (RecyclerView) ViewDataBinding.o(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.items.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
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
            // Bit 1 is the only flag and stands for the initial bind.
            this.dirtyFlags = 1;
        }
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
