/*
 * Stores a string received through android.webkit.ValueCallback as the muted flag of a shared
 * PlayerStateTracker.
 */
package player.listeners;

import android.webkit.ValueCallback;

public class MutedValueCallback implements ValueCallback<String> {
    public final PlayerStateTracker playerStateTracker;

    public MutedValueCallback(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void onReceiveValue(String value) {
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text sets muted to false.
        playerStateTracker.updateMuted(Boolean.parseBoolean(value));
    }
}
