package app.ui.button.style;

import b.b.a.c_2;
import b.b.a.g.e_2;
import c.b.a;

import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

public final class ButtonStyleBinder extends c_2<StandardButtonCentered, StandardButtonCentered> {

    public ButtonStyleBinder(
        StandardButtonCentered button
    ) {
        super(button);
    }

    /**
     * Styling is delegated to a new applier built on the same view. Field c is copied before
     * applying so the delegate starts from this binder's value.
     */
    @Override public void b(
        e_2 style
    ) {
        c_2 parentApplier = new a(
            this.b_4
        );
        parentApplier.c = this.c;
        parentApplier.a(
            style
        );
    }
}
