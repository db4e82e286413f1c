/*
 * Handles duration change events by caching the event's duration in the player, so getDuration
 * answers at once without evaluating any script.
 */
package player.listeners;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

public class DurationChangeProcessor  implements EventProcessor {
  public final PlayerImpl player;

  public DurationChangeProcessor(PlayerImpl player) {
    this.player = player;
  }

  @Override
  public void handle(Event event, SafeJsonObject jsPlayerObject) {
    DurationChangeEvent durationChangeEvent = (DurationChangeEvent) event;
    PlayerImpl.storeDuration(player, durationChangeEvent.getDuration());
  }
}
