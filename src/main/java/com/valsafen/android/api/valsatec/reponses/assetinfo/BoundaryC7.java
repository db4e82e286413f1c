/*
 * Boundary subtype whose single getter gives the C7 offset and duration.
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * The C7 boundary of an asset.
 */
public interface BoundaryC7 extends Boundary {
    BoundaryInfo getC7();
}
