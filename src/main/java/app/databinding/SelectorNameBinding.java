/*
 * Base binding for a selector label that shows a FramedViewModel's title; subclasses implement
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.learning.framed.FramedViewModel;

public abstract class SelectorNameBinding extends ViewDataBinding {
    public final TextView selectorName;

    public FramedViewModel item;

    public SelectorNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView tvSelectorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorName = tvSelectorName;
    }

    /**
     * Implementations store the model and schedule a rebind of the title.
     */
    public abstract void setItem(FramedViewModel item);

}
