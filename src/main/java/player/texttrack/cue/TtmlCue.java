/*
 * Text cue for TTML tracks that adds a TtmlType. Equality and hashing extend the base versions
 * with that type, and the base getClass check still requires both objects to be exactly TtmlCue.
 */
package player.texttrack.cue;

import app.js.events.PlayerEventDispatcher;
import app.ttml.TtmlType;

import java.util.Objects;

import org.json.JSONObject;

public class TtmlCue extends TextTrackCueImpl {

    private TtmlType type;
    private static final float BITMAP_SIZE_MODIFIER = 1.0f;

    public TtmlCue(PlayerEventDispatcher playerEventDispatcher, String jsObjectRef, String id, long uid, double startTime, double endTime, JSONObject content, TtmlType type) {
        super(playerEventDispatcher, jsObjectRef, id, uid, startTime, endTime, content);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TtmlCue)) return false;
        if (!super.equals(o)) return false;
        TtmlCue ttmlCue = (TtmlCue) o;
        // Types are compared with ==, so equal cues must hold the same TtmlType instance.
        return type == ttmlCue.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type);
    }
}
