/*
 * Holds the views of a list screen for callers: a RecyclerView plus the included toolbar and
 * search bar bindings. A concrete subclass's constructor passes them in, and they are kept in
 * final fields. The class declares no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsListBinding extends ViewDataBinding {

    public ItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvItems, ToolbarBindingBase viewComponentToolbarIrtysh
            , SearchBarBinding widgetSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.viewComponentToolbarIrtysh = viewComponentToolbarIrtysh;
        this.widgetSearch = widgetSearch;
    }

    public final RecyclerView rvItems;
    public final ToolbarBindingBase viewComponentToolbarIrtysh;
    public final SearchBarBinding widgetSearch;
}
