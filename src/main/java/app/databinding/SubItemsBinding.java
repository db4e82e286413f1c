/*
 * Abstract base binding holding a ConstraintLayout container and a RecyclerView of sub-items. It
 * matches FrameSubItemsBinding except for the container type and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubItemsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView subItems;

    public SubItemsBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.subItems = recyclerView;
    }
}
