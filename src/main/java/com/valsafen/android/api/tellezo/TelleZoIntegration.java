/*
 * Four hooks, one for each request and response of a certificate or licence, and each receives a
 * callback type made for that step, so an answer fits only the step it belongs to.
 */
package com.valsafen.android.api.tellezo;

/**
 * An app's content protection integration: it may change the certificate and licence requests
 * and responses, or answer them itself.
 */
public interface TelleZoIntegration {
    void onCertificateRequest(Request request, CertificateRequestCallback callback);

    void onCertificateResponse(Response response, CertificateResponseCallback callback);

    void onLicenseRequest(Request request, LicenseRequestCallback callback);

    void onLicenseResponse(Response response, LicenseResponseCallback callback);
}
