/*
 * Declares the shared part of bindings that show a TextLinePlutoComponent in one TextView: the
 * view, the current item and an abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.learning.components.misc.TextLinePlutoComponent;

public abstract class TextBinding extends ViewDataBinding {
    public TextLinePlutoComponent item;
    public final TextView tvText;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setItem(TextLinePlutoComponent textLinePlutoViewModel);
}
