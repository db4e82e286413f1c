package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding built over several root views; the first root serves as the main view and holds the
 * single TextView.
 */
public class TextOnlyBinding extends SingleTextBinding {
    public long mDirtyFlags;

    public TextOnlyBinding(d.l.e_2 dataBindingComponent, View[] roots) {
        // 1 slot across the roots, with no includes or id map.
        super(dataBindingComponent, roots[0], 0, (TextView) ViewDataBinding.p(dataBindingComponent, roots, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.tvText.setTag(null);
        // Registers this binding on every root, not only roots[0].
        I(roots);
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        D();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
