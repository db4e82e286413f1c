/*
 * One VOD ad break: its ads, duration, tracking events, position, type and time offset, with value
 * equality. Ads are compared through VodAd's equals and events through VodAd's static helpers, so
 * URL arrays count by their contents and equal breaks always hash alike.
 */
package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAd;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakPosition;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class VodAdBreak implements ValsaTecResponseVodAdBreak {
    private VodAd[] ads;
    private double duration;
    private HashMap<String, String[]> events;
    private ValsaTecResponseVodAdBreakPosition position;
    private double timeOffset;
    private ValsaTecResponseVodAdBreakType type;

    @Override
    public ValsaTecResponseVodAd[] getAds() {
        return ads;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public HashMap<String, String[]> getEvents() {
        return events;
    }

    @Override
    public ValsaTecResponseVodAdBreakPosition getPosition() {
        return position;
    }

    @Override
    public double getTimeOffset() {
        return timeOffset;
    }

    @Override
    public ValsaTecResponseVodAdBreakType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VodAdBreak.class != o.getClass()) {
            return false;
        }
        VodAdBreak that = (VodAdBreak) o;
        // Position and type are compared by identity with ==. The doubles go through
        // Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        return Arrays.equals(ads, that.ads)
                && Double.compare(duration, that.duration) == 0
                && VodAd.sameEvents(events, that.events)
                && position == that.position
                && Double.compare(timeOffset, that.timeOffset) == 0
                && type == that.type;
    }

    @Override
    public int hashCode() {
        // Uses the same content-based hashes as equals, VodAd.eventsHash for events and
        // Arrays.hashCode for ads, so a content-equal copy gets the same hash.
        return Objects.hash( Arrays.hashCode( ads ), duration, VodAd.eventsHash( events ), position, timeOffset, type );
    }
}
