// Stand-in for the server-side ad session vendor's SDK, which cannot be had: no ad server is reached.
// A session is made here at once for any http(s) stream: its player URL is the stream's with the
// session's id added, and the tracking beacons it would send to the ad server are kept in a list
// and told to its analytic listeners. Written from this app's callers.
package com.velnodex.android.hls.analytic;

import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.event.EventSourceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A server-side ad session for one stream. */
public class Session {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public enum State {
        INITIALISED,
        CONNECTION_ERROR
    }

    public static class SessionProperties {
        private final String url;
        private int debugFlags;

        public SessionProperties(String url) {
            this.url = url;
        }

        public void addDebugFlags(int flags) {
            debugFlags |= flags;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Answers a request for a session. */
    public interface CreationListener {
        void onSessionCreated(Session session);

        void onSessionFailed(State state);
    }

    /** Told each tracking beacon the session reports. */
    public interface AnalyticListener {
        void onBeaconReported(String beacon, int playheadMs);
    }

    private final String playerUrl;
    private final List<String> reportedBeacons = new ArrayList<>();
    private final List<AnalyticListener> analyticListeners = new ArrayList<>();
    private EventSourceImpl<PlayerState> playerStateSource;
    private final EventSourceImpl.Listener<PlayerState> playerStateListener = this::onPlayerState;
    private boolean started;

    private Session(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public static void createLiveSession(SessionProperties properties, CreationListener listener) {
        create(properties, listener);
    }

    public static void createNonLinearSession(SessionProperties properties, CreationListener listener) {
        create(properties, listener);
    }

    private static void create(SessionProperties properties, CreationListener listener) {
        String url = properties.getUrl();
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            listener.onSessionFailed(State.CONNECTION_ERROR);
            return;
        }
        String playerUrl = url + (url.contains("?") ? "&" : "?") + "sessionId=" + NEXT_ID.getAndIncrement();
        listener.onSessionCreated(new Session(playerUrl));
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public void setPlayerStateSource(EventSourceImpl<PlayerState> source) {
        if (playerStateSource != null) {
            playerStateSource.removeListener(playerStateListener);
        }
        playerStateSource = source;
        source.addListener(playerStateListener);
    }

    public synchronized void addAnalyticListener(AnalyticListener listener) {
        analyticListeners.add(listener);
    }

    public void onLinearClickThrough() {
        report("click", -1);
    }

    public void onNonlinearClickThrough(String url) {
        report("nonlinearClickThrough", -1);
    }

    /** Stops following the player; nothing is reported after this. */
    public void shutdown() {
        if (playerStateSource != null) {
            playerStateSource.removeListener(playerStateListener);
            playerStateSource = null;
        }
    }

    /** The beacons reported so far, each as "name@playheadMs". */
    public synchronized List<String> getReportedBeacons() {
        return new ArrayList<>(reportedBeacons);
    }

    private void onPlayerState(PlayerState state) {
        switch (state.getState()) {
            case PLAYING:
                report(started ? "resume" : "start", state.getPlayheadMs());
                started = true;
                break;
            case PAUSED:
                report("pause", state.getPlayheadMs());
                break;
            case STOPPED:
                report("complete", state.getPlayheadMs());
                break;
            default:
                break;
        }
    }

    private void report(String beacon, int playheadMs) {
        List<AnalyticListener> listeners;
        synchronized (this) {
            reportedBeacons.add(beacon + "@" + playheadMs);
            listeners = new ArrayList<>(analyticListeners);
        }
        for (AnalyticListener listener : listeners) {
            listener.onBeaconReported(beacon, playheadMs);
        }
    }
}
