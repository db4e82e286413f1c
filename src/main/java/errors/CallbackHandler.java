/*
 * Reports request results and errors back to a JavaScript handler object named at construction, by
 * building a call expression and evaluating it through the bridge with a no-op result handler.
 * Each argument after the numeric id is serialized with Gson and appended with a leading comma.
 */
package errors;

import com.google.gson.Gson;
import com.velsarix.sdk.internal.util.JavaScriptBridge;

public class CallbackHandler
{
    private final JavaScriptBridge javaScript;
    private final String callbackHandlerName;

    public CallbackHandler(JavaScriptBridge jsEngine, String handlerStr)
    {
        this.javaScript = jsEngine;
        this.callbackHandlerName = handlerStr;
    }

    // Serializes each argument and prefixes it with the delimiter.
    public static String join(Object[] args, String delimiter)
    {
        // Each element is JSON-encoded and preceded by the delimiter, so the output can follow an
        // id directly; for example {"a", null} with "," gives ,"a",null, and an empty array gives
        // an empty string.
        String ret = "";
        for(int i=0;i<args.length;i++)
            ret += delimiter + new Gson().toJson(args[i]);
        return ret;
    }

    public void reportError(int errorId, ErrorCode errorType, String errorMessage)
    {
        // A null errorType is serialized as null, so a call with id 3 and message "x" evaluates
        // handler.error(3,null,"x").
        this.javaScript.evaluateJs(this.callbackHandlerName + ".error(" + errorId + join(new String[]{ errorType == null? null: errorType.name(), errorMessage}, ",") + ")", JavaScriptBridge.NOOP_HANDLER);
    }

    public void reportResult(int reqId, String... args)
    {
        this.javaScript.evaluateJs(this.callbackHandlerName + ".handle(" + reqId + join(args, ",") + ")", JavaScriptBridge.NOOP_HANDLER);
    }
}
