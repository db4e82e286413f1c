// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

import android.os.Bundle;
import com.google.android.gms.common.images.WebImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MediaMetadata {
    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_TV_SHOW = 2;
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final int MEDIA_TYPE_PHOTO = 4;

    private final int mediaType;
    private final List<WebImage> images = new ArrayList<>();
    private final Bundle values = new Bundle();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() { return mediaType; }
    public List<WebImage> getImages() { return images; }
    public void addImage(WebImage image) { images.add(image); }
    /**
     * Accepts any key here; the Cast SDK throws IllegalArgumentException for a null or empty key,
     * or for a predefined key that is not a string field.
     */
    public void putString(String key, String value) { values.putString(key, value); }
    public String getString(String key) { return values.getString(key); }

    /** Keeps the date as ISO-8601 text, day only when it has no time of day. */
    public void putDate(String key, Calendar value) {
        boolean dayOnly = value.get(Calendar.HOUR_OF_DAY) == 0 && value.get(Calendar.MINUTE) == 0 && value.get(Calendar.SECOND) == 0;
        SimpleDateFormat format = new SimpleDateFormat(dayOnly ? "yyyyMMdd" : "yyyyMMdd'T'HHmmssZ", Locale.ROOT);
        format.setTimeZone(value.getTimeZone());
        values.putString(key, format.format(value.getTime()));
    }
}
