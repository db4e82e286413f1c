/*
 * Abstract binding base whose layout is reached through one RecyclerView field, rvItems; the
 * constructor passes the binding component, root view and observed-field count unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts that expose only a RecyclerView named rvItems.
 */
public abstract class FragmentCourseDetailsDescriptionBinding extends ViewDataBinding {
    public final RecyclerView rvItems;

    public FragmentCourseDetailsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is kept for callers; the binding itself sets no data on it.
        this.rvItems = rvItems;
    }
}
