/*
 * Abstract data-binding base holding a LinearLayout container and a TextView, with a static helper
 * that inflates a fixed layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

public abstract class InfoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout container;

  public final TextView text;

  static {
    // The constant is set to zero in the static initializer rather than at its declaration.
    DEFAULT_VALUE = 0;
  }

  public InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static InfoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.widget_standard_button_centered, root, attachToRoot);
    }
}
