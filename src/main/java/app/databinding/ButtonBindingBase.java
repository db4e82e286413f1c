/*
 * Abstract view-binding base for a layout with a centered standard button inside a constraint
 * layout. It holds both views as final fields, plus a mutable ButtonIcon item whose setter
 * subclasses supply.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.buttons.ButtonIcon;

import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

public abstract class ButtonBindingBase extends ViewDataBinding {


    public final StandardButtonCentered btnComponent;


    public final  ConstraintLayout clContainer;

    /**
     * Current bound item; nothing in this class assigns it.
     */
    public ButtonIcon buttonItem;

    public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, StandardButtonCentered btnComponent, ConstraintLayout clContainer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnComponent =btnComponent;


        this.clContainer = clContainer;


    }

    public abstract void setItem(ButtonIcon item);
}
