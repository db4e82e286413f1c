/*
 * On each tick, adds the seconds counted in the current session to the detector's accumulated
 * total, resets the counter, and reports.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector;

import io.reactivex.functions.Consumer;

public final class TrackSessionAccumulateConsumer implements Consumer<Long> {
    public final VideoWrapperTrackSessionDetector detector;

    public TrackSessionAccumulateConsumer(VideoWrapperTrackSessionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void accept(Long tick) {
        // With 120 accumulated and 15 in the session, the total becomes 135 and the session count
        // returns to 0, so no second is added twice.
        detector.setAccumulatedTime(detector.getAccumulatedTime() + detector.getSessionStartTime());
        detector.setSessionStartTime(0L);
        detector.report();
    }
}
