/*
 * Abstract base for an icon and a text view held inside a LinearLayout container, all supplied by
 * a subclass constructor. Its static inflate creates the binding through DataBindingUtil from the
 * centered icon-button layout. It has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

public abstract class IconTextContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView text;

    public IconTextContainerBinding(Object component, View rootView, int localFieldCount, ImageView ivIcon, LinearLayout llContainer, TextView tvText) {
        super(component, rootView, localFieldCount);
        this.icon = ivIcon;
        this.container = llContainer;
        this.text = tvText;
    }

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static IconTextContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil is cast to IconTextContainerBinding on return. The
        // layout id must therefore map to a subclass of it, or a ClassCastException is thrown
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.widget_standard_button_with_icon_centered, root, attachToRoot);
    }
}
