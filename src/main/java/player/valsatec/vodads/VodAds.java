/*
 * The ad schedule of a VOD response: the breaks, their offsets and the placeholder offsets, each
 * held as an array and compared and hashed by contents.
 */
package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakOffset;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdPlaceholder;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;

import java.util.Arrays;

public class VodAds implements ValsaTecResponseVodAds {

    private VodAdBreakOffset[] breakOffsets;
    private VodAdBreak[] breaks;
    private VodAdPlaceholder[] placeholderOffsets;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VodAds.class != o.getClass()) {
            return false;
        }
        VodAds vodAds = (VodAds) o;
        // Arrays.equals compares element by element through each element's equals, which compares
        // their contents.
        return Arrays.equals(breaks, vodAds.breaks)
                && Arrays.equals(breakOffsets, vodAds.breakOffsets)
                && Arrays.equals(placeholderOffsets, vodAds.placeholderOffsets);
    }

    @Override
    public ValsaTecResponseVodAdBreakOffset[] getBreakOffsets() {
        return this.breakOffsets;
    }

    @Override
    public ValsaTecResponseVodAdBreak[] getBreaks() {
        return breaks;
    }

    @Override
    public ValsaTecResponseVodAdPlaceholder[] getPlaceholderOffsets() {
        return placeholderOffsets;
    }

    @Override
    public int hashCode() {
        // Combines the three array hashes with multiplier 31, so equal arrays give equal results,
        // and a null array counts as 0. With all three null the result is 0; with all three empty
        // it is (1 * 31 + 1) * 31 + 1 = 993.
        return ((Arrays.hashCode( breaks ) * 31) + Arrays.hashCode( breakOffsets )) * 31
                + Arrays.hashCode( placeholderOffsets );
    }
}
