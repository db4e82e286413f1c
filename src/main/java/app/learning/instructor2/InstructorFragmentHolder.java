package app.learning.instructor2;

import b.h.a.e.c0.f_2;

import com.obnelia.artstation.learning.ui.instructor.InstructorFragment;

/**
 * Holds an InstructorFragment so it can be passed where f_2.b_2 is expected.
 */
public final class InstructorFragmentHolder implements f_2.b_2 {
    public final InstructorFragment fragment;

    public InstructorFragmentHolder(InstructorFragment fragment) {
        this.fragment = fragment;
    }
}
