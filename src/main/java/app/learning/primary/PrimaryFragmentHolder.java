package app.learning.primary;

import b.h.a.e.u.f_2;

import com.obnelia.artstation.learning.ui.PrimaryFragment;

/**
 * Holds a PrimaryFragment so it can be passed where f_2.c_2 is expected.
 */
public final class PrimaryFragmentHolder implements f_2.c_2 {
    public final PrimaryFragment fragment;

    public PrimaryFragmentHolder(PrimaryFragment fragment) {
        this.fragment = fragment;
    }
}
