/*
 * Adds a duration and media files to another ad and forwards ad break, companions, id, skip offset
 * and integration to it. getType always answers "linear", whatever the wrapped ad's own type is.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

public class LinearAdImpl implements Ad, LinearAd {
    private final List<MediaFile> mediaFiles;
    private final int duration;
    private final Ad ad;

    public LinearAdImpl(Ad ad,
                        int duration,
                        List<MediaFile> mediaFiles) {
        this.ad = ad;
        this.duration = duration;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public AdBreak getAdBreak() {
        return this.ad.getAdBreak();
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return this.ad.getCompanions();
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getId() { return this.ad.getId(); }

    @Override
    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    @Override
    public int getSkipOffset() {
        return this.ad.getSkipOffset();
    }

    @Override
    public AdIntegrationKind getIntegration() { return this.ad.getIntegration();  }


    @Override
    public String getType() {
        // GoogleImaAdBuilder relies on this value to choose its linear class.
        return "linear";
    }
}
