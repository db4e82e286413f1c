/*
 * Given to onCertificateRequest together with the request it concerns; an answer through request
 * carries a whole Request object.
 */
package com.valsafen.android.api.tellezo;

/**
 * How an integration answers a certificate request: with the certificate, with a changed request, or with an error.
 */
public interface CertificateRequestCallback {
    void respond(byte[] certificateBytes);

    void request(Request request);

    void error(Throwable error);
}
