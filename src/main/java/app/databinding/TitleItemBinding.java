/*
 * Abstract data-binding base holding a ConstraintLayout container and an AppCompat title view
 * passed in by a subclass. setItem is left abstract and receives the Heading4LineViewModel that
 * mItem is typed to hold. Both views are stored as passed, without checks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public app.learning.components.misc.Heading4LineViewModel mItem;

    public TitleItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl_container
        , androidx.appcompat.widget.AppCompatTextView tv_title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = cl_container;
        this.title = tv_title;
    }
    public abstract void setItem(app.learning.components.misc.Heading4LineViewModel item);
}
