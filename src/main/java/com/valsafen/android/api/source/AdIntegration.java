/*
 * Names the ad integrations, of which SPOTX is the only one.
 */
package com.valsafen.android.api.source;

/**
 * The ad integrations a source or ad description can name.
 */
public enum AdIntegration {
    SPOTX
}
