/*
 * A fixed answer with no state: isCustomWebViewForced always returns false.
 */
package lib.video.player.core.settings;

import com.valsafen.android.api.settings.WebViewSettings;

/**
 * The system web view hosts the page: no custom one is forced.
 */
public class WebViewSettingsImpl implements WebViewSettings {

    @Override
    public boolean isCustomWebViewForced() {
        return false;
    }
}
