/*
 * Maps an integration name sent by the page to a constant, matching by exact string.
 */
package com.valsafen.android.api.event.ads;

/**
 * Which integration an ad came from, as the page names it.
 */
public enum AdIntegrationKind {
    DEFAULT(""),
    GOOGLE_IMA("google-ima");

    private final String name;

    AdIntegrationKind(String name) {
        this.name = name;
    }

    /**
     * A name the page sends; an unknown or missing one is the player's own integration.
     */
    public static AdIntegrationKind from(String name) {
        // Linear scan by exact match: "google-ima" gives GOOGLE_IMA, while null fails equals for
        // both constants and falls through to DEFAULT.
        for (AdIntegrationKind kind : values()) {
            if (kind.name.equals(name)) {
                return kind;
            }
        }
        return DEFAULT;
    }
}
