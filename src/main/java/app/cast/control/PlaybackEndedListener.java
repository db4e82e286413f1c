/*
 * When playback ends, runs the optional onEnded callback stored on the core player's state.
 */
package app.cast.control;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.EndedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackEndedListener implements EventListener<EndedEvent> {
    public final CorePlayer player;

    public PlaybackEndedListener(CorePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleEvent(EndedEvent event) {
        Function0<Unit> onEnded = player.playerState.onEnded;
        // onEnded is a nullable Kotlin function; with none set, the end of playback does nothing
        // here.
        if (onEnded != null) {
            onEnded.invoke();
        }
    }
}
