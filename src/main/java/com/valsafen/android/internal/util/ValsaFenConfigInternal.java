/*
 * Holds the player configuration given to one constructor and hands it back through getters; only
 * license and licenseUrl can change afterwards, through their setters. Nothing is validated or
 * copied: lists and nested configuration objects are kept by reference, so a caller that mutates
 * them after construction changes what every getter returns.
 */
package com.valsafen.android.internal.util;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.pip.PipConfiguration;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.valsatec.ValsaTecConfiguration;

import java.util.List;

public class ValsaFenConfigInternal {

    private boolean chromeless;
    private boolean defaultCss;
    private AdsConfiguration ads;
    private List<AnalyticsDescription> analytics;
    private String license;
    private String licenseUrl;
    private List<String> cssPaths;
    private List<String> jsPaths;
    private List<String> jsPathsPre;
    private UIConfiguration ui;
    private ValsaTecConfiguration valsaTecConfiguration;
    private CastStrategy castStrategy;
    /**
     * liveOffset and hlsDateRange are boxed, unlike the primitive flags, so they may hold null;
     * unboxing them without a null check throws NullPointerException.
     */
    private Double liveOffset;
    private Boolean hlsDateRange;
    private boolean multiSession;
    private PipConfiguration pipConfiguration;

    /**
     * Parameter order differs from field order: multiSession (boolean) comes before hlsDateRange
     * (Boolean), and license and licenseUrl sit near the end, so positional callers must follow
     * this signature; swapping the two adjacent flags still compiles through autoboxing.
     */
    public ValsaFenConfigInternal(boolean chromeless, boolean defaultCss, List<String> cssPaths,
                                    List<String> jsPaths, List<String> jsPathsPre, List<AnalyticsDescription> analytics, AdsConfiguration ads,
                                    UIConfiguration ui, CastStrategy castStrategy, Double liveOffset, boolean multiSession, Boolean hlsDateRange, 
                                      ValsaTecConfiguration valsaTecConfiguration, String license, String licenseUrl, PipConfiguration pipConfiguration) {
        this.chromeless = chromeless;
        this.defaultCss = defaultCss;
        this.cssPaths = cssPaths;
        this.jsPaths = jsPaths;
        this.jsPathsPre = jsPathsPre;
        this.analytics = analytics;
        this.ads = ads;
        this.ui = ui;
        this.castStrategy = castStrategy;
        this.liveOffset = liveOffset;
        this.multiSession = multiSession;

        this.hlsDateRange = hlsDateRange;

        this.valsaTecConfiguration = valsaTecConfiguration;
        this.license = license;
        this.licenseUrl = licenseUrl;
        this.pipConfiguration = pipConfiguration;
    }

    /**
     * This setter and setLicenseUrl are the only ways to change state after construction.
     */
    public void setLicense(String license) {
        this.license = license;
    }

    public boolean isDefaultCss() {
        return defaultCss;
    }

    public AdsConfiguration getAds() {
        return this.ads;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public List<AnalyticsDescription> getAnalytics() {
        return this.analytics;
    }

    public CastStrategy getCastStrategy() {
        return castStrategy;
    }

    public List<String> getCssPaths() {
        return cssPaths;
    }

    public List<String> getJsPaths() {
        return jsPaths;
    }

    public List<String> getJsPathsPre() {
        return jsPathsPre;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public Double getLiveOffset() {
        return liveOffset;
    }

    public PipConfiguration getPipConfiguration() {
        return pipConfiguration;
    }

    public UIConfiguration getUi() {
        return ui;
    }

    public ValsaTecConfiguration getValsaTecConfiguration() {
        return valsaTecConfiguration;
    }

    public boolean isChromeless() {
        return chromeless;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getHlsDateRange() {
        return hlsDateRange;
    }

    public boolean isMultiSession() {
        return multiSession;
    }
}
