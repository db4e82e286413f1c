/*
 * Abstract data-binding base whose subclasses pass in the inflated container and two AppCompat
 * text views. It exposes them as final fields and declares setItem for the
 * SecondaryText2LineComponent that mItem is typed to hold.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding pairing a duration text with a name text for a SecondaryText2LineComponent.
 */
public abstract class DurationNameItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView duration;
    public final androidx.appcompat.widget.AppCompatTextView name;
    public app.learning.components.misc.SecondaryText2LineComponent mItem;

    /**
     * Views are stored by position, so a subclass must pass the container first, then the duration
     * view, then the name view.
     */
    public DurationNameItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl_container
        , androidx.appcompat.widget.AppCompatTextView tv_duration
        , androidx.appcompat.widget.AppCompatTextView tv_name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = cl_container;
        this.duration = tv_duration;
        this.name = tv_name;
    }
    public abstract void setItem(app.learning.components.misc.SecondaryText2LineComponent item);
}
