package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakOffset;

/**
 * Offset entry of a VOD response; index and timeOffset stay 0 unless deserialization sets them.
 */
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
}
