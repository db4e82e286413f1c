/*
 * Abstract data-binding base that keeps an EmptySpaceViewModel in a public field and leaves
 * storing a new one to subclasses through setComponentModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.learning.components.misc.EmptySpaceViewModel;

public abstract class ContentBinding extends ViewDataBinding {

    public EmptySpaceViewModel contentModel;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setComponentModel(EmptySpaceViewModel contentModel);

}
