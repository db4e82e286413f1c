/*
 * When playback ends, stops the track-session detector and then reports. The pause listener takes
 * the same two steps, so both ending and pausing close a session.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.EndedEvent;

public final class TrackSessionEndedListener implements EventListener<EndedEvent> {
    public final VideoWrapperTrackSessionDetector detector;

    public TrackSessionEndedListener(VideoWrapperTrackSessionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void handleEvent(EndedEvent event) {
        detector.stop();
        detector.report();
    }
}
