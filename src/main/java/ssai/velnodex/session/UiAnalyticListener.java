/*
 * Checks each reported beacon by name and reacts only to complete.
 */
package ssai.velnodex.session;

import app.valsafen.view.ui.bridge.UiBridge;

import com.velnodex.android.hls.analytic.Session;

/**
 * Follows the session's beacons for the page's ad overlays: once the stream is complete, none is
 * left showing.
 */
public class UiAnalyticListener implements Session.AnalyticListener {
    private final UiBridge uiBridge;

    public UiAnalyticListener(UiBridge uiBridge) {
        this.uiBridge = uiBridge;
    }

    @Override
    public void onBeaconReported(String beacon, int playheadMs) {
        // The constant is compared first, so a null beacon simply does not match; other beacons
        // change nothing, whatever the playhead.
        if ("complete".equals(beacon)) {
            uiBridge.removeAllAds();
        }
    }
}
