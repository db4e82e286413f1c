/*
 * An immutable record pairing an integration id and key system with the factory that builds the
 * integration. IntegrationInitProvider creates these, and IntegrationDownwardBridge uses the id
 * and key system to register the integration in JavaScript. The bridge calls buildIntegration once
 * JavaScript supplies a DRM configuration.
 */
package tellezo;

import com.valsafen.android.api.tellezo.TelleZoIntegration;
import com.valsafen.android.api.tellezo.TelleZoIntegrationFactory;
import com.valsafen.android.api.tellezo.KeySystemId;
import com.valsafen.android.api.source.drm.DRMConfiguration;

public class IntegrationInit {

    private final String integrationId;

    private final KeySystemId keySystem;

    private final TelleZoIntegrationFactory factory;

    public IntegrationInit(String integrationId, KeySystemId keySystem,
                           TelleZoIntegrationFactory factory) {
        this.integrationId = integrationId;
        this.keySystem = keySystem;
        this.factory = factory;
    }


    /**
     * Each call goes to the factory again, so every JavaScript build request gets whatever the
     * factory returns for that configuration.
     */
    public TelleZoIntegration buildIntegration(DRMConfiguration drmConfiguration){
        return factory.build(drmConfiguration);
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public KeySystemId getKeySystem() {
        return keySystem;
    }
}
