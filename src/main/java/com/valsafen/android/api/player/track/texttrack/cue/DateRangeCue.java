/*
 * A text track cue carrying an HLS date range tag's dates, durations, class, the SCTE-35 payloads
 * as raw bytes, and the custom attributes. Those attributes can be read as a whole map or as one
 * typed value per key. The durations are returned as boxed Double, which leaves room for null.
 */
package com.valsafen.android.api.player.track.texttrack.cue;

import java.util.Date;
import java.util.Map;

/**
 * A cue of an HLS date range tag.
 */
public interface DateRangeCue extends TextTrackCue {
    String getAttributeClass();

    CustomAttributes getCustomAttributes();

    Double getDuration();

    Date getEndDate();

    Double getPlannedDuration();

    byte[] getScte35Cmd();

    byte[] getScte35In();

    byte[] getScte35Out();

    Date getStartDate();

    boolean isEndOnNext();

    /**
     * The tag's X- attributes.
     */
    interface CustomAttributes {
        Map<String, Object> asMap();

        byte[] getBytes(String key);

        Double getDouble(String key);

        String getString(String key);
    }
}
