/*
 * Renders a TextLinePlutoComponent's text as HTML into a single TextView. setItem and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, parses the item's text with Html.fromHtml, wraps the result in a
 * SpannableString and sets it on the view.
 */
package app.databinding;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.artstation.learning.R;

import app.learning.components.misc.TextLinePlutoComponent;

public class HtmlTextBinding extends TextBinding {

    public long dirtyFlags;

    public HtmlTextBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, and slot 0 is the text view. The -1 flags are at once replaced
        // by invalidateAll with 2, so the first pass runs with or without an item.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.tvText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(TextLinePlutoComponent textLinePlutoViewModel) {
        this.item = textLinePlutoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpannableString spannableString = null;
        TextLinePlutoComponent textLinePlutoViewModel = this.item;
        // bit 0: item changed, bit 1: full rebind
        long itemFlags = flags & 3;
        if (itemFlags != 0 && textLinePlutoViewModel != null) {
            // Android 24 and later use the two-argument fromHtml with flag value 63; older
            // versions have only the one-argument form.
            spannableString = Build.VERSION.SDK_INT >= 24 ? new SpannableString(Html.fromHtml(textLinePlutoViewModel.getText(), 63)) : new SpannableString(Html.fromHtml(textLinePlutoViewModel.getText()));
        }
        if (itemFlags != 0) {
            // With no item the text is set to null, which leaves the view empty.
            TextViewBindingAdapter.setText(this.tvText, spannableString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((TextLinePlutoComponent) variable);
            return true;
        }
        return false;
    }
}
