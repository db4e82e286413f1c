/*
 * Ends the source mutator chain. It takes the final processed source, serializes it to JSON,
 * passes it to the JS setSource helper and starts playback when autoplay is on.
 */
package player.listeners;

import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;

import app.event.EventJsonHelper;

public class SetSourceCallback implements RequestCallback {
  public final PlayerImpl player;
  public final DoneCallback doneCallback;

  public SetSourceCallback(PlayerImpl player,DoneCallback doneCallback) {
    this.player = player;
    this.doneCallback = doneCallback;
  }

  @Override
  public void handleResult(Object _source) {
    SourceDescription source = (SourceDescription) _source;
    String sourceSerialized = EventJsonHelper.toJson(source);
    player.javaScript.evaluateJsWithCallback("valsafenSdkUtils.setSource(" + sourceSerialized + ")", doneCallback);

    // start playback if autoplay is enabled
    if (PlayerImpl.getAutoplayFlag(player)) {
      player.play();
    }

    // The source is cached after the script is issued, so getSource returns the mutated source,
    // not the one the caller passed in.
    PlayerImpl.storeSource(player, source);
  }
}
