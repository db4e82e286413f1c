package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;

/**
 * An event of the server-side ad service part.
 */
public interface ValsaTecEvent<E extends ValsaTecEvent<E>> extends Event<E> {
}
