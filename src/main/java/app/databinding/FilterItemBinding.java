/*
 * Declares the view fields and item variable for a filter row with a name label and a selection
 * icon. A concrete subclass fills them from mapped views and implements setItem for a
 * SelectorViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.learning.base.SelectorViewModel;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterItemRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView selectorName;

  /**
   * Item last passed to setItem and read on rebind; it may be null.
   */
  public SelectorViewModel mItem;

  public FilterItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clFilterItemRoot,
      final Guideline filterGuideline, final ImageView ivSelected,
      final TextView tvSelectorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemRoot = clFilterItemRoot;
    this.selectedIcon = ivSelected;
    this.selectorName = tvSelectorName;
  }

  /**
   * FilterSelectorBinding implements this by flagging the item dirty and scheduling a rebind.
   */
  public abstract void setItem(SelectorViewModel Item);
}
