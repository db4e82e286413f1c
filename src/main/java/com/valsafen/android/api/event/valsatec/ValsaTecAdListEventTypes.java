/*
 * Defines the single ad list event type, removead. It is created in the static block, registered
 * in its own static registry, and then published as REMOVE_AD.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdList;
import app.event.valsatec.ValsaTecAdListEventImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;

public class ValsaTecAdListEventTypes {

    /**
     * Declared before the static block so it exists when register runs.
     */
    private static final EventTypeRegistry<ValsaTecAdListEvent, AdList> registry =
            new EventTypeRegistry<>();

    public static EventTypeRegistry<ValsaTecAdListEvent, AdList> getRegistry() {
        return registry;
    }

    public static class Identifiers {

        public static final String REMOVE_AD = "removead";
    }

    public static final EventType<ValsaTecAdListEvent> REMOVE_AD;

    static {
        // Unlike the ad break list types, this one uses
        // "valsaTecAndroidClient.removeAdProcessor".
        ValsaTecAdListEventTypeImpl removeAd = new ValsaTecAdListEventTypeImpl<>(
                Identifiers.REMOVE_AD,
                ValsaTecAdListEventImpl.FACTORY,
                "valsaTecAndroidClient.removeAdProcessor"
        );
        // Registered before assignment, so once the class has initialized the constant is already
        // in the registry.
        registry.register(removeAd);
        REMOVE_AD = removeAd;
    }
}
