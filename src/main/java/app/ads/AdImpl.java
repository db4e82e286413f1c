/*
 * Holds the fields common to all ads. AdParser builds it through AdBuilder and then hands it to
 * LinearAdBuilder or NonLinearAdBuilder as the wrapped ad, whose wrappers forward these getters to
 * it.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

public class AdImpl implements Ad {
    private AdBreak adBreak;
    private String id;
    private String type;
    private List<CompanionAd> companions;
    /**
     * Only skipOffset and integration are final, but this class never reassigns the other fields
     * after the constructor.
     */
    private final int skipOffset;
    private final AdIntegrationKind integration;

    public AdImpl(String type, List<CompanionAd> companionAds, AdBreak adBreak, String id, int skipOffset, AdIntegrationKind integration) {
        this.type = type;
        // The companion list is kept by reference, so later changes to it show through
        // getCompanions.
        this.companions = companionAds;
        this.adBreak = adBreak;
        this.id = id;
        this.skipOffset = skipOffset;
        this.integration = integration;
    }

    @Override
    public AdBreak getAdBreak() {
        return adBreak;
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return companions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public AdIntegrationKind getIntegration() { return this.integration; }

    @Override
    public int getSkipOffset() {
        return skipOffset;
    }

    @Override
    public String getType() {
        return type;
    }
}
