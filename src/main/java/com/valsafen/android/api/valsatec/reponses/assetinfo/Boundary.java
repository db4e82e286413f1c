package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * A boundary of the asset that the server-side ad service reports.
 */
public interface Boundary {
}
