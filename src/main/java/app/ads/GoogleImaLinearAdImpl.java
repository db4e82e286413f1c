/*
 * A linear ad carrying Google IMA metadata. The superclass is built around the given linear ad and
 * reuses that ad's duration and media files, so the common fields are still read through it. The
 * three wrapper lists are copied into new ArrayLists, with null becoming empty, while
 * universalAdIds is kept as passed and may be null.
 */
package app.ads;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.UniversalAdId;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public class GoogleImaLinearAdImpl extends LinearAdImpl implements GoogleImaAd {
    private final List<String> wrapperAdIds;
    private final List<String> wrapperAdSystems;
    private final List<String> wrapperCreativeIds;
    private final String creativeId;
    private final String adSystem;
    private final List<UniversalAdId> universalAdIds;
    private final int vastMediaBitrate;

    public GoogleImaLinearAdImpl(LinearAd ad, String adSystem, String creativeId, List<String> wrapperAdIds, List<String> wrapperAdSystems, List<String> wrapperCreativeIds, int vastMediaBitrate, List<UniversalAdId> universalAdIds) {
        // The given ad becomes the superclass's wrapped ad. From AdParser this is a LinearAdImpl
        // around an AdImpl, so the common getters pass through two layers.
        super(ad, ad.getDuration(), ad.getMediaFiles());
        this.adSystem = adSystem;
        this.creativeId = creativeId;
        // Copying means later changes to the caller's list do not show here, and a null argument
        // becomes an empty list.
        this.wrapperAdIds = wrapperAdIds != null ? new ArrayList<>(wrapperAdIds) : new ArrayList<String>();
        this.wrapperAdSystems = wrapperAdSystems != null ? new ArrayList<>(wrapperAdSystems) : new ArrayList<String>();
        this.wrapperCreativeIds = wrapperCreativeIds != null ? new ArrayList<>(wrapperCreativeIds) : new ArrayList<String>();
        this.vastMediaBitrate = vastMediaBitrate;
        this.universalAdIds = universalAdIds;
    }

    /**
     * Always reports GOOGLE_IMA, whatever integration the wrapped ad holds.
     */
    @Override
    public AdIntegrationKind getIntegration() { return AdIntegrationKind.GOOGLE_IMA; }

    @Override
    public String getAdSystem() { return this.adSystem; }

    @Override
    public String getCreativeId() {
        return this.creativeId;
    }

    @Override
    public List<UniversalAdId> getUniversalAdIds() {
        return this.universalAdIds;
    }

    @Override
    public int getVastMediaBitrate() { return this.vastMediaBitrate; }

    @Override
    public List<String> getWrapperAdIds() {
        return this.wrapperAdIds;
    }

    @Override
    public List<String> getWrapperAdSystems() {
        return this.wrapperAdSystems;
    }

    @Override
    public List<String> getWrapperCreativeIds() {
        return this.wrapperCreativeIds;
    }
}
