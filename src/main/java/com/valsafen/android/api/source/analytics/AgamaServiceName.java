package com.valsafen.android.api.source.analytics;

import b.h.d.f0.b_2;

/**
 * Agama service kinds, each labelled in lowercase; CATCHUPTV's label is written as a single word.
 */
public enum AgamaServiceName {
    @b_2("live") LIVE,
    @b_2("svod") SVOD,
    @b_2("nvod") NVOD,
    @b_2("tvod") TVOD,
    @b_2("avod") AVOD,
    @b_2("catchuptv") CATCHUPTV
}
