/*
 * Abstract base for an image view paired with a text view, both supplied by a subclass
 * constructor. Its static inflate creates the binding through DataBindingUtil from the icon-button
 * layout. It has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    public final TextView text;

    public IconTextBinding(Object component, View rootView, int localFieldCount, ImageView ivIcon, TextView tvText) {
        super(component, rootView, localFieldCount);
        this.icon = ivIcon;
        this.text = tvText;
    }

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding for the layout id through a generic type, and the
        // result is cast to IconTextBinding on return. A layout bound to any other class fails
        // here with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.widget_standard_button_with_icon, root, attachToRoot);
    }
}
