/*
 * On each timer tick, connects the detector's connectable progress observable and stores the
 * resulting connection on the detector, where ProgressResultConsumer later disposes of it.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperProgressDetector;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

public final class ProgressUpdateConsumer implements Consumer<Long> {
    public final VideoWrapperProgressDetector detector;

    public ProgressUpdateConsumer(VideoWrapperProgressDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void accept(Long tick) {
        ConnectableObservable<Integer> progressObservable = detector.progressObservable;
        Disposable connection;
        if (progressObservable != null) {
            connection = progressObservable.connect();
        } else {
            // With no observable, the stored connection becomes null, which
            // ProgressResultConsumer's null check allows for.
            connection = null;
        }
        detector.connection = connection;
    }
}
