/*
 * Immutable holder for one flag, made through its Builder. The builder's flag defaults to false,
 * so building without a call gives a configuration where usingNativeIma() is false.
 * ValsaFenConfig.Builder.googleIma also sets false explicitly.
 */
package com.valsafen.android.api.ads;

/**
 * Whether Google IMA ads run in the page or natively.
 */
public class GoogleImaConfiguration {
    private final boolean useNativeIma;

    private GoogleImaConfiguration(boolean useNativeIma) {
        this.useNativeIma = useNativeIma;
    }

    public boolean usingNativeIma() {
        return useNativeIma;
    }

    public static class Builder {
        private boolean useNativeIma;

        public Builder useNativeIma(boolean useNativeIma) {
            this.useNativeIma = useNativeIma;
            return this;
        }

        public GoogleImaConfiguration build() {
            return new GoogleImaConfiguration(useNativeIma);
        }
    }
}
