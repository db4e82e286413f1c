package app.learning.instructor2;

import com.google.android.material.tabs.TabLayoutMediator;

import com.obnelia.artstation.learning.ui.instructor.InstructorFragment;

/**
 * Holds an InstructorFragment so it can be passed where TabLayoutMediator.TabConfigurationStrategy is expected.
 */
public final class InstructorFragmentHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final InstructorFragment fragment;

    public InstructorFragmentHolder(InstructorFragment fragment) {
        this.fragment = fragment;
    }
}
