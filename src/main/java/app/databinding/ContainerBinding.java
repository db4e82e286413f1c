/*
 * Abstract data-binding base that keeps a ConstraintLayout as the public container field; the
 * constructor accepts an ImageView but does not store it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnComponent, ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clContainer;
  }

}
