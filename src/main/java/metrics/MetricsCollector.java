package metrics;

import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import player.listeners.PlayerImpl;

import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;

import java.util.Timer;

public class MetricsCollector implements AsyncSourceChangePreProcessor {

    /**
     * The period of the metrics snapshots that PlayStartProcessor schedules.
     */
    static final int METRICS_TIMER_PERIOD = 2000; // 2 sec

    /**
     * Player used to request metrics from JavaScript.
     */
    private PlayerImpl player;

    /**
     * Player metrics object.
     */
    private MetricsImpl metrics = null;

    /**
     * A timer used to trigger a metrics snapshot at regular intervals.
     */
    private java.util.Timer metricsTimer = null;

    /**
     * Constructor.
     *
     * @param player The player used to request metrics.
     */
    public MetricsCollector(PlayerImpl player) {
        this.player = player;

        // Registers PLAY to start and ENDED to stop the periodic snapshots.
        this.player.getPlayerEventDispatcher().addHandler(
                this.player,
                PlayerEventTypes.PLAY,
                new PlayStartProcessor(this),
                this.player.getPlayerEventDispatcher().eventProcessorsMap
        );

        this.player.getPlayerEventDispatcher().addHandler(
                this.player,
                PlayerEventTypes.ENDED,
                new EndedEventProcessor(this),
                this.player.getPlayerEventDispatcher().eventProcessorsMap
        );

    }

    /* Getters and setters */

    public MetricsImpl getMetrics() {
        // Null before the first snapshot arrives and again after a source change.
        return this.metrics;
    }

    Timer getMetricsTimer() {
        return this.metricsTimer;
    }

    void setMetricsTimer(Timer timer) {
        this.metricsTimer = timer;
    }

    /**
     * Requests the most recent media analytics metrics to be sent from JavaScript.
     * The callback will be called once the metrics have been received from JS.
     *
     * @param callback The callback that will be called once the metrics have been received.
     */
    public void requestMetrics(RequestCallback<Metrics> callback) {
        // The value arrives later as JSON text; callers get a result only through the callback.
        this.player.javaScript.evaluateJs(
                "player.metrics",
                new ValueCallback<String>() {
                    // Called when the metrics have been received from JavaScript. This happens asynchronously.
                    @Override
                    public void onReceiveValue(String value) {
                        // A JavaScript undefined result arrives as the text "null", which parses
                        // to null.
                        Object parsed = new Gson().fromJson(value, MetricsImpl.class);
                        MetricsCollector.this.metrics = (MetricsImpl) Primitives.wrap(MetricsImpl.class).cast(parsed);
                        if (callback != null) {
                            callback.handleResult(MetricsCollector.this.metrics);
                        }
                    }
                }
        );
    }

    /* Stops the internal metrics timer and resets its object reference. */
    public void stopTimer() {
        if (this.metricsTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the reference is cleared for a fresh
            // one.
            this.metricsTimer.cancel();
            this.metricsTimer = null;
        }
    }

    /* Callbacks */

    @Override
    public void handleNewSource(SourceDescription newSource, RequestCallback<SourceDescription> callback) {
        // Discards the previous source's snapshot so stale metrics are not reported for the new
        // source.
        if (this.metrics != null) {
            this.metrics = null;
        }

        // The source passes through unchanged; this only resets state.
        callback.handleResult(newSource);
    }
}
