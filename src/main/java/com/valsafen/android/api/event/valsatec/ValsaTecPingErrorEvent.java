package com.valsafen.android.api.event.valsatec;

/**
 * A ping to the service failed.
 */
public interface ValsaTecPingErrorEvent extends ValsaTecResponseEvent<ValsaTecPingErrorEvent> {
}
