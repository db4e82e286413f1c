// Stand-in for the Moat ad viewability SDK, an outside analytics service that cannot be had: nothing is
// measured or sent anywhere. The player reaches it by reflection, under the namespace its settings name
// ("standin" here). Written from this app's callers.
package com.moat.analytics.mobile.standin;

public class ReactiveVideoTrackerPlugin {
    final String partnerCode;

    public ReactiveVideoTrackerPlugin(String partnerCode) {
        this.partnerCode = partnerCode;
    }
}
