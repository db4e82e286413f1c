package com.valsafen.android.api.event.valsatec;

/**
 * An event for a response of the server-side ad service.
 */
public interface ValsaTecResponseEvent<E extends ValsaTecResponseEvent<E>> extends ValsaTecEvent<E> {
}
