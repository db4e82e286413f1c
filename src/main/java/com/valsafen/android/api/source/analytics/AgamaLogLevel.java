package com.valsafen.android.api.source.analytics;

import b.h.d.f0.b_2;

/**
 * Log levels for the Agama integration; each constant carries its lowercase name as its annotation
 * label.
 */
public enum AgamaLogLevel {
    @b_2("info") INFO,
    @b_2("debug") DEBUG,
    @b_2("warning") WARNING,
    @b_2("error") ERROR,
    @b_2("fatal") FATAL
}
