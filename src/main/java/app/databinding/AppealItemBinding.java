/*
 * Base binding for an appeal slide. It keeps the container, appeal text and author text views, and
 * the SlideModel being shown. Subclasses implement setItem to store the model and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.slideshow.SlideModel;

public abstract class AppealItemBinding extends ViewDataBinding {
    public final TextView appealText;
    public final ConstraintLayout container;
    public final TextView authorText;

    public SlideModel item;

    /**
     * The subclass passes views in the order of its slot mapping. Of the views passed, only the
     * container and the two text views are kept as fields.
     */
    public AppealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout containerParent, Guideline guidelineHorizontalTop, ImageView ivFront, TextView tvAppeal, TextView tvAuthor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = containerParent;
        this.appealText = tvAppeal;
        this.authorText = tvAuthor;
    }

    /**
     * Implementations store the model and request a rebind; they do not write the views right
     * away.
     */
    public abstract void setItem(SlideModel item);

    public static final int DEFAULT_VALUE = 0;

}
