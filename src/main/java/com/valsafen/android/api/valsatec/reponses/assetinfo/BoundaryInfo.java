/*
 * Read-only pair of values shared by every boundary subtype.
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * Where a boundary starts and how long it lasts, in seconds.
 */
public interface BoundaryInfo {
    double getDuration();

    double getOffset();
}
