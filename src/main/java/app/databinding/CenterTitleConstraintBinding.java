/*
 * Holds the container and title views plus the CategoryCoverComponent being shown. The abstract
 * setItem leaves it to subclasses to store a new component and trigger rebinding of the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.CategoryCoverComponent;

/**
 * Base binding for a centered title inside a ConstraintLayout, filled from a
 * CategoryCoverComponent.
 */
public abstract class CenterTitleConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView centerTitle;

    public CategoryCoverComponent item;

    public CenterTitleConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clContainer, TextView tvCenterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = clContainer;
        this.centerTitle = tvCenterTitle;
    }

    /**
     * Implementations record the component and request a rebind; the views change on the next
     * bindings pass.
     */
    public abstract void setItem(CategoryCoverComponent item);

}
