/*
 * Holds two int indexes and a start and end time, compared and hashed by all four values.
 */
package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdPlaceholder;

import java.util.Objects;

public class VodAdPlaceholder implements ValsaTecResponseVodAdPlaceholder {

    private int adsIndex;
    private int breaksIndex;
    private double endTime;
    private double startTime;

    @Override
    public int getAdsIndex() {
        return adsIndex;
    }

    @Override
    public int getBreaksIndex() {
        return breaksIndex;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VodAdPlaceholder.class != o.getClass()) {
            return false;
        }
        VodAdPlaceholder that = (VodAdPlaceholder) o;
        // Indexes are compared with ==. Times use Double.compare, which treats NaN as equal to
        // itself and 0.0 as different from -0.0, matching the Double hashes that Objects.hash
        // uses.
        return adsIndex == that.adsIndex
                && breaksIndex == that.breaksIndex
                && Double.compare(endTime, that.endTime) == 0
                && Double.compare(startTime, that.startTime) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and doubles, so equal instances give equal hashes.
        return Objects.hash( adsIndex, breaksIndex, endTime, startTime );
    }
}
