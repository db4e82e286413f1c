/*
 * Abstract base for a login form screen. It keeps the parent ConstraintLayout and an included
 * toolbar binding as final fields, while its constructor also receives the reset button, email
 * input, guideline and three image views from the mapped array. It has no variables and adds no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.button.StandardButton;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ToolbarLayoutBinding toolbarComponent;

    public LoginFormBinding(Object component, View rootView, int localFieldCount, StandardButton btnResetPassword, ConstraintLayout containerParent, Guideline guidelineHorizontalTop, StandardInputWidget inputEmail, ImageView ivBackground, ImageView ivBrandIcon, ImageView ivFront, ToolbarLayoutBinding viewComponentToolbarNile) {
        super(component, rootView, localFieldCount);
        this.container = containerParent;
        this.toolbarComponent = viewComponentToolbarNile;
    }
}
