package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

/**
 * Binds a HeaderSubtitleComponent's header and subtitle into two text views.
 */
public class TitleSubtitleItemBindingImpl extends TitleSubtitleItemBinding {

    public long mDirtyFlags = -1L;

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so updates made during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleSubtitle = null;
        app.filter.click.HeaderSubtitleComponent item = this.mItem;
        String headerHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item sets both texts to null.
                if (item != null) {
                    // read item.header
                    headerHeader = item.header;
                    // read item.subtitle
                    subtitleSubtitle = item.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            d.i.a.j0(this.header, headerHeader);
            d.i.a.j0(this.subtitle, subtitleSubtitle);
        }
    }

    public TitleSubtitleItemBindingImpl(d.l.e_2 bindingComponent, View root) {
        // 3 views: container, header, subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleItemBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.containerInfo.setTag(null);
        this.header.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(app.filter.click.HeaderSubtitleComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        D();
    }

}
