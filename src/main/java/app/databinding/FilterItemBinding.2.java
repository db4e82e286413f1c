package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.learning.base.SelectorWithIconViewModel;

/**
 * Base binding for a filter row with an icon, a selected marker and a label; the guideline is
 * passed in but not kept.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView selected;
    public final TextView label;
    public SelectorWithIconViewModel item;

    public FilterItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.icon = imageView;
        this.selected = imageView2;
        this.label = textView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setItem(SelectorWithIconViewModel selectorWithIconViewModel);
}
