package com.valsafen.android.api.valsatec.ads;

/**
 * A list of server-side ads.
 */
public interface ValsaTecAdList {
}
