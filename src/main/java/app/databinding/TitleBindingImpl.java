package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header2ViewModel;

import com.obnelia.artstation.learning.R;

/**
 * Binds a header's title text from a Header2ViewModel.
 */
public class TitleBindingImpl extends TitleBinding {


    /**
     * Starts with all bits set, so the first pass always runs.
     */
    public long dirtyFlags = -1L;

    public TitleBindingImpl(d.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and then handed out from the same array
    private TitleBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.container.setTag((Object)null);
        this.title.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        this.k();
    }

    @Override
    public void setItem(Header2ViewModel  item) {
        // Stores the item before the flag is set, so a pass triggered by the flag sees the new
        // value.
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.D();
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Header2ViewModel item = this.item;

        // Stays null on every pass, so the title view is written with null.
        String  title = null;
        // Bit 1 is the item and bit 2 is a full rebind. Either one triggers the write.
        long dirtyFlags_ = dirtyFlags & 3L;

        if (dirtyFlags_ != 0L) {
            d.i.a.j0(this.title, title);
        }

    }

    @Override
    public boolean g() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
