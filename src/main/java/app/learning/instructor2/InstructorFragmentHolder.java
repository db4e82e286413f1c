package app.learning.instructor2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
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

    /** Labels the tab at a position with the instructor's tab name from the pager adapter. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(fragment.getMTabsAdapter().getText(position));
    }
}
