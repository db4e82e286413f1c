/*
 * Holds the data for one ad break. The constructor stores the ads list, durations, time offset and
 * integration kind, and each getter returns its value exactly as given. getAds returns the list it
 * was given, not a copy.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

public class AdBreakImpl implements AdBreak {
    private final List<Ad> ads;
    private final int maxDuration;
    /**
     * Stored as a double, unlike the int durations, so fractional values pass through unchanged.
     */
    private final double maxRemainingDuration;
    private final int timeOffset;
    private final AdIntegrationKind integration;

    public AdBreakImpl(List<Ad> ads,
                       int maxDuration,
                       double maxRemainingDuration,
                       int timeOffset,
                       AdIntegrationKind integration) {
        // The list is kept by reference, so changes the caller makes afterwards are visible
        // through getAds.
        this.ads = ads;
        this.maxDuration = maxDuration;
        this.maxRemainingDuration = maxRemainingDuration;
        this.timeOffset = timeOffset;
        this.integration = integration;
    }

    @Override
    public List<Ad> getAds() {
        return this.ads;
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return this.integration;
    }

    @Override
    public int getMaxDuration() {
        return this.maxDuration;
    }

    @Override
    public double getMaxRemainingDuration() {
        return this.maxRemainingDuration;
    }

    @Override
    public int getTimeOffset() {
        return this.timeOffset;
    }
}
