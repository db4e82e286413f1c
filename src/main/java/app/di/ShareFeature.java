/*
 * Declares a call that builds a share Intent from a given Context, plus a getter for a
 * SessionProvider.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import app.model.artwork.SessionProvider;

public interface ShareFeature {
    Intent createShareIntent(Context context);

    SessionProvider getConfig();
}
