/*
 * Declares the playback controls one controller exposes: event listener setup, media source
 * preparation and unloading, transport and seeking, DRM selection, volume, rate and state queries.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import app.mse.ExoMediaSource;

public interface ExoMediaController {

    public void setAllEventListener(int tag);

    public void clearAllEventListener();

    public ExoMediaSource prepareMediaSource();

    public void unload();

    void play();

    void reset();

    void pause();

    long getDuration();

    void seek(long position);

    /**
     * Both DRM setters take a scheme id; the offline form adds a second id string.
     */
    void setDrmOnline(String drmSchemeId);
    void setDrmOffline(String drmSchemeId, String id);

    float getVolume();

    void setVolume(float volume);

    boolean isEnded();

    boolean isPlaying();

    long getCurrentTimeInMs();

    void setPlaybackRate(float rate);
}
