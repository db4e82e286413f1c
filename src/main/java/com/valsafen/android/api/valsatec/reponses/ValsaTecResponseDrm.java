/*
 * Three separate getters, one for each DRM system the response can name.
 */
package com.valsafen.android.api.valsatec.reponses;

/**
 * The licence and certificate URLs of a preplay response.
 */
public interface ValsaTecResponseDrm {
    String getFairplayCertificateUrl();

    String getWidevineLicenseUrl();

    String getPlayreadyLicenseUrl();
}
