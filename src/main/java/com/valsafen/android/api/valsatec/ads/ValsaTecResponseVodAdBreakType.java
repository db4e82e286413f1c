package com.valsafen.android.api.valsatec.ads;

import b.h.d.f0.b_2;

/**
 * Linear and nonlinear ad break kinds, each with its lowercase name as its label.
 */
public enum ValsaTecResponseVodAdBreakType {
    @b_2("linear") LINEAR,
    @b_2("nonlinear") NONLINEAR
}
