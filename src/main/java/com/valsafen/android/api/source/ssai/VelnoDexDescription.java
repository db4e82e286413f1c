/*
 * Immutable settings of a server-side ad session, attached to a typed source as its ssai
 * description: the stream's type and which log categories are on. Neither value is checked, so
 * either may be null.
 */
package com.valsafen.android.api.source.ssai;

import com.valsafen.android.api.source.ssai.velnodex.VelnoDexLogLevelConfiguration;

/**
 * Marks a typed source as played through a server-side ad session of the velnodex service.
 */
public class VelnoDexDescription extends SsaiDescription {
    private final StreamType streamType;
    private final VelnoDexLogLevelConfiguration logLevel;

    public VelnoDexDescription(StreamType streamType, VelnoDexLogLevelConfiguration logLevel) {
        this.streamType = streamType;
        this.logLevel = logLevel;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public VelnoDexLogLevelConfiguration getLogLevel() {
        return logLevel;
    }
}
