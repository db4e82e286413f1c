/*
 * Abstract binding base for a help screen. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then keeps the root container, the items layout and
 * two included bindings as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.binding.ZendeskLayoutBinding;

/**
 * Base binding for a screen holding a list of items, an included help fragment binding and a help
 * toolbar.
 */
public abstract class FragmentSupportHelpBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ZendeskLayoutBinding helpFragment;

    public final LinearLayout itemsLayout;

    public final HelpToolbarBinding toolbar;

    /**
     * Both included bindings are passed in from the implementation and kept as fields.
     */
    public FragmentSupportHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clContainerRoot, ZendeskLayoutBinding commonZendeskFragmentHelp, LinearLayout llItems, HelpToolbarBinding viewComponentToolbarDanube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = clContainerRoot;
        // helpFragment and toolbar take arguments whose names differ from the field names, so
        // renaming either side needs care to keep the pairing.
        this.helpFragment = commonZendeskFragmentHelp;
        this.itemsLayout = llItems;
        this.toolbar = viewComponentToolbarDanube;
    }

}
