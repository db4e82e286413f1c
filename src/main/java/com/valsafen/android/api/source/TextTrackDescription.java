/*
 * Describes one text track loaded from its own URL. It can be created only through Builder, and
 * unset fields stay null, or false for isDefault.
 */
package com.valsafen.android.api.source;

import com.google.gson.annotations.SerializedName;
import com.valsafen.android.api.player.track.texttrack.TextTrackKind;

/**
 * A side-loaded text track of a source.
 */
public class TextTrackDescription {
    private final String src;
    private final String srclang;
    /**
     * Gson writes this field under the key "default", because default is a Java keyword and cannot
     * be used as a field name.
     */
    @SerializedName("default")
    private final boolean isDefault;
    private final TextTrackKind kind;
    private final String label;

    private TextTrackDescription(String src, String srclang, boolean isDefault, TextTrackKind kind, String label) {
        this.src = src;
        this.srclang = srclang;
        this.isDefault = isDefault;
        this.kind = kind;
        this.label = label;
    }

    public static class Builder {
        private String src;
        private String srclang;
        private boolean isDefault;
        private TextTrackKind kind;
        private String label;

        public Builder src(String src) {
            this.src = src;
            return this;
        }

        public Builder srclang(String srclang) {
            this.srclang = srclang;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder kind(TextTrackKind kind) {
            this.kind = kind;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Copies the builder's current values, so changing or reusing the builder afterwards
         * leaves already-built descriptions untouched.
         */
        public TextTrackDescription build() {
            return new TextTrackDescription(src, srclang, isDefault, kind, label);
        }
    }
}
