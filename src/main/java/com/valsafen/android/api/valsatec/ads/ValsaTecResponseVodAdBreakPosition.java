package com.valsafen.android.api.valsatec.ads;

import b.h.d.f0.b_2;

/**
 * Ad break positions in VOD responses; UNKNOWN is the only constant whose label is empty.
 */
public enum ValsaTecResponseVodAdBreakPosition {
    @b_2("preroll") PREROLL,
    @b_2("midroll") MIDROLL,
    @b_2("postroll") POSTROLL,
    @b_2("pause") PAUSE,
    @b_2("overlay") OVERLAY,
    @b_2("") UNKNOWN
}
