/*
 * Boundary subtype whose single getter gives the C3 offset and duration.
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * The C3 boundary of an asset.
 */
public interface BoundaryC3 extends Boundary {
    BoundaryInfo getC3();
}
