package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;

/**
 * An event for a response of the server-side ad service.
 */
public interface ValsaTecResponseEvent<E extends ValsaTecResponseEvent<E>> extends Event<E> {
}
