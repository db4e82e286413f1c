/*
 * Holds a preplay response's three DRM endpoint strings, one each for the FairPlay certificate,
 * the Widevine license and the PlayReady license, and compares them by value.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.ValsaTecResponseDrm;

import java.util.Objects;

public class PreplayDrm implements ValsaTecResponseDrm {
    /**
     * Any of the three URLs may be null; the getters return them as stored, with no defaults.
     */
    private String fairplayCertificateURL;
    private String widevineLicenseURL;
    private String playreadyLicenseURL;

    @Override
    public String getFairplayCertificateUrl() {
        return this.fairplayCertificateURL;
    }

    @Override
    public String getWidevineLicenseUrl() {
        return this.widevineLicenseURL;
    }

    @Override
    public String getPlayreadyLicenseUrl() {
        return this.playreadyLicenseURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PreplayDrm.class != o.getClass()) {
            return false;
        }
        PreplayDrm preplayDrm = (PreplayDrm) o;
        // All three must match, with null matching only null. Two objects that have the same
        // Widevine URL set and the other two null are equal.
        return Objects.equals( this.fairplayCertificateURL, preplayDrm.fairplayCertificateURL )
                && Objects.equals( this.widevineLicenseURL, preplayDrm.widevineLicenseURL )
                && Objects.equals( this.playreadyLicenseURL, preplayDrm.playreadyLicenseURL );
    }

    @Override
    public int hashCode() {
        return Objects.hash( fairplayCertificateURL, widevineLicenseURL, playreadyLicenseURL );
    }
}
