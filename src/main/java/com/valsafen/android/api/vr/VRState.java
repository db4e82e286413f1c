package com.valsafen.android.api.vr;

import b.h.d.f0.b_2;

/**
 * VR presentation states, each with its lowercase name as its label.
 */
public enum VRState {
    @b_2("unavailable") UNAVAILABLE,
    @b_2("available") AVAILABLE,
    @b_2("presenting") PRESENTING
}
