/*
 * Lets page scripts build an ExoPlayer media source through bridge methods. Each add call parses a
 * JSON array of format specs into ExoPlayer Formats and wraps them in a track that is added to the
 * shared media source. It then returns an ExoSourceBuffer through which the script feeds that
 * track. prepare hands the source to the player the first time and reloads through the playback
 * controller afterwards, answering the script callback once sample streams are initialised.
 * endOfStream and unload reach every buffer created since the last unload.
 */
package app.mse;

import android.webkit.JavascriptInterface;

import errors.CallbackHandler;
import media.segment.stream.AudioFormatSpec;
import media.segment.stream.ExoPlayerWrapper;
import media.segment.stream.TheoMediaSource;
import media.segment.stream.TrackWrapper;
import media.segment.stream.VideoFormatSpec;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class ExoMediaSource {
    private TheoMediaSource mediaSource;
    private ExoPlayerWrapper player;

    private List<ExoSourceBuffer> sourceBuffers = new ArrayList<>();
    private boolean ended;
    /**
     * Chooses between a full prepare and a reload.
     */
    private boolean prepared;
    private CallbackHandler exoJSCallbackHandler;

    @JavascriptInterface
    public void endOfStream(long durationUs) {
        mediaSource.setDuration(durationUs);

        for (ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.endOfStream();
        }
        ended = true;
    }

    @JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    @JavascriptInterface
    public ExoSourceBuffer addAudioSourceBuffer(String id, String audioFormatSpecsJson) {
        // id is passed as the mime type for every parsed format and also names the track.
        Format[] formats = parseAudioFormats(id, audioFormatSpecsJson);
        TrackGroup formatTrackGroup = new TrackGroup(formats);
        TrackWrapper audioTrackWrapper = new TrackWrapper(id, C.TRACK_TYPE_AUDIO, formatTrackGroup, player.getPlaybackController());
        ExoSourceBuffer audioSourceBuffer = new ExoSourceBuffer(audioTrackWrapper, mediaSource);
        mediaSource.addTrack(audioTrackWrapper);

        sourceBuffers.add(audioSourceBuffer);
        return audioSourceBuffer;
    }

    @JavascriptInterface
    public ExoSourceBuffer addVideoSourceBuffer(String id, String videoFormatSpecsJson) {
        Format[] formats = parseVideoFormats(id, videoFormatSpecsJson);
        TrackGroup formatTrackGroup = new TrackGroup(formats);
        TrackWrapper textTrackWrapper = new TrackWrapper(
                id, C.TRACK_TYPE_VIDEO, formatTrackGroup, player.getPlaybackController());
        ExoSourceBuffer textSourceBuffer = new ExoSourceBuffer(textTrackWrapper, mediaSource);
        mediaSource.addTrack(textTrackWrapper);

        sourceBuffers.add(textSourceBuffer);
        return textSourceBuffer;
    }

    @JavascriptInterface
    public void prepare(long durationUs, int callbackId) {
        // The handler is replaced on every call, so only the latest callbackId is answered; the
        // duration is set after the script callback runs.
        mediaSource.setCallbackHandler(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                getExoJSCallbackHandler(ExoMediaSource.this).invokeCallback(callbackId);
                getMediaSource(ExoMediaSource.this).setDuration(durationUs);
            }
        });

        // The two flags keep the playback position and reset the player state.
        if (!prepared) {
            ((SimpleExoPlayer) player).prepare(mediaSource, false, true);
            prepared = true;
        } else {
            player.getPlaybackController().reload();
        }
    }

    @JavascriptInterface
    public void retryMediaSource(int callbackId) {
        // Prepares again while keeping both position and state; unlike prepare, it leaves the
        // duration and the prepared flag alone.
        mediaSource.setCallbackHandler(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                getExoJSCallbackHandler(ExoMediaSource.this).invokeCallback(callbackId);
            }
        });

        ((SimpleExoPlayer) player).prepare(mediaSource, false, false);
    }

    @JavascriptInterface
    public void unload() {
        mediaSource.unload();

        for (ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.unload();
        }
        // Because the buffers are dropped, a later endOfStream reaches only buffers added after
        // this point.
        sourceBuffers.clear();
    }

    public final Format[] parseAudioFormats(String mimeType, String audioFormatSpecsJson) {
        Gson gson = new Gson();
        // Primitives.wrap returns an array class unchanged, so this is a plain checked cast. Gson
        // yields null for empty or null JSON, and the length read below would then throw
        // NullPointerException.
        AudioFormatSpec[] audioFormatSpecs = (AudioFormatSpec[]) Primitives.wrap(AudioFormatSpec[].class).cast(
                gson.fromJson(audioFormatSpecsJson, AudioFormatSpec[].class));

        Format[] formats = new Format[audioFormatSpecs.length];
        for (int i = 0; i < audioFormatSpecs.length; i++) {
            formats[i] = audioFormatSpecs[i].toFormat(mimeType);
        }
        return formats;
    }

    public final Format[] parseVideoFormats(String mimeType, String videoFormatSpecsJson) {
        Gson gson = new Gson();
        VideoFormatSpec[] videoFormatSpecs = (VideoFormatSpec[]) Primitives.wrap(VideoFormatSpec[].class).cast(
                gson.fromJson(videoFormatSpecsJson, VideoFormatSpec[].class));

        Format[] formats = new Format[videoFormatSpecs.length];
        for (int i = 0; i < videoFormatSpecs.length; i++) {
            formats[i] = videoFormatSpecs[i].toFormat(mimeType);
        }
        return formats;
    }

    /**
     * Static accessors through which the anonymous callbacks read the outer instance's fields.
     */
    public static TheoMediaSource getMediaSource(ExoMediaSource exoMediaSource) {
        return exoMediaSource.mediaSource;
    }

    public static CallbackHandler getExoJSCallbackHandler(ExoMediaSource exoMediaSource) {
        return exoMediaSource.exoJSCallbackHandler;
    }
}
