// Stand-in for the Moat ad viewability SDK, an outside analytics service that cannot be had: nothing is
// measured or sent anywhere. The player reaches it by reflection, under the namespace its settings name
// ("standin" here). Written from this app's callers.
package com.moat.analytics.mobile.standin;

public class MoatAdEvent {
    final MoatAdEventType type;
    final Integer adPlayhead;

    public MoatAdEvent(MoatAdEventType type, Integer adPlayhead) {
        this.type = type;
        this.adPlayhead = adPlayhead;
    }
}
