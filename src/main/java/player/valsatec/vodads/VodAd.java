package player.valsatec.vodads;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAd;

import java.util.HashMap;

/**
 * One VOD ad, or a companion of one; companions reuse this same type, so the structure can nest.
 */
public class VodAd implements ValsaTecResponseVodAd {

    private String apiFramework;
    private VodAd[] companions;
    private String creative;
    private double duration;
    private HashMap<String, String[]> events;
    /**
     * Array of maps; a null element or a null array is passed through to callers unchanged.
     */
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
        // Returns the internal array itself, not a copy.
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
}
