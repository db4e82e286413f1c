/*
 * Turns player PLAYING, PAUSE and ENDED events into PlayerState notifications on an event source
 * that the Velnodex session reads, each carrying the player's current time in milliseconds.
 * SessionCreatedCallback stores a created session here, then calls attachSessionListeners and
 * registerPlayerEvents, and release undoes that wiring. PLAYING also starts a 250 ms Timer whose
 * PlayheadUpdateTask keeps sending PLAYHEAD_UPDATE states. The released flag stops a late PLAYING
 * reply from restarting that timer after release. createSessionProperties builds the session
 * properties from the typed source and its log-level settings.
 */
package ssai.velnodex.session;

import app.js.events.PlayerEventDispatcher;
import player.listeners.CurrentTimeCallback;
import player.listeners.PlayerImpl;

import app.json2.SafeJsonObject;
import app.valsafen.view.ui.bridge.UiBridge;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PlayingEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.VelnoDexDescription;
import com.valsafen.android.api.source.ssai.velnodex.VelnoDexLogLevelConfiguration;
import com.valsafen.android.internal.event.EventProcessor;
import com.velnodex.android.hls.analytic.Session;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.event.EventSourceImpl;

import java.util.Timer;

/**
 * Bridges player playback events to a Velnodex session through a player-state event source. The
 * session field stays null until a created session is assigned, so methods that touch it need that
 * done first.
 */
public abstract class AbstractVelnodexSession<T extends Session> {
    public static final String TAG = "f";
    /**
     * Assigned by SessionCreatedCallback. It stays null before that, which attachSessionListeners
     * does not guard against and release does.
     */
    public T session;
    public final PlayerImpl player;

    /**
     * Supplies both the src passed to SessionProperties and the ssai description read for log
     * levels.
     */
    private final TypedSource velnodexTypedSource;
    private final UiBridge uiBridge;
    /**
     * Shared channel: the session receives it in attachSessionListeners, and each
     * PlaybackStateCallback publishes into it.
     */
    private final EventSourceImpl<PlayerState> playerStateSource = new EventSourceImpl<>();
    /**
     * At most one live timer: startPlayheadTimer cancels the previous one before creating another,
     * and release cancels it.
     */
    private Timer playheadTimer;
    /**
     * Volatile so that the write in release is seen by the runnable posted to the main thread
     * after a PLAYING report.
     */
    private volatile boolean released;

    public AbstractVelnodexSession(PlayerImpl player,
                                  TypedSource typedSource,
                                  UiBridge uiBridge) {
        this.player = player;
        velnodexTypedSource = typedSource;
        this.uiBridge = uiBridge;
    }

    public abstract void requestSession(RequestCallback<T> doneCallback, RequestCallback<Session.State> sessionStateListener);

    /**
     * Precondition: session is already assigned, otherwise this line throws NullPointerException.
     */
    public void attachSessionListeners() {
        session.setPlayerStateSource(playerStateSource);
        UiAnalyticListener uiAnalyticListener = new UiAnalyticListener(uiBridge);
        session.addAnalyticListener(uiAnalyticListener);
    }

    /**
     * Each processor registered here is a field, so release can pass the same instance back to
     * removeProcessor.
     */
    public void registerPlayerEvents() {
        PlayerEventDispatcher playerEventDispatcher = player.getPlayerEventDispatcher();
        playerEventDispatcher.addHandler(player, PlayerEventTypes.PLAYING, playingEventEventProcessor,
                playerEventDispatcher.eventProcessorsMap);
        PlayerEventDispatcher pauseEventDispatcher = player.getPlayerEventDispatcher();
        pauseEventDispatcher.addHandler(player, PlayerEventTypes.PAUSE, pauseEventEventProcessor,
                pauseEventDispatcher.eventProcessorsMap);
        PlayerEventDispatcher endedEventDispatcher = player.getPlayerEventDispatcher();
        endedEventDispatcher.addHandler(player, PlayerEventTypes.ENDED, endedEventEventProcessor,
                endedEventDispatcher.eventProcessorsMap);
    }

    /**
     * The flag is set first so that a pending PLAYING post sees it and does not start a new timer
     * after the cancel below. Session may still be null if release comes before creation, hence
     * the check.
     */
    public void release() {
        released = true;
        if (playheadTimer != null) {
            playheadTimer.cancel();
            playheadTimer = null;
        }
        if (uiBridge != null) {
            uiBridge.dispose();
        }
        if (session != null) {
            session.shutdown();
        }

        player.getPlayerEventDispatcher().removeProcessor(player, PlayerEventTypes.PLAYING, playingEventEventProcessor);
        player.getPlayerEventDispatcher().removeProcessor(player, PlayerEventTypes.PAUSE, pauseEventEventProcessor);
        player.getPlayerEventDispatcher().removeProcessor(player, PlayerEventTypes.ENDED, endedEventEventProcessor);
    }

