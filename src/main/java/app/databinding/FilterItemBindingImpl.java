package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.learning.base.SelectorWithIconViewModel;
import app.client.core.main.utils.BindingAdaptersKt;

import com.obnelia.artstation.learning.R;

public class FilterItemBindingImpl extends FilterItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: item changed, bit 1: everything invalidated.
    public long dirtyFlags = -1;

    static {
        // Slot 4, the guideline, is found by id and never bound.
        VIEW_IDS.put(R.id.filter_guideline, 4);
    }

    public FilterItemBindingImpl(d.l.e_2 dataBindingComponent, View view) {
        // Five slots: 0 is the container, 1 the icon, 2 the label, 3 the selected marker, 4 the
        // guideline.
        this(dataBindingComponent, view, ViewDataBinding.o(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private FilterItemBindingImpl(d.l.e_2 dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.selected.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void setItem(SelectorWithIconViewModel selectorWithIconViewModel) {
        this.item = selectorWithIconViewModel;
        // Bit 0 marks the item as changed for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        D();
    }

    @Override
    public void c() {
        String str;
        String str2;
        long j;
        // The flags are taken and cleared in one locked step.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectorWithIconViewModel selectorWithIconViewModel = this.item;
        boolean z = false;
        if ((j & 3) != 0) {
            Boolean bool = null;
            if (selectorWithIconViewModel != null) {
                str2 = selectorWithIconViewModel.name;
                bool = selectorWithIconViewModel.selected;
                str = selectorWithIconViewModel.iconUrl;
            } else {
                str = null;
                str2 = null;
            }
            // G turns a nullable Boolean into a primitive; a null item gives a null Boolean here,
            // and the marker visibility follows its result.
            z = ViewDataBinding.G(bool);
        } else {
            str = null;
            str2 = null;
        }
        // With the item null, the icon URL and the label are both bound as null.
        if ((j & 3) != 0) {
            BindingAdaptersKt.setGlideSVGUrlIcon(this.icon, str);
            BindingAdaptersKt.setVisible(this.selected, z);
            d.i.a.j0(this.label, str2);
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
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        return false;
    }
}
