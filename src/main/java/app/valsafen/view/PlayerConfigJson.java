/*
 * Holds one player configuration in final fields filled by the constructor, with a fixed
 * libraryLocation and an optional nested cast section. The cast section is built only when a
 * non-empty cast app id or a cast strategy is given. It nests the id under chromecast, next to the
 * strategy. Every other argument, null included, is stored as passed.
 */
package app.valsafen.view;

import com.valsafen.android.api.ads.AdsConfiguration;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.ui.UIConfiguration;
import com.valsafen.android.api.valsatec.ValsaTecConfiguration;

import java.util.List;

public class PlayerConfigJson {
    /**
     * This value is the same for every instance, and no constructor argument changes it.
     */
    private final String libraryLocation = "valsafen/";
    private final List<AnalyticsDescription> analytics;
    private final CastConfig cast;
    private final AdsConfiguration ads;
    private final UIConfiguration ui;
    private final Double liveOffset;
    private final Boolean hlsDateRange;
    private final ValsaTecConfiguration valsaTec;
    private final String license;
    private final String licenseUrl;

    public PlayerConfigJson(List<AnalyticsDescription> analyticsConfigurations, String castAppId, AdsConfiguration adsConfiguration, UIConfiguration uiConfiguration, CastStrategy cs,
                            Double liveOffset, Boolean hlsDateRange, ValsaTecConfiguration valsaTec, String license, String licenseUrl) {
        this.analytics = analyticsConfigurations;
        // Examples: castAppId "" with cs null gives cast null. castAppId "abc" with cs null gives
        // a CastConfig whose strategy is null. cs set with castAppId null gives a CastAppConfig
        // whose appID is null.
        if ((castAppId != null && !castAppId.equals("")) || cs != null) {
            this.cast = new CastConfig(new CastConfig.CastAppConfig(castAppId), cs);
        } else {
            this.cast = null;
        }
        this.ads = adsConfiguration;
        this.ui = uiConfiguration;
        this.liveOffset = liveOffset;
        this.hlsDateRange = hlsDateRange;
        this.valsaTec = valsaTec;
        this.license = license;
        this.licenseUrl = licenseUrl;
    }

    public static class CastConfig {
        private final CastAppConfig chromecast;
        private final CastStrategy strategy;

        public CastConfig(CastAppConfig castAppConfig, CastStrategy strategy) {
            this.chromecast = castAppConfig;
            this.strategy = strategy;
        }

        public static class CastAppConfig {
            private final String appID;

            public CastAppConfig(String appID) {
                this.appID = appID;
            }
        }
    }
}
