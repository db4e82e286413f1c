/*
 * Abstract data-binding base that only stores the Toolbar a subclass passes in, as a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
