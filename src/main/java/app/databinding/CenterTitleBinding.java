/*
 * Declares the views and model field that a subclass fills, and leaves setItem abstract so each
 * subclass decides how a new CategoryCoverComponent reaches the title view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.CategoryCoverComponent;

/**
 * Base binding for a centered title card, filled from a CategoryCoverComponent.
 */
public abstract class CenterTitleBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView centerTitle;

    public CategoryCoverComponent item;

    public CenterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clContainer, TextView tvCenterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = clContainer;
        this.centerTitle = tvCenterTitle;
    }

    /**
     * Implementations store the component and schedule a rebind rather than writing the view right
     * away.
     */
    public abstract void setItem(CategoryCoverComponent item);

}
