/*
 * Given to onCertificateResponse with the server's Response, and respond takes the certificate as
 * raw bytes.
 */
package com.valsafen.android.api.tellezo;

/**
 * How an integration answers a certificate response: with the certificate to use, or with an error.
 */
public interface CertificateResponseCallback {
    void respond(byte[] certificateBytes);

    void error(Throwable error);
}
