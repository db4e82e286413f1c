/*
 * On each source change event, empties the mirrored track lists and resets the cached flags to
 * paused and not ended, the state of a freshly loaded source.
 */
package player.listeners;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class SourceChangeProcessor implements EventProcessor {
  public final PlayerImpl player;

  public SourceChangeProcessor(PlayerImpl player) {
    this.player = player;
  }

  @Override
  public void handle(Event event, SafeJsonObject jsPlayerObject) {
    SourceChangeEvent sourceChangeEvent = (SourceChangeEvent) event;
    PlayerImpl.clearTracks(player);
    PlayerImpl.storePaused(player, true);
    PlayerImpl.storeEnded(player, false);
  }
}
