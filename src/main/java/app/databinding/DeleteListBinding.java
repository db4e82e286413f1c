/*
 * Abstract base that holds the views of a deletable list screen: a delete button, a progress bar,
 * a recycler view and an included toolbar binding. A subclass passes each of them in after view
 * mapping. It declares no variables and adds no binding logic; DeleteListFragmentBinding drives
 * its updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

public abstract class DeleteListBinding extends ViewDataBinding {
    public final StandardButtonCentered deleteButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ViewComponentToolbarAmazonasBinding toolbarComponent;

    public DeleteListBinding(Object component, View rootView, int localFieldCount, StandardButtonCentered btnDelete, ProgressBar progressBar, RecyclerView shoppingCartItems, ViewComponentToolbarAmazonasBinding layoutToolbar) {
        super(component, rootView, localFieldCount);
        this.deleteButton = btnDelete;
        this.progressBar = progressBar;
        this.recyclerView = shoppingCartItems;
        this.toolbarComponent = layoutToolbar;
    }
}
