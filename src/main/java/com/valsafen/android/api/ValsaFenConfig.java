/*
 * Gathers a player view's settings through the nested Builder and wraps them in one internal
 * configuration object. The Builder holds each setting in its own field: page CSS is on by
 * default, and the path and analytics lists start empty. build() hands all the fields to the
 * internal constructor in a single call. Each getter on the outer class reads straight from that
 * internal object. Builder methods return the builder for chaining and may be called in any order,
 * except that googleIma builds on whatever ads value was set before it.
 */
package com.valsafen.android.api;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.ads.GoogleImaConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.pip.PipConfiguration;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.valsatec.ValsaTecConfiguration;
import com.valsafen.android.internal.util.ValsaFenConfigInternal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How a player view is set up: its page (chromeless, CSS and scripts), ads, analytics, casting,
 * picture-in-picture and the licence. The values live in the internal configuration, which the
 * view completes from the app's manifest.
 */
public class ValsaFenConfig {
    /**
     * The only state of the config. Every getter below reads from this object on each call and
     * keeps no copy, so whatever the object holds when a getter runs is what the getter returns.
     */
    private final ValsaFenConfigInternal internal;

    /**
     * Private, so instances come only from Builder.build().
     */
    private ValsaFenConfig(ValsaFenConfigInternal internal) {
        this.internal = internal;
    }

    /**
     * Returns the internal object itself, the same instance the other getters read.
     */
    public ValsaFenConfigInternal getInternal() {
        return internal;
    }

    public AdsConfiguration getAds() {
        return internal.getAds();
    }

    public List<AnalyticsDescription> getAnalytics() {
        return internal.getAnalytics();
    }

    public CastStrategy getCastStrategy() {
        return internal.getCastStrategy();
    }

    public List<String> getCssPaths() {
        return internal.getCssPaths();
    }

    public List<String> getJsPaths() {
        return internal.getJsPaths();
    }

    public List<String> getJsPathsPre() {
        return internal.getJsPathsPre();
    }

    public String getLicense() {
        return internal.getLicense();
    }

    public String getLicenseUrl() {
        return internal.getLicenseUrl();
    }

    public Double getLiveOffset() {
        return internal.getLiveOffset();
    }

    public PipConfiguration getPipConfiguration() {
        return internal.getPipConfiguration();
    }

    public UIConfiguration getUi() {
        return internal.getUi();
    }

    public ValsaTecConfiguration getValsaTecConfiguration() {
        return internal.getValsaTecConfiguration();
    }

    public boolean defaultCss() {
        return internal.isDefaultCss();
    }

    public boolean isChromeless() {
        return internal.isChromeless();
    }

    public Boolean isHlsDateRange() {
        return internal.getHlsDateRange();
    }

    public static class Builder {
        private boolean chromeless;
        /**
         * Starts true, while chromeless and multiSession start false as plain primitive booleans.
         */
        private boolean defaultCss = true;
        /**
         * The lists start empty rather than null, so an untouched builder still passes non-null
         * lists to build().
         */
        private List<String> cssPaths = new ArrayList<>();
        private List<String> jsPaths = new ArrayList<>();
        private List<String> jsPathsPre = new ArrayList<>();
        private List<AnalyticsDescription> analytics = new ArrayList<>();
        private AdsConfiguration ads;
        private UIConfiguration ui;
        private CastStrategy castStrategy;
        /**
         * Boxed so that a value never set stays null; liveOffset(double) autoboxes whatever is
         * given.
         */
        private Double liveOffset;
        private boolean multiSession;
        /**
         * Null until hlsDateRange(boolean) is called, so this is a three-way setting: unset, true
         * or false.
         */
        private Boolean hlsDateRange;
        private ValsaTecConfiguration valsaTecConfiguration;
        private String license;
        private String licenseUrl;
        private PipConfiguration pipConfiguration;

        public Builder chromeless(boolean chromeless) {
            this.chromeless = chromeless;
            return this;
        }

        public Builder cssPaths(String... cssPaths) {
            // Arrays.asList wraps the varargs array in a fixed-size list, so a later add or remove
            // on it throws. Calling with no arguments gives an empty list, and each call replaces
            // the previous list instead of adding to it.
            this.cssPaths = Arrays.asList(cssPaths);
            return this;
        }

        public Builder jsPaths(String... jsPaths) {
            this.jsPaths = Arrays.asList(jsPaths);
            return this;
        }

        public Builder jsPathsPre(String... jsPathsPre) {
            this.jsPathsPre = Arrays.asList(jsPathsPre);
            return this;
        }

        public Builder analytics(AnalyticsDescription... analytics) {
            this.analytics = Arrays.asList(analytics);
            return this;
        }

        public Builder ads(AdsConfiguration ads) {
            this.ads = ads;
            return this;
        }

        /**
         * Google IMA ads in the page, with the other ad settings left as they are.
         */
        public Builder googleIma(boolean googleIma) {
            // Starts from the current ads settings when there are any, so preload and countdown
            // carry over. For example, ads(settings with a preload type) followed by
            // googleIma(true) keeps that preload type and adds a web IMA configuration.
            AdsConfiguration.Builder adsBuilder = ads != null ? ads.buildUpon() : new AdsConfiguration.Builder();
            // false sets the IMA configuration to null instead of leaving an earlier one in place.
            // true always builds a fresh one with native IMA turned off.
            adsBuilder.googleImaConfiguration(googleIma ? new GoogleImaConfiguration.Builder().useNativeIma(false).build() : null);
            // This replaces this.ads, so a later ads(...) call throws away the IMA setting made
            // here. Call googleIma after ads.
            this.ads = adsBuilder.build();
            return this;
        }

        public Builder ui(UIConfiguration ui) {
            this.ui = ui;
            return this;
        }

        public Builder castStrategy(CastStrategy castStrategy) {
            this.castStrategy = castStrategy;
            return this;
        }

        public Builder liveOffset(double liveOffset) {
            this.liveOffset = liveOffset;
            return this;
        }

        public Builder multiSession(boolean multiSession) {
            this.multiSession = multiSession;
            return this;
        }

        public Builder hlsDateRange(boolean hlsDateRange) {
            this.hlsDateRange = hlsDateRange;
            return this;
        }

        public Builder valsaTecConfiguration(ValsaTecConfiguration valsaTecConfiguration) {
            this.valsaTecConfiguration = valsaTecConfiguration;
            return this;
        }

        public Builder license(String license) {
            this.license = license;
            return this;
        }

        public Builder licenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
            return this;
        }

        public Builder pipConfiguration(PipConfiguration pipConfiguration) {
            this.pipConfiguration = pipConfiguration;
            return this;
        }

        /**
         * Each call builds a new wrapper around a new internal configuration from the fields as
         * they stand. The argument order must match the internal constructor's parameters, because
         * neighbouring ones share a type: the three path lists and the two licence strings would
         * swap without a compile error.
         */
        public ValsaFenConfig build() {
            return new ValsaFenConfig(new ValsaFenConfigInternal(chromeless, defaultCss, cssPaths, jsPaths, jsPathsPre, analytics, ads,
                    ui, castStrategy, liveOffset, multiSession, hlsDateRange, valsaTecConfiguration, license, licenseUrl, pipConfiguration));
        }
    }
}
