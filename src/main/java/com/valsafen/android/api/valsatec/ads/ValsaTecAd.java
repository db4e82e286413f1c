/*
 * Describes one server-side ad as read-only values and dispatches its own ad events.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;

import java.util.HashMap;
import java.util.List;

/**
 * A server-side ad: where it plays, its creative and its tracking events.
 */
public interface ValsaTecAd extends EventDispatcher<ValsaTecAdEvent> {
    /**
     * Companions are ValsaTecAd too, so they carry their own times, creative and events.
     */
    List<ValsaTecAd> getCompanions();

    double getDuration();

    double getEndTime();

    double getStartTime();

    String getApiFramework();

    String getCreative();

    /**
     * Maps each key to a list of strings rather than a single value.
     */
    HashMap<String, List<String>> getEvents();

    List<Object> getExtensions();

    HashMap<String, String> getFreeWheelParameters();

    double getHeight();

    double getWidth();

    String getMimeType();
}
