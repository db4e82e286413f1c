package com.valsafen.android.api.event.track;

import com.valsafen.android.api.event.Event;

/**
 * An event of one track.
 */
public interface TrackEvent<E extends Event> extends Event<E> {
}
