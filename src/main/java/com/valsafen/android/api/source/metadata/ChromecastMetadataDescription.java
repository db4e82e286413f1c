/*
 * Holds only a title and has no getter, so the value leaves this object only through its
 * serialized form.
 */
package com.valsafen.android.api.source.metadata;

/**
 * What a cast device shows of a source: its title. Sent to the page as the source description's
 * "metadata", which the page hands back when it loads the source on the device.
 */
public class ChromecastMetadataDescription {
    private final String title;

    public ChromecastMetadataDescription(String title) {
        this.title = title;
    }
}
