/*
 * Declares the view fields and item variable for an expandable card with a cover image, name, part
 * label, description and arrow area. A concrete subclass builds it from mapped views and
 * implements setItem to push a SeriesComponent into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.cover.SeriesComponent;

public abstract class ExpandableCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameArrow;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPart;

  /**
   * Last item handed to setItem; the subclass reads it when it rebinds, and it may be null.
   */
  public SeriesComponent mItem;

  public ExpandableCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clContainer,
      final ConstraintLayout clTextContainer, final FrameLayout frameArrow,
      final FrameLayout frameContainer, final FrameLayout frameContentCover,
      final ImageView ivCover, final ImageView ivExpand, final TextView tvDescription,
      final TextView tvName, final TextView tvPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameArrow = frameArrow;
    this.frameContainer = frameContainer;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPart = tvPart;
  }

  /**
   * ExpandableCardItemBinding implements this by storing the item, flagging it dirty and
   * requesting a rebind rather than touching views directly.
   */
  public abstract void setItem(SeriesComponent Item);
}
