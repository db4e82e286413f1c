package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as the volga variant, but the included toolbar is a ToolbarBinding4.
 */
public abstract class RecyclerToolbarZambeziBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ToolbarBinding4 toolbarZambezi;

  public RecyclerToolbarZambeziBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView rvItems,
      final ToolbarBinding4 viewComponentToolbarZambezi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = rvItems;
    this.toolbarZambezi = viewComponentToolbarZambezi;
  }
}
