/*
 * Holds the interface language, set only through Builder; it has no getter, an unset language
 * stays null, and each build makes a new object from the builder's current value.
 */
package com.valsafen.android.api.ui;

/**
 * The page's player interface settings.
 */
public class UIConfiguration {
    private final String language;

    private UIConfiguration(String language) {
        this.language = language;
    }

    public static class Builder {
        private String language;

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public UIConfiguration build() {
            return new UIConfiguration(language);
        }
    }
}
