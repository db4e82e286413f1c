/*
 * Abstract base for a button row. It holds a centered standard button, its ConstraintLayout
 * container and the current ButtonSugar item, which subclasses set through setItem and read when
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.learning.buttons.ButtonSugar;

import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

public abstract class StandardButtonBinding extends ViewDataBinding {
    public final StandardButtonCentered button;
    public final ConstraintLayout container;
    public ButtonSugar item;

    public abstract void setItem(ButtonSugar buttonSugar);

    public StandardButtonBinding(Object component, View rootView, int localFieldCount, StandardButtonCentered btnComponent, ConstraintLayout clContainer) {
        super(component, rootView, localFieldCount);
        this.button = btnComponent;
        this.container = clContainer;
    }
}
