/*
 * Base binding for the label layout. It keeps the container and its text view as final fields set
 * once by the constructor, and the bound item in mItem; how setItem applies an item is left to
 * each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.label.LabelComponent1;

public abstract class LabelBinding extends ViewDataBinding {

    public final ConstraintLayout containerLabel;

    public final TextView labelView;

    public LabelComponent1 mItem;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainerLabel, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLabel = clContainerLabel;
        this.labelView = tvLabel;
    }

    public abstract void setItem(LabelComponent1 item);
}
