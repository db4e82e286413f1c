/*
 * Declares a screen made of a RecyclerView and an included toolbar of type
 * ViewComponentToolbarZambeziBinding. The constructor only stores both references, which a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as the volga variant, but the included toolbar is a ViewComponentToolbarZambeziBinding.
 */
public abstract class RecyclerToolbarZambeziBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  /**
   * Binding of the included toolbar, passed in by the subclass constructor.
   */
  @NonNull
  public final ViewComponentToolbarZambeziBinding toolbarZambezi;

  public RecyclerToolbarZambeziBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView rvItems,
      final ViewComponentToolbarZambeziBinding viewComponentToolbarZambezi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = rvItems;
    this.toolbarZambezi = viewComponentToolbarZambezi;
  }
}
