/*
 * Adapts a PrimaryFragment to the navigation bar's item-selected callback by forwarding each
 * selected item to the fragment's onTabSelected.
 */
package app.learning.primary;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import com.obnelia.artstation.learning.ui.PrimaryFragment;

/**
 * Holds a PrimaryFragment so it can be passed where NavigationBarView.OnItemSelectedListener is expected.
 */
public final class PrimaryFragmentHolder implements NavigationBarView.OnItemSelectedListener {
    public final PrimaryFragment fragment;

    public PrimaryFragmentHolder(PrimaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The fragment's boolean goes straight back to NavigationBarView, which uses true to show
        // the item as selected.
        return fragment.onTabSelected(item);
    }
}
