/*
 * Base binding for a screen with a RecyclerView under an included title toolbar. It exposes the
 * list and the toolbar's binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final ToolbarTitleBinding toolbar;

    public final RecyclerView itemsList;

    /**
     * The list arrives before the toolbar binding, matching the subclass's casts.
     */
    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvItems, ToolbarTitleBinding viewComponentToolbarVolga) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = rvItems;
        this.toolbar = viewComponentToolbarVolga;
    }

}
