package com.valsafen.android.api.valsatec.ads;

/**
 * A list of server-side ad breaks.
 */
public interface ValsaTecAdBreakList {
}
