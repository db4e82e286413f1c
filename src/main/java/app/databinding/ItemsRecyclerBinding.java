/*
 * Abstract base binding holding a single RecyclerView named items. It forwards the component, the
 * root view and the observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsRecyclerBinding extends ViewDataBinding {
    public final RecyclerView items;

    public ItemsRecyclerBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.items = recyclerView;
    }
}
