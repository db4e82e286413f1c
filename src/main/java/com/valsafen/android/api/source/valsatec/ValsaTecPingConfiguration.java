package com.valsafen.android.api.source.valsatec;

/**
 * The "ping" settings of a ValsaTec source, read from its JSON by ValsaTecSourceAdapter; no caller
 * reads a field of it.
 */
public class ValsaTecPingConfiguration {
}
