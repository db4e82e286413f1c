// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast.framework;

import android.content.Context;

/** Named in the manifest's meta-data; gives the receiver application to cast to. */
public interface OptionsProvider {
    /**
     * The SDK's interface also declares getAdditionalSessionProviders, which is absent here.
     */
    CastOptions getCastOptions(Context context);
}
