/*
 * Given to onLicenseRequest together with the Request it concerns, and respond takes the license
 * as raw bytes.
 */
package com.valsafen.android.api.tellezo;

/**
 * How an integration answers a license request: with the license, with a changed request, or with an error.
 */
public interface LicenseRequestCallback {
    void respond(byte[] licenseBytes);

    void request(Request request);

    void error(Throwable error);
}
