/*
 * Defines the four ad break event types and registers each in one shared registry as the class
 * initializes. Every type uses the same ValsaTecAdBreakEventImpl factory and no listener name.
 * Each public constant is assigned only after its type is registered, so reading any constant
 * triggers initialization and all four register calls have run by the time it returns.
 */
package com.valsafen.android.api.event.valsatec;

import app.valsatec.ads.AdBreak;
import app.event.valsatec.ValsaTecAdBreakEventImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.valsatec.ValsaTecAdBreakEventFactory;

public class ValsaTecAdBreakEventTypes {

    /**
     * Declared above the static block so it is already built when register is called, because
     * static initializers run in source order.
     */
    private static final EventTypeRegistry<ValsaTecAdBreakEvent, AdBreak> registry =
            new EventTypeRegistry<>();

    /**
     * Returns the single static instance, so every caller shares the same registrations.
     */
    public static EventTypeRegistry<ValsaTecAdBreakEvent, AdBreak> getRegistry() {
        return registry;
    }

    public static class Identifiers {

        /**
         * These strings become the type names given to each event type; they are lowercase with no
         * separators.
         */
        public static final String ADBREAK_BEGIN = "adbreakbegin";
        public static final String ADBREAK_END = "adbreakend";
        public static final String ADBREAK_SKIP = "adbreakskip";
        public static final String UPDATE_ADBREAK = "updateadbreak";
    }

    public static final EventType<ValsaTecAdBreakEvent> ADBREAK_BEGIN;

    public static final EventType<ValsaTecAdBreakEvent> ADBREAK_END;

    public static final EventType<ValsaTecAdBreakEvent> ADBREAK_SKIP;

    public static final EventType<ValsaTecAdBreakEvent> UPDATE_ADBREAK;

    static {
        ValsaTecAdBreakEventFactory factory = ValsaTecAdBreakEventImpl.FACTORY;

        ValsaTecAdBreakEventTypeImpl adBreakBegin = new ValsaTecAdBreakEventTypeImpl<>(
                Identifiers.ADBREAK_BEGIN,
                factory
        );
        registry.register(adBreakBegin);
        ADBREAK_BEGIN = adBreakBegin;

        ValsaTecAdBreakEventTypeImpl adBreakEnd = new ValsaTecAdBreakEventTypeImpl<>(
                Identifiers.ADBREAK_END,
                factory
        );
        registry.register(adBreakEnd);
        ADBREAK_END = adBreakEnd;

        ValsaTecAdBreakEventTypeImpl adBreakSkip = new ValsaTecAdBreakEventTypeImpl<>(
                Identifiers.ADBREAK_SKIP,
                factory
        );
        registry.register(adBreakSkip);
        ADBREAK_SKIP = adBreakSkip;

        // Registered last, after begin, end and skip.
        ValsaTecAdBreakEventTypeImpl updateAdBreak = new ValsaTecAdBreakEventTypeImpl<>(
                Identifiers.UPDATE_ADBREAK,
                factory
        );
        registry.register(updateAdBreak);
        UPDATE_ADBREAK = updateAdBreak;
    }
}
