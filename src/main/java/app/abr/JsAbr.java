/*
 * Keeps adaptive bitrate settings in step with a JavaScript player object. Each setter stores the
 * value locally and then runs an assignment script through the bridge, ignoring the result.
 * Getters return only the locally stored copy and never read from the script side.
 */
package app.abr;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.abr.AbrStrategyConfiguration;

import app.event.EventJsonHelper;

public class JsAbr implements Abr {

    private static final String PLAYER_ABR_JS = "player.abr";

    private final JavaScriptBridge javascript;
    private AbrStrategyConfiguration strategyConfiguration;
    /**
     * Starts at 0, and nothing is sent to the script until setTargetBuffer is called.
     */
    private int targetBuffer;

    public JsAbr(JavaScriptBridge javascript) {
        this.javascript = javascript;
        // The default strategy is only stored here; it is not sent to the script until
        // setAbrStrategy runs.
        this.strategyConfiguration = new AbrStrategyConfiguration.Builder().build();
    }

    @Override
    public AbrStrategyConfiguration getAbrStrategy() {
        return strategyConfiguration;
    }

    @Override
    public int getTargetBuffer() {
        return targetBuffer;
    }

    @Override
    public void setAbrStrategy(AbrStrategyConfiguration abrConfiguration) {
        this.strategyConfiguration = abrConfiguration;
        // The configuration is serialized by EventJsonHelper and embedded as a literal on the
        // right-hand side of the assignment.
        String js = PLAYER_ABR_JS + ".strategy = " + EventJsonHelper.toJson(abrConfiguration);
        this.javascript.evaluateJs(js, JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void setTargetBuffer(int targetBuffer) {
        this.targetBuffer = targetBuffer;
        // For example, setTargetBuffer(30) evaluates "player.abr.targetBuffer = 30".
        String js = PLAYER_ABR_JS + ".targetBuffer = " + targetBuffer;
        this.javascript.evaluateJs(js, JavaScriptBridge.NOOP_HANDLER);
    }
}
