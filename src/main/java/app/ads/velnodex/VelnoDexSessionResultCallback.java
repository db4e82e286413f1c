package app.ads.velnodex;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.internal.ads.velnodex.session.VelnoDexSessionCallback;
import com.velnodex.android.hls.analytic.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Called with the initialised Velnodex session; hands on a source description in which the Velnodex
 * typed source points to the session's player url.
 */
public class VelnoDexSessionResultCallback implements RequestCallback<Session> {

  public final VelnoDexSourcePreProcessor preProcessor;
  public final SourceDescription originalSource;
  public final TypedSource velnodexTypedSource;
  public final RequestCallback callback;

  public VelnoDexSessionResultCallback(
      VelnoDexSourcePreProcessor preProcessor,
      SourceDescription originalSource,
      TypedSource velnodexTypedSource,
      RequestCallback callback
  ) {
    this.preProcessor = preProcessor;
    this.originalSource = originalSource;
    this.velnodexTypedSource = velnodexTypedSource;
    this.callback = callback;
  }

  @Override
  public void handleResult(Session session) {
    // The init callback is told INITIALISED before the updated source is handed on.
    VelnoDexSessionCallback initCallback =
        VelnoDexSourcePreProcessor.getSessionInitCallback(preProcessor);

    initCallback.onSessionInitDone(Session.State.INITIALISED);

    SourceDescription applicationSource = originalSource;
    String sessionPwc = session.getPlayerUrl();
    // The new list keeps the original order and size. Only the matching typed source is swapped.
    List<TypedSource> newSources = new ArrayList<TypedSource>(applicationSource.getSources().size());

    // create a new list of typed sources where the src of the Velnodex typed source is replaced by the session url.
    for (TypedSource appTypedSrc : applicationSource.getSources()) {
      // Matching uses equals, so every source equal to velnodexTypedSource gets the session url,
      // not just the first.
      if (!appTypedSrc.equals(velnodexTypedSource)) {
        newSources.add(appTypedSrc);
      } else {
        TypedSource newTypedSource = TypedSource.replaceSource(appTypedSrc, sessionPwc);
        newSources.add(newTypedSource);
      }
    }

    SourceDescription updatedSourceDescription =
        SourceDescription.replaceSources(applicationSource, newSources);
    // Hands on the description built by replaceSources through the callback given by the
    // pre-processor.
    callback.handleResult(updatedSourceDescription);
  }
}
