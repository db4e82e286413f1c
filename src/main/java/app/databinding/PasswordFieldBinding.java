/*
 * Base binding for a text field with question and visibility buttons. The constructor stores the
 * edit text, both button frames, the visibility icon and the bottom line as final fields, and
 * inflate creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.obnelia.artstation.learning.R;

public abstract class PasswordFieldBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatEditText editText;

    public final FrameLayout frameQuestion;

    public final FrameLayout frameVisibility;

    public final ImageView ivVisible;

    public final View viewBottomLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public PasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText, FrameLayout frameQuestion, FrameLayout frameVisibility, ImageView ivQuestion, ImageView ivVisible, View viewBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.frameQuestion = frameQuestion;
        this.frameVisibility = frameVisibility;
        this.ivVisible = ivVisible;
        this.viewBottomLine = viewBottomLine;
    }

    /**
     * Inflates this binding's layout into root and binds it.
     */
    public static PasswordFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // detached. The returned binding takes its type from this method's return type, so the
        // layout must map to a subclass of this class or the cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.widget_input_with_buttons, root, attachToRoot);
    }
}
