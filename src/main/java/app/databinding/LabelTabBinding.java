/*
 * Abstract base binding for a label tab. It keeps a ConstraintLayout container and a label
 * TextView, and leaves setItem, which receives a LabelComponent2, to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.label.LabelComponent2;

public abstract class LabelTabBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * The constructor does not assign this, so it starts as null.
     */
    public LabelComponent2 item;
    public final TextView label;

    public abstract void setItem(LabelComponent2 labelComponent2);

    public LabelTabBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.label = textView;
    }
}
