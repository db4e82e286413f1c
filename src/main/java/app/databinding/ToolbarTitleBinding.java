/*
 * Abstract binding that keeps a toolbar and a title text view and declares no item variable, so
 * there is no model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarTitleBinding(Object obj, View view, int i, Toolbar toolbar2, TextView textView) {
        super(obj, view, i);
        this.toolbar = toolbar2;
        this.title = textView;
    }
}
