/*
 * Has no fields, so every instance behaves the same whatever context built it.
 */
package lib.video.player.core.settings;

import android.content.Context;

import com.valsafen.android.api.settings.SslSettings;

/**
 * The player's SSL settings; the app-wide certificate validator does the checking.
 */
public class SslSettingsImpl implements SslSettings {

    public SslSettingsImpl(Context appContext) {
    }
}
