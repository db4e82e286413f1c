package com.valsafen.android.api.valsatec.ads;

/**
 * A server-side ad break.
 */
public interface ValsaTecAdBreak {
}
