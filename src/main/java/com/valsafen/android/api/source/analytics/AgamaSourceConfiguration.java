/*
 * Has no constructor arguments or setters, so in the code here both fields keep their default null
 * until something fills them by reflection, such as a JSON parser.
 */
package com.valsafen.android.api.source.analytics;

import com.valsafen.android.api.source.ssai.StreamType;

/**
 * A source's settings for the Agama analytics service, as the page hands them over.
 */
public class AgamaSourceConfiguration {
    private String asset;
    private StreamType streamType;

    public String getAsset() {
        return asset;
    }

    public StreamType getStreamType() {
        return streamType;
    }
}
