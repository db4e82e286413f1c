/*
 * Abstract base for a title row bound to a Header2ViewModel. It keeps the container and the title
 * text view, and a subclass implements setItem to fill item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header2ViewModel;

public abstract class TitleBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView title;
    public Header2ViewModel item;

    public TitleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.title = textView;
    }

    public abstract void setItem(Header2ViewModel header2ViewModel);
}
