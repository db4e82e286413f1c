package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdPlaceholder;

/**
 * Placeholder entry whose two index fields pair a break with an ad inside it; int fields default
 * to 0 when absent.
 */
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
}
