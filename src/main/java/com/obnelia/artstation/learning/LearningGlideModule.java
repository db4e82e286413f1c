package com.obnelia.artstation.learning;

import android.content.Context;

import b.e.a.d_2;
import b.e.a.e_2;
import b.e.a.o.b_2;
import b.e.a.q.a;
import b.e.a.s.f_2;

/**
 * Glide loading policy.
 * <p>
 * This module called, apply the preferred options for image rendering.
 */
public class LearningGlideModule extends a {

    @Override
    public void a(Context context, d_2 builder) {
        // Asks every decode for ARGB_8888 pixels instead of any lower-memory default the loader
        // might pick.
        f_2 options = new f_2().h(b_2.PREFER_ARGB_8888);
        // Replaces the builder's m field with an e_2 built from this builder and these options, so
        // the preference applies to every load that reads m.
        builder.m = new e_2(builder, options);
    }
}
