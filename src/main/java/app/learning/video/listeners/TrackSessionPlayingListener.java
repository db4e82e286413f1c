package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayingEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * On playback start, replaces any running per-second timer so only one counter adds to the session
 * time.
 */
public final class TrackSessionPlayingListener implements EventListener<PlayingEvent> {
    public final VideoWrapperTrackSessionDetector detector;

    public TrackSessionPlayingListener(VideoWrapperTrackSessionDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void handleEvent(PlayingEvent event) {
        // While the host is stopped (its ticks ended), as in full screen whose own player counts,
        // the session waits for the host's start.
        if (detector.getTimerSubscription().isDisposed()) {
            detector.setCountingOnStop(true);
            return;
        }
        Disposable timer = detector.getSessionSubscription();
        // Without disposing the old timer, a second playing event would count each second twice.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        // Counts the seconds of playback in this session.
        detector.setSessionSubscription(Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackSessionCounterConsumer(detector), ThrowableSinkConsumer.INSTANCE));
    }
}
