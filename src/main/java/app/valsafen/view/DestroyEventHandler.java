package app.valsafen.view;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.internal.event.EventProcessor;

import app.json2.SafeJsonObject;

/*
 * Releases the web view once the player reports that it has been destroyed.
 */
public class DestroyEventHandler implements EventProcessor {
    public final ValsaFenWebView valsaFenWebView;

    public DestroyEventHandler(ValsaFenWebView valsaFenWebView) {
        this.valsaFenWebView = valsaFenWebView;
    }

    @Override
    public void handle(Event event, SafeJsonObject eventJson) {
        DestroyEvent typedEvent = (DestroyEvent) event;
        // This can run more than once if DESTROY fires again. Release does not check isDestroyed,
        // and a second call throws ValsaFenDestroyedException.
        ValsaFenWebView.release(valsaFenWebView);
    }
}
