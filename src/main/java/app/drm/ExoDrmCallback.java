/*
 * Declares a MediaDrmCallback type whose only state is another MediaDrmCallback.
 */
package app.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallback;

public class ExoDrmCallback implements MediaDrmCallback {

    private MediaDrmCallback handler;
}
