/*
 * Abstract base for a single-title row. It keeps the container and the title text view, and
 * declares setItem so that a subclass can store a Header1ViewModel in item and update the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.header.Header1ViewModel;

public abstract class SimpleTitleBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView title;
    public Header1ViewModel item;

    public SimpleTitleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.title = textView;
    }

    public abstract void setItem(Header1ViewModel header1ViewModel);
}
