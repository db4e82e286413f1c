package com.valsafen.android.api.event.velnodex;

/**
 * The server-side ad session of the source changed.
 */
public interface SessionChangedEvent extends VelnodexEvent<SessionChangedEvent> {
}
