/*
 * Adds Google IMA and VAST wrapper metadata to an already built linear or nonlinear ad. The
 * setters collect values, then build picks the IMA class matching the wrapped ad's type and casts
 * the wrapped ad to that kind. A wrapped ad of type "linear" must implement LinearAd, and one of
 * type "nonlinear" must implement NonLinearAd, or the cast throws ClassCastException. Fields never
 * set reach the constructor as null or 0.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.ads.UniversalAdId;

import java.util.List;

public class GoogleImaAdBuilder {

    private Ad wrappedAd;
    private List<String> wrapperAdIds;
    private List<String> wrapperAdSystems;
    private List<String> wrapperCreativeIds;
    private String creativeId;
    private String adSystem;
    private List<UniversalAdId> universalAdIds;
    /**
     * Defaults to 0 when setVastMediaBitrate is never called.
     */
    private int vastMediaBitrate;

    public GoogleImaAdBuilder(Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
    }

    public GoogleImaAd build()
    {
        GoogleImaAd ad = null;
        // For example, a LinearAdImpl always reports "linear", so it takes this branch.
        if ("linear".equals(this.wrappedAd.getType())) {
            ad = new GoogleImaLinearAdImpl((LinearAd)this.wrappedAd, adSystem, creativeId, wrapperAdIds, wrapperAdSystems, wrapperCreativeIds, vastMediaBitrate, universalAdIds);
        }

        // The two type strings differ, so at most one branch runs; any other type leaves the
        // result null.
        if ("nonlinear".equals(this.wrappedAd.getType())) {
            ad = new GoogleImaNonLinearAd((NonLinearAd)this.wrappedAd, adSystem, creativeId, wrapperAdIds, wrapperAdSystems, wrapperCreativeIds, vastMediaBitrate, universalAdIds);
        }

        return ad;
    }

    public GoogleImaAdBuilder setVastMediaBitrate(int vastMediaBitrate) {
        this.vastMediaBitrate = vastMediaBitrate;
        return this;
    }

    public GoogleImaAdBuilder setAdSystem(String adSystem) {
        this.adSystem = adSystem;
        return this;
    }

    public GoogleImaAdBuilder setUniversalAdIds(List<UniversalAdId> universalAdIds) {
        this.universalAdIds = universalAdIds;
        return this;
    }

    public GoogleImaAdBuilder setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        return this;
    }

    public GoogleImaAdBuilder setWrapperAdIds(List<String> wrapperAdIds) {
        this.wrapperAdIds = wrapperAdIds;
        return this;
    }

    public GoogleImaAdBuilder setWrapperAdSystems(List<String> wrapperAdSystems) {
        this.wrapperAdSystems = wrapperAdSystems;
        return this;
    }

    public GoogleImaAdBuilder setWrapperCreativeIds(List<String> wrapperCreativeIds) {
        this.wrapperCreativeIds = wrapperCreativeIds;
        return this;
    }
}
