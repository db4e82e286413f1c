/*
 * Abstract binding for the included toolbar layout; it keeps only the toolbar view, and subclasses
 * supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ViewComponentToolbarZambeziBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ViewComponentToolbarZambeziBinding(Object obj, View view, int i, Toolbar toolbar2) {
        super(obj, view, i);
        this.toolbar = toolbar2;
    }
}
