/*
 * Holds one ad event's type string, fixed at construction and read back unchanged.
 */
package ads.moat.event;

/**
 * An ad event for the viewability SDK, by the name that SDK gives its event types.
 */
public class AdEvent {
    private final String type;

    public AdEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
