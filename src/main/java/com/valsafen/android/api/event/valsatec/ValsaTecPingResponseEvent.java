package com.valsafen.android.api.event.valsatec;

/**
 * The service answered a ping.
 */
public interface ValsaTecPingResponseEvent extends ValsaTecResponseEvent<ValsaTecPingResponseEvent> {
}
