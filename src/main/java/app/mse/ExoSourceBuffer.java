/*
 * Script-facing handle for one track: each bridge method forwards to its TrackWrapper, turning
 * microsecond longs into TimeRanges and JSON format specs into ExoPlayer Formats. append and
 * endOfStream also tell the shared media source that buffered data changed, but remove and reset
 * do not. The ended flag belongs to this handle only, and reset clears it.
 */
package app.mse;

import media.segment.stream.AudioFormatSpec;
import media.segment.stream.TheoMediaSource;
import media.segment.stream.TrackWrapper;
import media.segment.stream.VideoFormatSpec;
import app.timerange.MediaTime;
import app.timerange.TimeRange;
import com.velsarix.sdk.internal.util.SubtitleFormat;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.util.ArrayList;

public class ExoSourceBuffer {

    private static final String TAG = "ExoSourceBuffer";
    private final TrackWrapper trackWrapper;
    private final TheoMediaSource theoMediaSource;

    private boolean ended;


    public ExoSourceBuffer(TrackWrapper trackWrapper, TheoMediaSource theoMediaSource) {
        this.trackWrapper = trackWrapper;
        this.theoMediaSource = theoMediaSource;
        this.ended = false;
    }

    @android.webkit.JavascriptInterface
    public void append(String subtitleFormatString, long bufferStartUs, long bufferEndUs, boolean segmentsDiscontinuity) {
        try {
            SubtitleFormat subtitleFormat = SubtitleFormat.parse(subtitleFormatString);
            // Timescale 1000000 marks the longs as microseconds, so a bufferStartUs of 2500000
            // stands for 2.5 seconds.
            TimeRange bufferedRange = new TimeRange(new MediaTime(bufferStartUs, 1000000), new MediaTime(bufferEndUs, 1000000));
            trackWrapper.append(subtitleFormat, bufferedRange, segmentsDiscontinuity);
            // Reached only after the track accepted the data, so a failed append sends no update.
            theoMediaSource.notifyBufferUpdated();
        } catch (Exception e) {
            throw e;
        }
    }

    @android.webkit.JavascriptInterface
    public void appendInitializer(String subtitleFormatString) {
        try {
            SubtitleFormat subtitleFormat = SubtitleFormat.parse(subtitleFormatString);
            trackWrapper.appendInitializer(subtitleFormat);
        } catch (Exception e) {
            throw e;
        }
    }

    @android.webkit.JavascriptInterface
    public String buffered() {
        // Gson writes the private MediaTime fields, so one range looks like
        // {"startUs":{"time":0.0,"timeScale":1000000.0},"endUs":{...}}.
        ArrayList<TimeRange> timeRanges = trackWrapper.getBuffered();
        String timeRangesJson = new Gson().toJson(timeRanges);
        return timeRangesJson;
    }

    @android.webkit.JavascriptInterface
    public void endOfStream() {
        // The flag is set before the update notice, so anything reacting to the notice already
        // sees the buffer as ended.
        trackWrapper.endOfStream();
        ended = true;
        theoMediaSource.notifyBufferUpdated();
    }

    @android.webkit.JavascriptInterface
    public long getTimestampOffsetInUs() {
        // The offset is kept on the track rather than here, in microseconds.
        return trackWrapper.getTimestampOffsetUs();
    }

    @android.webkit.JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    @android.webkit.JavascriptInterface
    public void remove(long removeStartUs, long removeEndUs) {
        try {
            // Uses the same microsecond convention as append; no buffer update is signalled after
            // the removal.
            TimeRange removeTimeRange = new TimeRange(new MediaTime(removeStartUs, 1000000), new MediaTime(removeEndUs, 1000000));
            trackWrapper.remove(removeTimeRange);
        } catch (Exception e) {
            throw e;
        }
    }

    @android.webkit.JavascriptInterface
    public void reset() {
        // Clearing ended allows a new endOfStream after the reset.
        trackWrapper.reset();
        ended = false;
    }

    @android.webkit.JavascriptInterface
    public void setActiveFormat(String formatSpecJson) {
        // The mime type comes from the track, never from the JSON.
        String mimeType = trackWrapper.getMimeType();
        Format format = null;
        // Video tracks parse a VideoFormatSpec; every other track type is parsed as an
        // AudioFormatSpec.
        if (trackWrapper.getTrackType() == C.TRACK_TYPE_VIDEO) {
            Gson gson = new Gson();
            VideoFormatSpec videoFormatSpec = (VideoFormatSpec) Primitives.wrap(VideoFormatSpec.class).cast(
                    gson.fromJson(formatSpecJson, VideoFormatSpec.class));
            format = videoFormatSpec.toFormat(mimeType);
        } else {
            Gson gson = new Gson();
            AudioFormatSpec audioFormatSpec = (AudioFormatSpec) Primitives.wrap(AudioFormatSpec.class).cast(
                    gson.fromJson(formatSpecJson, AudioFormatSpec.class));
            format = audioFormatSpec.toFormat(mimeType);
        }

        trackWrapper.setActiveFormat(format);
    }

    @android.webkit.JavascriptInterface
    public void setTimestampOffsetInUs(long timestampOffsetUs) {
        trackWrapper.setTimestampOffsetUs(timestampOffsetUs);
    }

    @android.webkit.JavascriptInterface
    public void unload() {
        trackWrapper.unload();
    }

}
