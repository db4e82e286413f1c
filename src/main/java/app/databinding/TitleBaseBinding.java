/*
 * Declares a title row layout with a container and a title text view, plus a Heading5LineViewModel
 * item that a concrete subclass binds through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.components.misc.Heading5LineViewModel;

public abstract class TitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Last item passed to setItem; may be null.
   */
  public Heading5LineViewModel mItem;

  public TitleBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clContainer,
      final AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = clContainer;
    this.titleView = tvTitle;
  }

  /**
   * Abstract so each concrete binding supplies its own rebind logic for the item.
   */
  public abstract void setItem(Heading5LineViewModel Item);
}
