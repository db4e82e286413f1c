/*
 * Exposes the player in three groups. Getters and is-methods return a value at once. Request
 * methods hand their answer to a RequestCallback later. Commands include play, pause, stop and the
 * setters, and every command has an overload taking a DoneCallback to learn when it has been
 * carried out. As an EventDispatcher of PlayerEvent, it also delivers the player events.
 */
package com.valsafen.android.api.player;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.hesp.HespApi;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.velnodex.Velnodex;
import com.valsafen.android.api.vr.VR;

import java.util.Date;

/**
 * The player of a view: its state as last reported by the page, the requests that ask the page,
 * and the commands sent to it.
 */
public interface Player extends EventDispatcher<PlayerEvent> {
    Abr getAbr();

    Ads getAds();

    MediaTrackList getAudioTracks();

    double getDuration();

    String getError();

    HespApi getHespApi();

    Metrics getMetrics();

    double getPlaybackRate();

    PreloadType getPreload();

    ReadyState getReadyState();

    SourceDescription getSource();

    String getSrc();

    TextTrackList getTextTracks();

    VR getVR();

    ValsaTec getValsaTec();

    MediaTrackList getVideoTracks();

    double getVolume();

    Velnodex getVelnodex();

    boolean isAutoplay();

    boolean isEnded();

    boolean isMuted();

    boolean isPaused();

    boolean isSeeking();

    void pause();

    /**
     * Play, pause and stop all follow the same pattern: the callback overload reports when the
     * page has carried out the command.
     */
    void pause(DoneCallback callback);

    void play();

    void play(DoneCallback callback);

    void stop();

    void stop(DoneCallback callback);

    /**
     * Buffered ranges, current time, video size and similar values have no plain getter here; they
     * are only available through these callbacks.
     */
    void requestBuffered(RequestCallback<TimeRanges> callback);

    void requestCurrentProgramDateTime(RequestCallback<Date> callback);

    void requestCurrentTime(RequestCallback<Double> callback);

    void requestMetrics(RequestCallback<Metrics> callback);

    void requestPlayed(RequestCallback<TimeRanges> callback);

    void requestSeekable(RequestCallback<TimeRanges> callback);

    void requestVideoHeight(RequestCallback<Integer> callback);

    void requestVideoWidth(RequestCallback<Integer> callback);

    /**
     * Use the DoneCallback overload when a following step depends on the change already being
     * applied; the plain overload gives no notice of completion.
     */
    void setAutoplay(boolean autoplay);

    void setAutoplay(boolean autoplay, DoneCallback callback);

    void setCurrentProgramDateTime(Date currentProgramDateTime);

    void setCurrentProgramDateTime(Date currentProgramDateTime, DoneCallback callback);

    void setCurrentTime(double currentTime);

    void setCurrentTime(double currentTime, DoneCallback callback);

    void setMuted(boolean muted);

    void setMuted(boolean muted, DoneCallback callback);

    void setPlaybackRate(double playbackRate);

    void setPlaybackRate(double playbackRate, DoneCallback callback);

    void setPreload(PreloadType preload);

    void setPreload(PreloadType preload, DoneCallback callback);

    /**
     * setSource takes a full SourceDescription, while setSrc takes a single string; each is read
     * back through its own getter.
     */
    void setSource(SourceDescription source);

    void setSource(SourceDescription source, DoneCallback callback);

    void setSrc(String src);

    void setSrc(String src, DoneCallback callback);

    void setVolume(double volume);

    void setVolume(double volume, DoneCallback callback);
}
