/*
 * Given to onLicenseResponse with the server's Response, and the license goes back as raw bytes.
 */
package com.valsafen.android.api.tellezo;

/**
 * How an integration answers a license response: with the license to use, or with an error.
 */
public interface LicenseResponseCallback {
    void respond(byte[] licenseBytes);

    void error(Throwable error);
}
