package com.valsafen.android.api.valsatec;

import b.h.d.f0.b_2;

/**
 * Strategies for skipped ads; labels use hyphens where the constant names use underscores.
 */
public enum SkippedAdStrategy {
    @b_2("play-all") PLAY_ALL,
    @b_2("play-last") PLAY_LAST,
    @b_2("play-none") PLAY_NONE
}
