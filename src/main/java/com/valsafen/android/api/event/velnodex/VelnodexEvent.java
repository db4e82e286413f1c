package com.valsafen.android.api.event.velnodex;

import com.valsafen.android.api.event.Event;

/**
 * An event of the server-side ad session part.
 */
public interface VelnodexEvent<E extends VelnodexEvent<E>> extends Event<E> {
}
