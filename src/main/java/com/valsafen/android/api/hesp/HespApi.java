package com.valsafen.android.api.hesp;

/**
 * The HESP part of the player; not enabled in this build.
 */
public interface HespApi {
}
