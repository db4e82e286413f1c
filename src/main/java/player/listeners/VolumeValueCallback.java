/*
 * Parses a string received through android.webkit.ValueCallback as a number and stores it as the
 * volume of a shared PlayerStateTracker.
 */
package player.listeners;

import android.webkit.ValueCallback;

public class VolumeValueCallback implements ValueCallback<String> {
    public final PlayerStateTracker playerStateTracker;

    public VolumeValueCallback(PlayerStateTracker playerStateTracker) {
        this.playerStateTracker = playerStateTracker;
    }

    @Override
    public void onReceiveValue(String value) {
        try {
            // Text such as "0.5" is stored; non-numeric text leaves the old volume, while "NaN" or
            // "Infinity" parse and are stored as they are.
            playerStateTracker.updateVolume(Double.parseDouble(value));
        } catch (NumberFormatException ignored) {
            // Non-numeric values are ignored.
        }
    }
}
