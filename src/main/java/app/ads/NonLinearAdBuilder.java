/*
 * Collects the click-through and resource URI of a nonlinear ad, both defaulting to the empty
 * string. build hands them, with the base ad, to NonLinearAdWrapper.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.NonLinearAd;

public class NonLinearAdBuilder {
    private String clickThrough = "";
    private String resourceURI = "";
    private Ad wrappedAd;

    public NonLinearAdBuilder(Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
    }

    public NonLinearAd build() {
        return new NonLinearAdWrapper(wrappedAd, clickThrough, resourceURI);
    }

    /**
     * A null argument replaces the empty-string default; AdParser uses optString, which passes ""
     * for a missing key.
     */
    public NonLinearAdBuilder setClickThrough(String clickThrough) {
        this.clickThrough = clickThrough;
        return this;
    }

    public NonLinearAdBuilder setResourceURI(String resourceURI) {
        this.resourceURI = resourceURI;
        return this;
    }
}
