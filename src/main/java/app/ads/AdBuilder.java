/*
 * Collects the fields shared by every ad and produces a base AdImpl. Integration and type are
 * fixed by the constructor, and each setter returns the builder so calls can be chained.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public class AdBuilder {
    private AdIntegrationKind integration;
    private AdBreak adBreak;
    /**
     * Without a setter call, id is the empty string, companionAds is an empty list, skipOffset is
     * 0 and adBreak stays null.
     */
    private String id = "";
    private List<CompanionAd> companionAds = new ArrayList<>();
    private String type;
    private int skipOffset = 0;

    public AdBuilder(AdIntegrationKind integration, String type) {
        this.integration = integration;
        this.type = type;
    }

    public Ad build()
    {
        // Each call creates a new AdImpl, but repeated builds share the same companion list
        // instance.
        return new AdImpl(type, companionAds, adBreak, id, skipOffset, integration);
    }

    public AdBuilder setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
        return this;
    }

    public AdBuilder setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
        return this;
    }

    public AdBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public AdBuilder setCompanionAds(List<CompanionAd> companionAds) {
        this.companionAds = companionAds;
        return this;
    }
}
