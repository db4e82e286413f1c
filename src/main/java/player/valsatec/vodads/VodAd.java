/*
 * Describes one VOD ad: its creative, size, duration, tracking events, extensions, parameters and
 * companion ads, which are VodAd objects themselves. Several fields are arrays or maps of arrays,
 * so equals and hashCode compare them by contents through Arrays and the two static helpers.
 * VodAdBreak uses those helpers for its events too.
 */
package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class VodAd implements ValsaTecResponseVodAd {

    private String apiFramework;
    /**
     * Compared and hashed element by element, which recurses into each companion's own equals and
     * hashCode.
     */
    private VodAd[] companions;
    private String creative;
    private double duration;
    private HashMap<String, String[]> events;
    private HashMap<String, Object>[] extensions;
    private HashMap<String, String> fw_parameters;
    private double height;
    private String mimeType;
    private double width;

    @Override
    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public ValsaTecResponseVodAd[] getCompanions() {
        return companions;
    }

    @Override
    public String getCreative() {
        return creative;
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
    public HashMap<String, Object>[] getExtensions() {
        return this.extensions;
    }

    @Override
    public HashMap<String, String> getFw_parameters() {
        return fw_parameters;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VodAd.class != o.getClass()) {
            return false;
        }
        VodAd that = (VodAd) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double hash inside Objects.hash. Extensions are compared map by map through
        // HashMap.equals, so each Object value is compared by its own equals.
        return Objects.equals(apiFramework, that.apiFramework)
                && Arrays.equals(companions, that.companions)
                && Objects.equals(creative, that.creative)
                && Double.compare(duration, that.duration) == 0
                && sameEvents(events, that.events)
                && Arrays.equals(extensions, that.extensions)
                && Objects.equals(fw_parameters, that.fw_parameters)
                && Double.compare(height, that.height) == 0
                && Objects.equals(mimeType, that.mimeType)
                && Double.compare(width, that.width) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash( apiFramework, Arrays.hashCode( companions ), creative, duration, eventsHash( events ),
                Arrays.hashCode( extensions ), fw_parameters, height, mimeType, width );
    }

    /** Event URL lists, compared by their contents; the maps' own equals would compare the arrays by identity. */
    static boolean sameEvents(HashMap<String, String[]> events, HashMap<String, String[]> other) {
        // Handles nulls and differing keys in one step. Both null gives true and one null gives
        // false. Two maps with different key sets must be distinct objects, so == gives false.
        if (events == null || other == null || !events.keySet().equals(other.keySet())) {
            return events == other;
        }
        for (Map.Entry<String, String[]> entry : events.entrySet()) {
            // The key sets are equal here, so other.get finds every key; a null array matches only
            // a null array.
            if (!Arrays.equals(entry.getValue(), other.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    static int eventsHash(HashMap<String, String[]> events) {
        int hash = 0;
        if (events != null) {
            for (Map.Entry<String, String[]> entry : events.entrySet()) {
                // Summing the XOR of each key hash and array-content hash makes the result
                // independent of iteration order. For one entry "a" to {"x"}: 97 ^ (31 + 120) = 97
                // ^ 151 = 246. A null map and an empty map both give 0.
                hash += Objects.hashCode(entry.getKey()) ^ Arrays.hashCode(entry.getValue());
            }
        }
        return hash;
    }
}
