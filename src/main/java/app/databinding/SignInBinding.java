/*
 * Abstract binding for a sign-in screen. It exposes the email, Facebook and Google sign-in
 * buttons, the parent container and an image slider as final fields for the code holding the
 * binding. A concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.button.StandardButton;
import com.obnelia.artstation.learning.widget.button.StandardButtonWithIcon;
import com.smarteist.autoimageslider.SliderView;

public abstract class SignInBinding extends ViewDataBinding {

    /**
     * The fields are final, so the views given here stay fixed for the binding's life. The class
     * declares no bound variable and no binding logic; it only carries view references.
     */
    public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StandardButton btnSignInWithEmail, StandardButtonWithIcon btnSignInWithFb
            , StandardButtonWithIcon btnSignInWithGoogle, ConstraintLayout containerParent
            , Guideline guidelineHorizontalTop, ImageView ivBrandIcon, SliderView sliderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignInWithEmail = btnSignInWithEmail;
        this.btnSignInWithFb = btnSignInWithFb;
        this.btnSignInWithGoogle = btnSignInWithGoogle;
        this.containerParent = containerParent;
        this.sliderView = sliderView;
    }

    public final StandardButton btnSignInWithEmail;
    public final StandardButtonWithIcon btnSignInWithFb;
    public final StandardButtonWithIcon btnSignInWithGoogle;
    public final ConstraintLayout containerParent;
    public final SliderView sliderView;
}
