/*
 * Holds the attributes of a date range cue on top of the base text cue fields: a fixed start date
 * plus an end date, two durations, an end-on-next flag, three SCTE-35 byte payloads and typed
 * custom attributes. DateRangeCueParser fills these through the setters right after construction.
 * It fills them again each time the dispatcher delivers an UPDATE event for this cue, so the
 * fields change in place over the cue's life. Equality and hashing cover every attribute, with
 * byte arrays compared by content.
 */
package player.texttrack.cue;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEventTypes;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.UpdateEvent;
import com.valsafen.android.api.player.track.texttrack.cue.DateRangeCue;
import com.valsafen.android.internal.event.EventProcessor;

import app.event.EventJsonHelper;
import app.js.events.PlayerEventDispatcher;
import app.json2.SafeJsonObject;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class DateRangeCueImpl extends TextTrackCueImpl implements DateRangeCue {

    private static final String TAG = "b";

    private String attributeClass;
    /**
     * Fixed at construction; updates never change it, because applyAttributes has no setter to
     * call for it.
     */
    private final Date startDate;
    private Date endDate;
    private Double duration;
    private Double plannedDuration;
    private boolean endOnNext;
    private byte[] scte35Cmd;
    private byte[] scte35Out;
    private byte[] scte35In;
    private CustomAttributesImpl customAttributes;

    public DateRangeCueImpl(PlayerEventDispatcher playerEventDispatcher, String jsObjectRef, String id, long uid, double startTime, double endTime, JSONObject content, Date startDate) {
        super(playerEventDispatcher, jsObjectRef, id, uid, startTime, endTime, content);
        this.startDate = startDate;
    }

    /**
     * Called from the base constructor before this class's constructor body runs, so startDate and
     * the other fields here are still unset at that point. It may only use the dispatcher, which
     * the base constructor assigns before calling init. The handler goes into eventProcessorsMap,
     * which is separate from the map that user listeners are added to.
     */
    @Override
    public void init() {
        PlayerEventDispatcher playerEventDispatcher = getPlayerEventDispatcher();
        // Re-apply the date range attributes whenever the cue is updated
        playerEventDispatcher.addHandler(this, TextTrackCueEventTypes.UPDATE, new EventProcessor() {
            @Override
            public void handle(Event remoteEvent, SafeJsonObject safeJson) {
                UpdateEvent event = (UpdateEvent) remoteEvent;
                // Reads the event's "cue" object and re-runs the parser on this same instance. If
                // a date fails to parse, the update stops there: attributes applied before that
                // date keep their new values, and later ones keep their old values.
                try {
                    DateRangeCueParser.applyAttributes(EventJsonHelper.getJsonObject(safeJson.getJsonObject(), "cue"), DateRangeCueImpl.this);
                } catch (ParseException ignored) {}
            }
        }, playerEventDispatcher.eventProcessorsMap);

    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setAttributeClass(String attributeClass) {
        this.attributeClass = attributeClass;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Always wraps, even a null map, so getCustomAttributes returns a non-null wrapper once the
     * parser has run; the map reference is stored as given, not copied.
     */
    public void setCustomAttributes(Map<String, Object> customAttributes) {
        this.customAttributes = new CustomAttributesImpl(customAttributes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a DateRangeCueImpl;
        // super.equals then checks id, times and content.
        if (o == null || DateRangeCueImpl.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DateRangeCueImpl that = (DateRangeCueImpl) o;
        // Byte arrays go through Arrays.equals, so two cues whose payloads hold the same bytes in
        // separate arrays still match; Objects.equals would only compare the array references.
        return endOnNext == that.endOnNext && Objects.equals(attributeClass, that.attributeClass) &&
                Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate) &&
                Objects.equals(duration, that.duration) && Objects.equals(plannedDuration, that.plannedDuration) &&
                Arrays.equals(scte35Cmd, that.scte35Cmd) && Arrays.equals(scte35Out, that.scte35Out) &&
                Arrays.equals(scte35In, that.scte35In) && Objects.equals(customAttributes, that.customAttributes);
    }

    public void setEndOnNext(boolean endOnNext) {
        this.endOnNext = endOnNext;
    }

    public void setScte35Cmd(byte[] scte35Cmd) {
        this.scte35Cmd = scte35Cmd;
    }

    @Override
    public String getAttributeClass() {
        return attributeClass;
    }

    @Override
    public DateRangeCue.CustomAttributes getCustomAttributes() {
        return customAttributes;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public Double getPlannedDuration() {
        return plannedDuration;
    }

    @Override
    public byte[] getScte35Cmd() {
        return scte35Cmd;
    }

    @Override
    public byte[] getScte35In() {
        return scte35In;
    }

    @Override
    public byte[] getScte35Out() {
        return scte35Out;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    public void setPlannedDuration(Double plannedDuration) {
        this.plannedDuration = plannedDuration;
    }

    @Override
    public int hashCode() {
        // Byte arrays are kept out of Objects.hash, which would hash their identity, and are
        // folded in afterwards by content. A null array hashes to 0, so with all three arrays null
        // the result is the Objects.hash value times 31 cubed (29791).
        int result = Objects.hash(super.hashCode(), attributeClass, startDate, endDate, duration, plannedDuration,
                endOnNext, customAttributes);
        result = 31 * result + Arrays.hashCode(scte35Cmd);
        result = 31 * result + Arrays.hashCode(scte35Out);
        result = 31 * result + Arrays.hashCode(scte35In);
        return result;
    }

    public void setScte35In(byte[] scte35In) {
        this.scte35In = scte35In;
    }

    @Override
    public boolean isEndOnNext() {
        return endOnNext;
    }

    public void setScte35Out(byte[] scte35Out) {
        this.scte35Out = scte35Out;
    }

    /**
     * Non-static inner class, so each instance also holds its enclosing cue. The parser decides
     * the value types: String for string attributes, Double for number attributes, and byte[]
     * (possibly null) for array-buffer attributes.
     */
    public class CustomAttributesImpl implements CustomAttributes {

        private Map<String,Object> customAttributesHash;

        public CustomAttributesImpl(Map<String,Object> customAttributesHash) {
            this.customAttributesHash = customAttributesHash;
        }

        @Override
        public Map<String, Object> asMap() {
            // Read-only view over the stored map, so later changes to that map show through.
            return Collections.unmodifiableMap(customAttributesHash);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || CustomAttributesImpl.class != o.getClass()) return false;
            CustomAttributesImpl that = (CustomAttributesImpl) o;
            return Objects.equals(customAttributesHash, that.customAttributesHash);
        }

        @Override
        public byte[] getBytes(String key) {
            // An absent key returns null. A key present with a null value, as the parser stores
            // for undecodable array-buffer data, also yields null. The cast throws
            // ClassCastException if the key holds a String or Double.
            if (customAttributesHash.containsKey(key)) {
                return (byte[]) customAttributesHash.get(key);
            }
            return null;
        }

        @Override
        public Double getDouble(String key) {
            // Same lookup as getBytes; asking for a key that holds another type throws
            // ClassCastException.
            if (customAttributesHash.containsKey(key)) {
                return (Double) customAttributesHash.get(key);
            }
            return null;
        }

        @Override
        public String getString(String key) {
            // Same lookup as getBytes; a Double or byte[] value under this key throws
            // ClassCastException.
            if (customAttributesHash.containsKey(key)) {
                return (String)customAttributesHash.get(key);
            }
            return null;
        }

        @Override
        public int hashCode() {
            return Objects.hash(customAttributesHash);
        }
    }
}
