/*
 * Abstract base binding that stores a FrameLayout container and a RecyclerView of sub-items. It
 * passes the binding component, the root view and the count of observable slots on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameSubItemsBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView subItems;

    public FrameSubItemsBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.container = frameLayout;
        this.subItems = recyclerView;
    }
}
