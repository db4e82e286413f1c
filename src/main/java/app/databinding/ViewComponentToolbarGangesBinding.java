/*
 * Abstract base binding that holds a Toolbar reference passed in by a subclass, which does all of
 * the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that only exposes a Toolbar, with no variables.
 */
public abstract class ViewComponentToolbarGangesBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final Toolbar toolbar;

    public ViewComponentToolbarGangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Toolbar toolbar) {
        // The local field count is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
