/*
 * Abstract base that exposes a toolbar layout's Toolbar as a final field. ToolbarBinding supplies
 * the Toolbar, and other screens hold this binding as an included child.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ViewComponentToolbarAmazonasBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ViewComponentToolbarAmazonasBinding(Object component, View rootView, int localFieldCount, Toolbar usedToolbar) {
        super(component, rootView, localFieldCount);
        this.toolbar = usedToolbar;
    }
}
