/*
 * Abstract data-binding base for a layout with a StandardButtonWithIconCentered inside a
 * ConstraintLayout, plus a ButtonCinnamon model field. The constructor only passes the count to
 * the parent and keeps the two views it is given in final fields. Binding the model is left to the
 * subclass through setButtonModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.buttons.ButtonCinnamon;

import com.obnelia.artstation.learning.widget.button.StandardButtonWithIconCentered;

public abstract class IconButtonBinding extends ViewDataBinding {

    public ButtonCinnamon buttonModel;
    public final StandardButtonWithIconCentered btnIcon;
    public final ConstraintLayout clContainer;

    public IconButtonBinding(Object bindingComponent, View root, int localFieldCount,
                             StandardButtonWithIconCentered btnIcon, ConstraintLayout clContainer) {
        super(bindingComponent, root, localFieldCount);
        this.btnIcon = btnIcon;
        this.clContainer = clContainer;
    }

    public abstract void setButtonModel(ButtonCinnamon buttonCinnamon);

}
