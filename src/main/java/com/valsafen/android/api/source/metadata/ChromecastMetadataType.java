/*
 * Maps each name a source description can use to the Cast SDK's MediaMetadata type constant.
 * fromName finds the constant by name, and getNativeType gives the SDK value to build cast
 * metadata with.
 */
package com.valsafen.android.api.source.metadata;

import com.google.android.gms.cast.MediaMetadata;

/**
 * The kind of media a source's cast metadata describes, by the name a source description gives it.
 */
public enum ChromecastMetadataType {
    GENERIC("generic", MediaMetadata.MEDIA_TYPE_GENERIC),
    MOVIE("movie", MediaMetadata.MEDIA_TYPE_MOVIE),
    TV_SHOW("tv-show", MediaMetadata.MEDIA_TYPE_TV_SHOW),
    /**
     * "audio" maps to the SDK's music track type.
     */
    AUDIO("audio", MediaMetadata.MEDIA_TYPE_MUSIC_TRACK),
    PHOTO("photo", MediaMetadata.MEDIA_TYPE_PHOTO);

    private final String name;
    private final int nativeType;

    ChromecastMetadataType(String name, int nativeType) {
        this.name = name;
        this.nativeType = nativeType;
    }

    public int getNativeType() {
        return nativeType;
    }

    /**
     * The type of that name, or null for an unknown or missing name.
     */
    public static ChromecastMetadataType fromName(String name) {
        // The match is exact and case-sensitive: "tv-show" gives TV_SHOW, but "TV-SHOW" or null
        // gives null, so callers must handle a null result.
        for (ChromecastMetadataType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
