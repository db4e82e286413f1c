// Stand-in for the Moat ad viewability SDK, an outside analytics service that cannot be had: nothing is
// measured or sent anywhere. The player reaches it by reflection, under the namespace its settings name
// ("standin" here). Written from this app's callers.
package com.moat.analytics.mobile.standin;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Tracks one ad shown in a view: it keeps the ad's ids, duration and view and the events it is told. */
public class ReactiveVideoTracker {
    public final String partnerCode;
    public Map<String, String> adIds;
    public Integer duration;
    public View view;
    public boolean tracking;
    public Double volume;
    public final List<String> events = new ArrayList<>();

    ReactiveVideoTracker(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public Boolean trackVideoAd(Map adIds, Integer duration, View view) {
        this.adIds = adIds;
        this.duration = duration;
        this.view = view;
        tracking = view != null;
        return tracking;
    }

    public void dispatchEvent(MoatAdEvent event) {
        if (tracking) events.add(event.type.value);
    }

    public void setPlayerVolume(Double volume) {
        this.volume = volume;
    }

    public void stopTracking() {
        tracking = false;
    }
}
