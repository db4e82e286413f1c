/*
 * Abstract base for a screen made of a root ConstraintLayout, a LinearLayout of items and an
 * included toolbar binding. A subclass constructor supplies all three, and the base has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final ConstraintLayout containerRoot;
    public final LinearLayout itemsLayout;
    public final ViewComponentToolbarAmazonasBinding toolbarComponent;

    public ToolbarContainerBinding(Object component, View rootView, int localFieldCount, ConstraintLayout clContainerRoot, LinearLayout rvItems, ViewComponentToolbarAmazonasBinding viewComponentToolbarAmazonas) {
        super(component, rootView, localFieldCount);
        this.containerRoot = clContainerRoot;
        this.itemsLayout = rvItems;
        this.toolbarComponent = viewComponentToolbarAmazonas;
    }
}
