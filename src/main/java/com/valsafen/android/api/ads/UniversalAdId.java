/*
 * A pair of strings: the registry's name and the id value within it.
 */
package com.valsafen.android.api.ads;

/**
 * The id of an ad's creative in a registry.
 */
public interface UniversalAdId {
    String getUniversalAdIdRegistry();

    String getUniversalAdIdValue();
}
