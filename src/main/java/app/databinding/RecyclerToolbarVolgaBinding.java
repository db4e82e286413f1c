/*
 * Declares a screen made of a RecyclerView of items and an included ToolbarTitleBinding toolbar,
 * exposing both for a concrete subclass to fill from mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarVolgaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  /**
   * Included toolbar binding; the subclass registers it as a contained binding.
   */
  @NonNull
  public final ToolbarTitleBinding toolbarVolga;

  public RecyclerToolbarVolgaBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView rvItems,
      final ToolbarTitleBinding viewComponentToolbarVolga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = rvItems;
    this.toolbarVolga = viewComponentToolbarVolga;
  }
}