    /**
     * Assumes the source's ssai description is a VelnoDexDescription. Any other description type
     * fails this cast with a ClassCastException.
     */
    public Session.SessionProperties createSessionProperties() {
        Session.SessionProperties sessionProperties = new Session.SessionProperties(velnodexTypedSource.getSrc());
        final VelnoDexDescription velnoDexDescription = (VelnoDexDescription) velnodexTypedSource.getSsai();
        final VelnoDexLogLevelConfiguration velnoDexLogLevel = velnoDexDescription.getLogLevel();
        // translate the configured log levels into Velnodex debug flags
        if (velnoDexLogLevel.isPollingEnabled()) sessionProperties.addDebugFlags(4);
        if (velnoDexLogLevel.isId3TagsEnabled()) sessionProperties.addDebugFlags(32);
        if (velnoDexLogLevel.isParsingEnabled()) sessionProperties.addDebugFlags(64);
        if (velnoDexLogLevel.isReportsEnabled()) sessionProperties.addDebugFlags(16);
        if (velnoDexLogLevel.isHttpEnabled()) sessionProperties.addDebugFlags(2048);
        if (velnoDexLogLevel.isRawXmlEnabled()) sessionProperties.addDebugFlags(8);
        return sessionProperties;
    }

    /**
     * Used for PAUSED, STOPPED and PLAYHEAD_UPDATE. Unlike the PLAYING path it passes no
     * post-execution runnable, so nothing runs after the notify.
     */
    public static void dispatchPlaybackState(AbstractVelnodexSession abstractVelnodexSession, PlaybackState state) {
        PlayerImpl player = abstractVelnodexSession.player;
        PlaybackStateCallback playbackStateCallback = new PlaybackStateCallback(abstractVelnodexSession, state, null);
        // the current time is read from the player and reported together with the state
        player.javaScript.evaluateJs("player.currentTime", new CurrentTimeCallback(player, playbackStateCallback));
    }

    /**
     * These static accessors let the helper classes in this package reach the private uiBridge and
     * playerStateSource.
     */
    public static UiBridge getUiBridge(AbstractVelnodexSession abstractVelnodexSession) {
        return abstractVelnodexSession.uiBridge;
    }

    public static EventSourceImpl getPlayerStateSource(AbstractVelnodexSession abstractVelnodexSession) {
        return abstractVelnodexSession.playerStateSource;
    }

    /**
     * Field initializers run before the constructor body, so all three processors exist by the
     * time registerPlayerEvents or release uses them.
     */
    private EventProcessor<PlayingEvent> playingEventEventProcessor =
            new EventProcessor<PlayingEvent>() {
                @Override
                public void handle(PlayingEvent event, SafeJsonObject json) {
                    PlayingEvent playEvent = (PlayingEvent) event;
                    // start the playhead updates once the PLAYING state has been reported
                    Runnable postExecution = new Runnable() {
                        @Override
                        public void run() {
                            // release can run between the PLAYING event and this post. Without the
                            // check, a timer would start after release had cancelled the old one,
                            // and nothing would stop it.
                            if (!released) {
                                startPlayheadTimer(AbstractVelnodexSession.this);
                            }
                        }
                    };
                    PlaybackStateCallback playbackStateCallback =
                            new PlaybackStateCallback(AbstractVelnodexSession.this, PlaybackState.PLAYING, postExecution);
                    player.javaScript.evaluateJs("player.currentTime", new CurrentTimeCallback(player, playbackStateCallback));
                }
            };

    private EventProcessor<PauseEvent> pauseEventEventProcessor =
            new EventProcessor<PauseEvent>() {
                @Override
                public void handle(PauseEvent event, SafeJsonObject json) {
                    PauseEvent pauseEvent = (PauseEvent) event;
                    dispatchPlaybackState(AbstractVelnodexSession.this, PlaybackState.PAUSED);
                }
            };

    private EventProcessor<EndedEvent> endedEventEventProcessor =
            new EventProcessor<EndedEvent>() {
                @Override
                public void handle(EndedEvent event, SafeJsonObject json) {
                    EndedEvent endedEvent = (EndedEvent) event;

                    dispatchPlaybackState(AbstractVelnodexSession.this, PlaybackState.STOPPED);
                }
            };

    /**
     * Cancels any running timer first, so repeated PLAYING events leave a single timer. A
     * cancelled java.util.Timer cannot schedule again, hence the new instance.
     */
    public static void startPlayheadTimer(AbstractVelnodexSession abstractVelnodexSession) {
        if (abstractVelnodexSession.playheadTimer != null) {
            abstractVelnodexSession.playheadTimer.cancel();
            abstractVelnodexSession.playheadTimer = null;
        }
        abstractVelnodexSession.playheadTimer = new Timer();
        // The first run happens at once, then again 250 ms after each previous run, on the Timer's
        // own background thread. For example, 10 s of playing sends about 40 PLAYHEAD_UPDATE
        // states.
        abstractVelnodexSession.playheadTimer.schedule(new PlayheadUpdateTask(abstractVelnodexSession), 0, 250);
    }

}
