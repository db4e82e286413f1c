package agama.bridge;

/**
 * Holds a single AgamaBridge reference. The field is private and has no accessor here.
 */
public class AgamaBridgeHolder {
    private AgamaBridge agamaBridge;
}
