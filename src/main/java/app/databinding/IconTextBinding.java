package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and its caption text.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    /**
     * Exposes zero as a shared public constant.
     */
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    public final TextView text;

    public IconTextBinding(Object component, View rootView, int localFieldCount, ImageView ivIcon, TextView tvText) {
        super(component, rootView, localFieldCount);
        this.icon = ivIcon;
        this.text = tvText;
    }
}
