/*
 * One player's cast control: state, receiver name and last error as getters, join, leave, start,
 * stop and setSource as commands, and listeners for ChromecastEvent types such as those in
 * ChromecastEventTypes.
 */
package com.valsafen.android.api.cast.chromecast;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.source.SourceDescription;

/**
 * The player's Chromecast: its state, and commands to cast and stop casting.
 */
public interface Chromecast extends EventDispatcher<ChromecastEvent> {
    CastError getError();

    String getReceiverName();

    PlayerCastState getState();

    boolean isCasting();

    void join();

    void leave();

    void setSource(SourceDescription source);

    void start();

    void stop();
}
