/*
 * Builds the add and remove ad break list event types when the class initializes, registers each
 * in one shared static registry, and then publishes it as a public constant. Both share the
 * ValsaTecAdBreakListEventImpl factory and are created through the three-argument constructor.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdBreakList;
import app.event.valsatec.ValsaTecAdBreakListEventImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.valsatec.ValsaTecAdsEventFactory;

public class ValsaTecAdBreakListEventTypes {

    /**
     * Initialized before the static block runs, since field initializers and static blocks execute
     * in textual order.
     */
    private static final EventTypeRegistry<ValsaTecAdBreakListEvent, AdBreakList> registry =
            new EventTypeRegistry<>();

    public static EventTypeRegistry<ValsaTecAdBreakListEvent, AdBreakList> getRegistry() {
        return registry;
    }

    public static class Identifiers {

        public static final String ADD_ADBREAK = "addadbreak";
        public static final String REMOVE_ADBREAK = "removeadbreak";
    }

    public static final EventType<ValsaTecAdBreakListEvent> ADD_ADBREAK;

    public static final EventType<ValsaTecAdBreakListEvent> REMOVE_ADBREAK;

    static {
        ValsaTecAdsEventFactory factory = ValsaTecAdBreakListEventImpl.FACTORY;

        // Both list types pass the same listener name, "valsaTecAndroidClient.emptyProcessor".
        ValsaTecAdBreakListEventTypeImpl addAdBreak = new ValsaTecAdBreakListEventTypeImpl<>(
                Identifiers.ADD_ADBREAK,
                factory,
                "valsaTecAndroidClient.emptyProcessor"
        );
        // Registration happens before the constant is set, so any code holding ADD_ADBREAK finds
        // it already registered.
        registry.register(addAdBreak);
        ADD_ADBREAK = addAdBreak;

        ValsaTecAdBreakListEventTypeImpl removeAdBreak = new ValsaTecAdBreakListEventTypeImpl<>(
                Identifiers.REMOVE_ADBREAK,
                factory,
                "valsaTecAndroidClient.emptyProcessor"
        );
        registry.register(removeAdBreak);
        REMOVE_ADBREAK = removeAdBreak;
    }
}
