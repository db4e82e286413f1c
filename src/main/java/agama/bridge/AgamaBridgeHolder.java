package agama.bridge;

import android.content.Context;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

/**
 * Holds a single AgamaBridge reference. The field is private and has no accessor here.
 */
public class AgamaBridgeHolder {
    private AgamaBridge agamaBridge;

    /**
     * The page reaches the bridge as "agamaDownwardBridge", the counterpart of its own
     * agamaUpwardBridge.
     */
    public AgamaBridgeHolder(Context context, JavaScriptBridge javaScript) {
        agamaBridge = new AgamaBridge(context, javaScript);
        javaScript.addInterface(agamaBridge, "agamaDownwardBridge");
    }
}
