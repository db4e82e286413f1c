/*
 * Abstract binding base for a selector row. It keeps the icon image and name text as final fields,
 * plus a mutable TextComponent that subclasses assign in setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import learning.components.text.TextComponent;

public abstract class SelectorItemBindingBase extends ViewDataBinding {


    public final ImageView ivIcon;


    public final TextView tvName;

    public TextComponent selectorItem;

    public SelectorItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvSelectorName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivIcon = ivIcon;


        this.tvName = tvSelectorName;



    }

    public abstract void setItem(TextComponent item);
}
