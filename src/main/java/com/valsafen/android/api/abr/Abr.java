/*
 * Read and write access to the player's ABR strategy and target buffer, through paired getters and
 * setters.
 */
package com.valsafen.android.api.abr;

/**
 * The player's adaptive bitrate settings.
 */
public interface Abr {
    AbrStrategyConfiguration getAbrStrategy();

    void setAbrStrategy(AbrStrategyConfiguration abrStrategyConfiguration);

    int getTargetBuffer();

    void setTargetBuffer(int targetBuffer);
}
