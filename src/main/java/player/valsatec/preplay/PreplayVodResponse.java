/*
 * VOD preplay response that adds the ad schedule and an interstitial URL to the base response
 * fields.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayVodResponse;
import player.valsatec.vodads.VodAds;

import java.util.Objects;

public class PreplayVodResponse extends PreplayResponse implements ValsaTecPreplayVodResponse {

    private VodAds ads;
    private String interstitialURL;

    @Override
    public ValsaTecResponseVodAds getAds() {
        return this.ads;
    }

    @Override
    public String getInterstitialURL() {
        return this.interstitialURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks the exact class before calling super.equals, whose getClass test would also pass.
        // Super then compares the five base fields.
        if (o == null || PreplayVodResponse.class != o.getClass()) {
            return false;
        }
        if (!super.equals( o )) {
            return false;
        }
        PreplayVodResponse that = (PreplayVodResponse) o;
        return Objects.equals( this.ads, that.ads )
                && Objects.equals( this.interstitialURL, that.interstitialURL );
    }

    @Override
    public int hashCode() {
        // Folds the base hash in, so the hash covers the same fields that equals does.
        return Objects.hash( super.hashCode(), ads, interstitialURL );
    }
}
