package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an edit text with a bottom line view beneath it; it holds no variables.
 */
public abstract class EditTextLineBinding extends ViewDataBinding {
    public final AppCompatEditText editText;

    public final View bottomLine;

    public EditTextLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatEditText editText, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.bottomLine = viewBottomLine;
    }

    public static final int DEFAULT_VALUE = 0;

}
