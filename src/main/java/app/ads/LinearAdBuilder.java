/*
 * Wraps a base ad with the data only linear ads have. Duration defaults to 0 and media files to an
 * empty list, and since there is no setter, mediaFiles is assigned directly.
 */
package app.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;

import java.util.ArrayList;
import java.util.List;

public class LinearAdBuilder {
    private int duration = 0;
    public List<MediaFile> mediaFiles = new ArrayList<>();
    private Ad wrappedAd;

    public LinearAdBuilder(Ad wrappedAd) {
        this.wrappedAd = wrappedAd;
    }

    public LinearAd build() {
        // The media file list is passed on as is, without a copy.
        return new LinearAdImpl(wrappedAd,
        duration, mediaFiles);
    }

    public LinearAdBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }
}
