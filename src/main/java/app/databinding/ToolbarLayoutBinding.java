/*
 * Base binding for a layout whose only exposed view is a Toolbar, which subclasses supply from
 * mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
