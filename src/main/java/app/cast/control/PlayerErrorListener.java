/*
 * A singleton error listener that prints the text of each player ErrorEvent to standard output.
 * INSTANCE and getInstance give the same object.
 */
package app.cast.control;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.ErrorEvent;

public final class PlayerErrorListener implements EventListener<ErrorEvent> {
    public static final PlayerErrorListener INSTANCE = new PlayerErrorListener();

    public static PlayerErrorListener getInstance() {
        return INSTANCE;
    }

    @Override
    public final void handleEvent(ErrorEvent event) {
        String error = event.getError();
        System.out.println(error);
    }
}
