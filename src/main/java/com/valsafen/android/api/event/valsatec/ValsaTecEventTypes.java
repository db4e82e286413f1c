/*
 * Registers the four response and error event types whose payload is ValsaTecImpl. Each is built
 * in the static block, added to one shared registry, and then published as a typed constant.
 * Unlike the ad type classes, each type here gets its own factory, and the public fields are typed
 * with the specific event type rather than the registry's ValsaTecEvent.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.ValsaTecImpl;
import app.event.valsatec.ValsaTecAssetInfoResponseEventImpl;
import app.event.valsatec.ValsaTecPingErrorEventImpl;
import app.event.valsatec.ValsaTecPingResponseEventImpl;
import app.event.valsatec.PreplayResponseEvent;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

public class ValsaTecEventTypes {

    /**
     * Built before the static block runs, because field initializers and static blocks execute in
     * source order and register depends on this field.
     */
    private static final EventTypeRegistry<ValsaTecEvent, ValsaTecImpl> registry =
            new EventTypeRegistry<>();

    public static EventTypeRegistry<ValsaTecEvent, ValsaTecImpl> getRegistry() {
        return registry;
    }

    public static class Identifiers {

        public static final String PINGRESPONSE = "pingresponse";
        public static final String PREPLAYRESPONSE = "preplayresponse";
        public static final String PINGERROR = "pingerror";
        public static final String ASSETINFORESPONSE = "assetinforesponse";
    }

    public static final EventType<ValsaTecPingResponseEvent> PINGRESPONSE;

    public static final EventType<ValsaTecPreplayResponseEvent> PREPLAYRESPONSE;

    public static final EventType<ValsaTecPingErrorEvent> PINGERROR;

    public static final EventType<ValsaTecAssetInfoResponseEvent> ASSETINFORESPONSE;

    static {
        ValsaTecEventTypeImpl pingResponse = new ValsaTecEventTypeImpl<>(
                Identifiers.PINGRESPONSE,
                ValsaTecPingResponseEventImpl.FACTORY
        );
        registry.register(pingResponse);
        PINGRESPONSE = pingResponse;

        // Uses PreplayResponseEvent.FACTORY, the only factory here not taken from an Impl class.
        ValsaTecEventTypeImpl preplayResponse = new ValsaTecEventTypeImpl<>(
                Identifiers.PREPLAYRESPONSE,
                PreplayResponseEvent.FACTORY
        );
        registry.register(preplayResponse);
        PREPLAYRESPONSE = preplayResponse;

        ValsaTecEventTypeImpl pingError = new ValsaTecEventTypeImpl<>(
                Identifiers.PINGERROR,
                ValsaTecPingErrorEventImpl.FACTORY
        );
        registry.register(pingError);
        PINGERROR = pingError;

        ValsaTecEventTypeImpl assetInfoResponse = new ValsaTecEventTypeImpl<>(
                Identifiers.ASSETINFORESPONSE,
                ValsaTecAssetInfoResponseEventImpl.FACTORY
        );
        // The four register calls run in the order pingresponse, preplayresponse, pingerror,
        // assetinforesponse.
        registry.register(assetInfoResponse);
        ASSETINFORESPONSE = assetInfoResponse;
    }

}
