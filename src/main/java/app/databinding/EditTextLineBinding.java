/*
 * Base binding for a text-input line, made of an edit text and a bottom line view. The static
 * inflate builds it from the widget_standard_input layout through DataBindingUtil, which inflates
 * and binds in one step.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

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

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static EditTextLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return relies on that layout's binding being an EditTextLineBinding. When
        // attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.widget_standard_input, root, attachToRoot);
    }
}
