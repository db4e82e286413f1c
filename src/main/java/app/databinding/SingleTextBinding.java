/*
 * Abstract binding that carries a single TextView, tvText, set once by a subclass's constructor.
 * It also offers a static inflate helper that delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int TEXT_VIEW_ID;

    static {
        TEXT_VIEW_ID = 0;
    }

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public final TextView tvText;

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Generic inference casts the result to SingleTextBinding. attachToRoot decides whether
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.widget_standard_button, root, attachToRoot);
    }
}
