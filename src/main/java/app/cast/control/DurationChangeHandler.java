/*
 * Copies the duration from a player duration-change event into the player's shared observable
 * state, so views bound to that state see the new length.
 */
package app.cast.control;

import androidx.databinding.ObservableDouble;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.video.player.CorePlayer;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.DurationChangeEvent;

// DURATION LISTENER

public final class DurationChangeHandler implements EventListener {

    public final CorePlayer player;

    public DurationChangeHandler(CorePlayer player) {
        this.player = player;
    }

    @Override public final void handleEvent(
        Event event
    ) {
        PlayerState2 state = player.state;
        // The cast assumes only DurationChangeEvent instances reach this listener; any other Event
        // type throws ClassCastException here.
        Number duration = ((DurationChangeEvent) event).getDuration();
        // A null duration would throw here; converting to a primitive double allows a direct
        // comparison with the ObservableDouble's value.
        double doubleValue = duration.doubleValue();
        // only notify observers when the value actually changes
        ObservableDouble observableDuration = state.duration;
        if (doubleValue != observableDuration.get()) {
            observableDuration.set(doubleValue);
        }
    }
}
