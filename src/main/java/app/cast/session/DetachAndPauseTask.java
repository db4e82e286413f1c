package app.cast.session;

// Detaches the progress listener and marks the player as paused.
public class DetachAndPauseTask implements Runnable {

    public final MediaSessionBridge mediaSessionBridge;

    public DetachAndPauseTask(MediaSessionBridge mediaSessionBridge) {
        this.mediaSessionBridge = mediaSessionBridge;
    }

    @Override
    public void run() {
        // Must run on the main thread, because detachListeners asserts it. initialized is left
        // unchanged, so status scripts keep flowing.
        mediaSessionBridge.detachListeners();
        mediaSessionBridge.setPlayerPaused(true);
    }
}
