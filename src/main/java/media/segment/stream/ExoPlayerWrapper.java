/*
 * Extends SimpleExoPlayer to hold a DRM session manager, a DRM callback, two callback handlers and
 * a custom TrackSelector. Only the selector is exposed, through getSelector.
 */
package media.segment.stream;

import app.drm.ExoDrmCallback;
import errors.CallbackHandler;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.TheoDrmSessionManager;

public class ExoPlayerWrapper extends SimpleExoPlayer {

  private TheoDrmSessionManager drmSessionManager;
  private ExoDrmCallback mediaDrmCallbackHolder;
  private CallbackHandler exoJSListenerHandler;
  private CallbackHandler exoJSCallbackHandler;
  private TrackSelector trackSelector;

  public TrackSelector getSelector() {
    return trackSelector;
  }
}
