/*
 * Creates the six single-ad event types in one static block, registers each in a shared registry,
 * and then exposes it as a public constant. All six share the ValsaTecAdEventImpl factory and use
 * the two-argument constructor, so none carries a listener name. The register calls run in the
 * order begin, end, first quartile, midpoint, third quartile, complete.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.Ad;
import app.event.valsatec.ValsaTecAdEventImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.valsatec.ValsaTecAdEventFactory;

public class ValsaTecAdEventTypes {

    /**
     * Must be declared above the static block; Java runs static initializers top to bottom, and
     * register would otherwise be called on a null field.
     */
    private static final EventTypeRegistry<ValsaTecAdEvent, Ad> registry =
            new EventTypeRegistry<>();

    /**
     * Hands out the one static registry, so every caller gets the same instance.
     */
    public static EventTypeRegistry<ValsaTecAdEvent, Ad> getRegistry() {
        return registry;
    }

    public static class Identifiers {

        /**
         * These strings are the type names given to each event type; each constant shares its name
         * with its identifier.
         */
        public static final String AD_BEGIN = "adbegin";
        public static final String AD_END = "adend";
        public static final String AD_FIRST_QUARTILE = "adfirstquartile";
        public static final String AD_MIDPOINT = "admidpoint";
        public static final String AD_THIRD_QUARTILE = "adthirdquartile";
        public static final String AD_COMPLETE = "adcomplete";
    }

    public static final EventType<ValsaTecAdEvent> AD_BEGIN;

    public static final EventType<ValsaTecAdEvent> AD_END;

    public static final EventType<ValsaTecAdEvent> AD_FIRST_QUARTILE;

    public static final EventType<ValsaTecAdEvent> AD_MIDPOINT;

    public static final EventType<ValsaTecAdEvent> AD_THIRD_QUARTILE;

    public static final EventType<ValsaTecAdEvent> AD_COMPLETE;

    static {
        // Fetched once and reused, so all six types hold the same factory reference.
        ValsaTecAdEventFactory factory = ValsaTecAdEventImpl.FACTORY;

        ValsaTecAdEventTypeImpl adBegin = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_BEGIN,
                factory
        );
        registry.register(adBegin);
        AD_BEGIN = adBegin;

        ValsaTecAdEventTypeImpl adEnd = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_END,
                factory
        );
        registry.register(adEnd);
        AD_END = adEnd;

        ValsaTecAdEventTypeImpl adFirstQuartile = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_FIRST_QUARTILE,
                factory
        );
        registry.register(adFirstQuartile);
        AD_FIRST_QUARTILE = adFirstQuartile;

        ValsaTecAdEventTypeImpl adMidpoint = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_MIDPOINT,
                factory
        );
        registry.register(adMidpoint);
        AD_MIDPOINT = adMidpoint;

        ValsaTecAdEventTypeImpl adThirdQuartile = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_THIRD_QUARTILE,
                factory
        );
        registry.register(adThirdQuartile);
        AD_THIRD_QUARTILE = adThirdQuartile;

        ValsaTecAdEventTypeImpl adComplete = new ValsaTecAdEventTypeImpl<>(
                Identifiers.AD_COMPLETE,
                factory
        );
        registry.register(adComplete);
        AD_COMPLETE = adComplete;
    }

}
