/*
 * Adds one to the detector's session counter on each tick. TrackSessionPlayingListener subscribes
 * it to a one-second interval, so the counter holds seconds of playback.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector;

import io.reactivex.functions.Consumer;

public final class TrackSessionCounterConsumer implements Consumer<Long> {
    public final VideoWrapperTrackSessionDetector detector;

    public TrackSessionCounterConsumer(VideoWrapperTrackSessionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void accept(Long tick) {
        detector.setSessionStartTime(detector.getSessionStartTime() + 1L);
    }
}
