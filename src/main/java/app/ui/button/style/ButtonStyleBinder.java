package app.ui.button.style;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

import com.obnelia.artstation.learning.widget.button.StandardButtonCentered;

public final class ButtonStyleBinder extends StyleApplier<StandardButtonCentered, StandardButtonCentered> {

    public ButtonStyleBinder(
        StandardButtonCentered button
    ) {
        super(button);
    }

    /**
     * Styling is delegated to a new applier built on the same view. The debug listener is copied
     * before applying so the delegate starts from this binder's value.
     */
    @Override public void applyParent(
        Style style
    ) {
        StyleApplier parentApplier = new ViewGroupStyleApplier(
            getView()
        );
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(
            style
        );
    }
}
