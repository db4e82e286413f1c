/*
 * Drives SDK event listeners in the page by building script text and sending it through the
 * bridge. Events come back to Java through handleEvent, on the name this object registers. Each
 * method builds its call from jsRef, from the identifier toJsIdentifier derives from it, and from
 * an event name.
 */
package app.js.events;

import com.velsarix.sdk.internal.util.JavaScriptBridge;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventProcessor;

import java.util.HashMap;
import java.util.Map;

/**
 * Connects script-side player events to Java. It registers itself in the page under a fixed name
 * and builds the script calls that attach or detach SDK listeners for one JS reference. All calls
 * use NOOP_HANDLER, so script results and failures are not seen here.
 */
public class PlayerEventDispatcherImpl extends PlayerEventDispatcher {
    private final JavaScriptBridge javaScript;

    private static final String INJECTED_JS_TO_JAVA_EVENT_DISPATCHER = "valsafenJsToJavaEventDispatcher";

    public PlayerEventDispatcherImpl(JavaScriptBridge javaScript) {

        super(javaScript);
        this.javaScript = javaScript;
        // The handler built in addEventListener calls handleEvent through this name, so the two
        // must stay the same string.
        javaScript.addInterface(this, INJECTED_JS_TO_JAVA_EVENT_DISPATCHER);
    }

    @Override
    public void removeAllEventListeners(String jsRef) {
        // The identifier comes from jsRef the same way in all three methods, so every call names
        // the same identifier for one jsRef.
        String jsIdentifier = JavaScriptBridge.toJsIdentifier(jsRef);
        javaScript.evaluateJs("valsafenSdkUtils.removeAllSdkEventListeners("
                + jsRef + ","
                + jsIdentifier + ");", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void removeEventListener(String jsRef, EventType type) {
        String jsIdentifier = JavaScriptBridge.toJsIdentifier(jsRef);
        // Single quotes make the name reach the script as a string literal. jsRef is inserted raw,
        // as a script expression.
        String jsEventName = "'" + type.getName() + "'";
        javaScript.evaluateJs("valsafenSdkUtils.removeSdkEventListener(" + jsEventName + "," + jsRef + ","
                + jsIdentifier + ");", JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void addEventListener(String jsRef, EventContext context) {
        // The context's string form is the event name, so the same text names the listener in
        // script and tags the event that handleEvent receives.
        String jsEventName = "'" + context + "'";
        // Here jsRef is wrapped in double quotes so handleEvent gets the reference text itself,
        // which is the key into the registries.
        String jsEventDispatcherRef = "\"" + jsRef + "\"";
        // Example: with jsRef player and a context that prints as playing, this is function(event)
        // {valsafenJsToJavaEventDispatcher.handleEvent("player", 'playing',
        // AndroidSdkSerializer.jsonToString(event));}, which passes the event on as JSON text.
        String jsEventHandler = "function(event) {" +
                INJECTED_JS_TO_JAVA_EVENT_DISPATCHER +
                ".handleEvent(" + jsEventDispatcherRef + ", " +
                jsEventName + ", " +
                "AndroidSdkSerializer.jsonToString(event)" + ");" +
                "}";
        // combineEventFuncs receives the context's processor function together with the
        // Java-calling handler. Which of them runs, and with what, is decided in script.
        String jsEventProcessorFunctions =
                "valsafenEventProcessors.combineEventFuncs( " +
                        context.getJsEventProcessorFunc() + ", " +
                        jsEventHandler + ", " +
                        jsRef + ")";
        String jsIdentifier = JavaScriptBridge.toJsIdentifier(jsRef);
        // Same text as jsEventName.
        String eventName = "'" + context + "'";
        // addSdkEventListener gets, in order, the event name, the target, the identifier and the
        // combined function.
        javaScript.evaluateJs("valsafenSdkUtils.addSdkEventListener(" + eventName + "," +
                jsRef + "," + jsIdentifier + "," + jsEventProcessorFunctions + ",false)", JavaScriptBridge.NOOP_HANDLER);
    }
}
