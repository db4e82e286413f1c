/*
 * The private constructor leaves Builder.build as the only way to create an instance.
 */
package com.valsafen.android.api.abr;

/**
 * The adaptive bitrate strategy, sent to the page as JSON.
 */
public class AbrStrategyConfiguration {

    private AbrStrategyConfiguration() {
    }

    public static class Builder {
        public AbrStrategyConfiguration build() {
            return new AbrStrategyConfiguration();
        }
    }
}
