// Stand-in for the Moat ad viewability SDK, an outside analytics service that cannot be had: nothing is
// measured or sent anywhere. The player reaches it by reflection, under the namespace its settings name
// ("standin" here). Written from this app's callers.
package com.moat.analytics.mobile.standin;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;

/** The SDK's one instance: started once with the app, it keeps the trackers made since. */
public class MoatAnalytics {
    private static final MoatAnalytics instance = new MoatAnalytics();

    public MoatOptions options;
    public Application application;
    public final List<ReactiveVideoTracker> trackers = new ArrayList<>();

    public static MoatAnalytics getInstance() {
        return instance;
    }

    public void start(MoatOptions options, Application application) {
        this.options = options;
        this.application = application;
    }
}
