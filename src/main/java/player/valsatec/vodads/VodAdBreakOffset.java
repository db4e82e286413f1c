/*
 * Pairs an index with a time offset and compares both by value.
 */
package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakOffset;

import java.util.Objects;

public class VodAdBreakOffset implements ValsaTecResponseVodAdBreakOffset {
    private int index;
    private double timeOffset;

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public double getTimeOffset() {
        return this.timeOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VodAdBreakOffset.class != o.getClass()) {
            return false;
        }
        VodAdBreakOffset that = (VodAdBreakOffset) o;
        // Uses Double.compare rather than ==, so two NaN offsets are equal and 0.0 differs from
        // -0.0, consistent with the boxed Double hash in hashCode.
        return index == that.index && Double.compare(timeOffset, that.timeOffset) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash( index, timeOffset );
    }
}
