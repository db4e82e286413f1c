// Stand-in for the Moat ad viewability SDK, an outside analytics service that cannot be had: nothing is
// measured or sent anywhere. The player reaches it by reflection, under the namespace its settings name
// ("standin" here). Written from this app's callers.
package com.moat.analytics.mobile.standin;

public enum MoatAdEventType {
    AD_EVT_START("AdVideoStart"),
    AD_EVT_FIRST_QUARTILE("AdVideoFirstQuartile"),
    AD_EVT_MID_POINT("AdVideoMidpoint"),
    AD_EVT_THIRD_QUARTILE("AdVideoThirdQuartile"),
    AD_EVT_COMPLETE("AdVideoComplete"),
    AD_EVT_PAUSED("AdPaused"),
    AD_EVT_PLAYING("AdPlaying"),
    AD_EVT_STOPPED("AdStopped");

    final String value;

    MoatAdEventType(String value) {
        this.value = value;
    }

    public static MoatAdEventType fromString(String value) {
        for (MoatAdEventType type : values()) {
            if (type.value.equals(value)) return type;
        }
        throw new IllegalArgumentException("No ad event type " + value);
    }
}
