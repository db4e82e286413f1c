/*
 * Abstract binding base for the email sign-in layout. The constructor receives every mapped view
 * and passes the binding component, root and observed-field count to ViewDataBinding. It keeps
 * five of the views as public final fields with shorter names, for screen code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.button.StandardButton;
import com.obnelia.artstation.learning.widget.complex.InputWithButtons;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

/**
 * Binding for the sign-in layout; background, brand and front images and the top guideline are
 * accepted but not kept as fields.
 */
public abstract class FragmentEmailBinding extends ViewDataBinding {

  public final StandardButton signInButton;

  /**
   * container is the view passed in as containerParent.
   */
  public final ConstraintLayout container;

  /**
   * The two inputs have different widget types: email is a StandardInputWidget and password is an
   * InputWithButtons.
   */
  public final StandardInputWidget emailInput;

  public final InputWithButtons passwordInput;

  public final ToolbarLayoutBinding toolbar;

  public FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardButton btnSignInWithEmail, ConstraintLayout containerParent,
      Guideline guidelineHorizontalTop, StandardInputWidget inputEmail,
      InputWithButtons inputPassword, ImageView ivBackground, ImageView ivBrandIcon,
      ImageView ivFront, ToolbarLayoutBinding viewComponentToolbarNile) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is exposed as signInButton although the layout passes it as btnSignInWithEmail.
    this.signInButton = btnSignInWithEmail;
    this.container = containerParent;
    this.emailInput = inputEmail;
    this.passwordInput = inputPassword;
    // The toolbar is an included layout, so it is held as its own nested binding.
    this.toolbar = viewComponentToolbarNile;
  }

}
