/*
 * Connects registered content-protection integrations to the JavaScript player. The constructor
 * exposes this object to JavaScript as telleZoIntegrationDownwardBridge and registers every
 * integration the provider already holds. It then subscribes to the provider, so later
 * registrations are pushed here too. Each registration gets an integer id and a JavaScript call
 * that creates the JS-side integration under that id. When JavaScript calls
 * buildTelleZoIntegration with that id and a DRM configuration, the matching factory builds the
 * integration, which is wrapped in a TelleZoBridge.
 */
package tellezo;

import android.webkit.JavascriptInterface;

import app.event.EventJsonHelper;
import errors.CallbackHandler;
import com.velsarix.sdk.internal.util.JavaScriptBridge;
import tellezo.init.IntegrationInitProvider;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.util.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegrationDownwardBridge {
    private static final String CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE =
            "telleZoIntegrationDownwardBridge";

    private static final String CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER =
            "telleZoIntegrationCallbackHandler";

    private final JavaScriptBridge javaScript;
    private final IntegrationInitProvider initProvider;

    private final CallbackHandler callbackHandler;

    private final Map<Integer,IntegrationInit> idToInit = new HashMap<>();


    public IntegrationDownwardBridge(JavaScriptBridge javaScript, IntegrationInitProvider initProvider) {
        this.javaScript = javaScript;
        this.initProvider = initProvider;
        // One handler, bound to the JavaScript callback object, is shared by every TelleZoBridge
        // this class builds.
        callbackHandler = new CallbackHandler(javaScript,CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER);
        //Bind downward bridge
        javaScript.addInterface(this,CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE);

        // This final field must be assigned before addCallback below subscribes it.
        integrationInitResultCallback = new ResultCallback<IntegrationInit>() {
            @Override
            public void onResult(IntegrationInit integrationInit) {
                registerIntegration(integrationInit);
            }
        };
        // getInits returns a copy, so registrations made while this loop runs do not alter it.
        List<IntegrationInit> initialRegistered = initProvider.getInits();

        for(IntegrationInit init : initialRegistered){
            registerIntegration(init);
        }
        this.initProvider.addCallback(integrationInitResultCallback);
    }


    private final ResultCallback<IntegrationInit> integrationInitResultCallback;

    /**
     * Call this when the bridge is discarded; until then the provider keeps the callback and keeps
     * pushing new integrations into this bridge.
     */
    public void detachInitListener(){
        initProvider.removeCallback(integrationInitResultCallback);
    }

    public final void registerIntegration(IntegrationInit init){
        // Ids run 0, 1, 2 and so on in registration order because entries are never removed.
        // Re-registering the same integration id and key system adds another entry with a new id
        // instead of replacing the old one.
        int id = idToInit.size();
        idToInit.put(id,init);
        //Ensure this integration exists in JS land
        String code = String.format("THEOplayer.registerContentProtectionIntegration(\"%s\",\"%s\"," +
                "telleZoIntegrationUpwardBridge.createTelleZoIntegration(%s));",init.getIntegrationId(),
                init.getKeySystem(),
                id);
        // The script's result is not used.
        javaScript.evaluateJs( code,JavaScriptBridge.NOOP_HANDLER);
    }

    @JavascriptInterface
    public TelleZoBridge buildTelleZoIntegration(int id, String configurationStr){
        IntegrationInit init = idToInit.get(id);
        // An id that was never assigned, such as 5 when only ids 0 to 2 exist, is rejected.
        if(init == null){
            throw new IllegalArgumentException("No TelleZoIntegrationInit exists with the given id.");
        }
        try{
            DRMConfiguration configuration = EventJsonHelper.fromJson(configurationStr,DRMConfiguration.class);
            return new TelleZoBridge(init.buildIntegration(configuration),callbackHandler);
        }catch (Exception e){
            throw new IllegalArgumentException("Could not deserialize DRMConfiguration.");
        }
    }


}
