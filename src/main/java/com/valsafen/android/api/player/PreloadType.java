/*
 * Maps each preload choice to the lowercase string written to the page, which getType returns
 * unchanged.
 */
package com.valsafen.android.api.player;

/**
 * The player's preload setting, written to the page as its string value.
 */
public enum PreloadType {
    NONE("none"),
    METADATA("metadata"),
    AUTO("auto");

    private final String type;

    PreloadType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
