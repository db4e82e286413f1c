/*
 * Abstract binding base for a list screen. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the other four, views and nested bindings alike, as public final
 * fields in argument order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list screen; it holds a recycler plus included bottom-loading and toolbar
 * bindings.
 */
public abstract class FragmentSimpleListBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView recycler;
    public final BottomProgressBinding bottomLoading;
    public final ViewComponentToolbarAmazonasBinding toolbar;

    public FragmentSimpleListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, BottomProgressBinding viewComponentBottomLoadingBinding, ViewComponentToolbarAmazonasBinding viewComponentToolbarAmazonasBinding) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.recycler = recyclerView;
        // bottomLoading and toolbar come from included layouts, so they are bindings with their
        // own views rather than plain views.
        this.bottomLoading = viewComponentBottomLoadingBinding;
        this.toolbar = viewComponentToolbarAmazonasBinding;
    }
}
