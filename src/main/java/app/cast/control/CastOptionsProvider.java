/*
 * Gives the Cast framework its settings when it asks: getCastOptions builds a CastOptions from the
 * single receiver ID held in DEFAULT_MEDIA_RECEIVER, so every cast session targets that one
 * receiver.
 */
package app.cast.control;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

/**
 * The app's cast settings, named in the manifest's OPTIONS_PROVIDER_CLASS_NAME: chapters are cast
 * to the default media receiver, which plays the stream the player hands it.
 */
public class CastOptionsProvider implements OptionsProvider {
    static final String DEFAULT_MEDIA_RECEIVER = "CC1AD845";

    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions(DEFAULT_MEDIA_RECEIVER);
    }
}
