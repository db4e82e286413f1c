/*
 * Handles one progress value from the detector: passes it to the detector's progress consumer,
 * disposes the current connection, and starts the detector again.
 */
package app.learning.video.listeners;

import com.obnelia.artstation.learning.utils.video.VideoWrapperProgressDetector;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressResultConsumer implements Consumer<Integer> {
    public final VideoWrapperProgressDetector detector;

    public ProgressResultConsumer(VideoWrapperProgressDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void accept(Integer progress) throws Exception {
        detector.progressConsumer.accept(progress);
        Disposable connection = detector.connection;
        // The connection is null when ProgressUpdateConsumer found no observable to connect, and
        // then only start runs.
        if (connection != null) {
            connection.dispose();
        }
        detector.start();
    }
}
