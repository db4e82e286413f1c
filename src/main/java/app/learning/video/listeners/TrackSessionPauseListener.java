/*
 * On each pause event, stops the track-session detector and then calls report, as
 * TrackSessionEndedListener does. TrackSessionPlayingListener starts the per-second count again on
 * the next playing event.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PauseEvent;

public final class TrackSessionPauseListener implements EventListener<PauseEvent> {
    public final VideoWrapperTrackSessionDetector detector;

    public TrackSessionPauseListener(VideoWrapperTrackSessionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void handleEvent(PauseEvent event) {
        detector.stop();
        detector.report();
    }
}
