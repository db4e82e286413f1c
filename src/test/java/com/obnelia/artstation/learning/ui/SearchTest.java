/*
 * Covers the search tab. Setup stores a session, launches and selects the search item. The helpers
 * type a query and fire the IME search action, read titles straight from the adapter's items, and
 * tap entries in dialog fragments by their text. The tests check paging of results and the empty
 * state. They also check filters chosen in the Filters dialog and its pickers: these are read back
 * through PreferencesManager and must still apply after the activity is destroyed and search is
 * opened again.
 */
package com.obnelia.artstation.learning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import android.graphics.Color;
import android.widget.TextView;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.learning.cover.MiddleCoverComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.components.BaseAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import learning.util.data.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search tab from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.storeSession("ana@example.com", "brushes-2024");
        openSearch();
    }

    @After
    public void stop() {
        host.close();
    }

    private void openSearch() throws Exception {
        host.launch();
        ((BottomNavigationView) host.controller.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.action_search);
        host.settle();
    }

    private SearchFragment search() {
        // The fragment is looked up by tag on every call, so the one recreated after a relaunch is
        // found too.
        return (SearchFragment) host.screen().getChildFragmentManager().findFragmentByTag("search_container");
    }

    private void query(String text) throws Exception {
        search().getBinding().searchView.queryInput.setText(text);
        // The query is submitted through the editor action, as the keyboard's search key would do.
        search().getBinding().searchView.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    /** The titles in the result list, in order. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's item models rather than views, so rows off screen count
        // too; every row is cast to MiddleCoverComponent.
        for (Object row : ((BaseAdapter) search().getBinding().items.getAdapter()).getMItems()) {
            titles.add(((MiddleCoverComponent) row).getTitle());
        }
        return titles;
    }

    /** The list holds one course, with this title. */
    private void assertOnly(String title) {
        assertEquals(List.of(title), titles());
    }

    /** Taps the row or button that shows this text in the fragment's dialog, scrolling down to it. */
    private void tap(Fragment dialog, String text) throws Exception {
        View root = ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
        View view = AppHost.find(root, text);
        // Scrolls the dialog's rv_items list 200 pixels at a time, at most ten times, until the
        // text is bound.
        for (int i = 0; view == null && i < 10; i++) {
            root.findViewById(R.id.rv_items).scrollBy(0, 200);
            host.settle();
            view = AppHost.find(root, text);
        }
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    @Test
    public void aQueryListsItsMatchesAndPagesOnScroll() throws Exception {
        // With these copies, walk cycles yields 25 results over two pages, 20 at first and 5 more
        // after scrolling.
        host.server.copyCourse(5, 24);
        host.server.copyCourse(1, 19);
        query("thumbnail"); // 20 matches, one page, scrolled to its end
        // Scrolling to the end of an exactly full page must load nothing more, so the count stays
        // 20.
        search().getBinding().items.scrollToPosition(19);
        host.settle();
        assertEquals(20, titles().size());
        // Back to the top before the next query, so the new results start at the first row and its
        // title can be seen.
        search().getBinding().items.scrollToPosition(0);
        query("walk cycles");
        assertEquals(20, titles().size());
        assertTrue(titles().stream().allMatch(t -> t.startsWith("Walk Cycles in Blender")));
        assertTrue(host.visibleTexts().contains(titles().get(0)));
        search().getBinding().items.scrollToPosition(19);
        host.settle();
        assertEquals(25, titles().size());
        // Distinct titles show the second page added new courses rather than repeating the first.
        assertEquals(25, titles().stream().distinct().count());
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyState() throws Exception {
        query("no such course");
        assertTrue(titles().isEmpty());
        // The empty-state container must be shown, not just present in the layout.
        assertTrue(search().getBinding().containerEmptyCourses.clContainer.isShown());
    }

    @Test
    public void filtersNarrowTheListAreKeptAndClearingWidensIt() throws Exception {
        search().getBinding().searchTab.center.performClick();
        host.settle();
        // The center tab alone narrows the list to 3 courses; after the filters are cleared this
        // selection remains, and tapping the tab again brings back all 5.
        assertEquals(3, titles().size());
        // The selected tab's label is white on its blue, the others keep the theme's grey on light.
        assertEquals(Color.WHITE, ((TextView) search().getBinding().searchTab.center.getChildAt(0)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) search().getBinding().searchTab.left.getChildAt(0)).getCurrentTextColor());

        search().getBinding().searchView.filterIcon.performClick();
        host.settle();
        Fragment filters = search().getChildFragmentManager().findFragmentByTag("Filters");
        tap(filters, "Advanced");
        // Each pick opens a picker dialog under the filters fragment, taps one topic and dismisses
        // the picker.
        pick(filters, "Software", "Blender");
        pick(filters, "Categories", "Characters");
        tap(filters, "Get started");
        assertOnly("Sculpting Characters, part 1: Character Blockout");

        String kept = null;
        for (int i = 0; i < 20 && kept == null; i++) { // the write waits for the screen to resume
            host.settle();
            // observeFilters is a flow; runBlocking with FlowKt.first takes its current value from
            // Java, and the loop retries while that value is still null.
            kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) ->
                FlowKt.first(new PreferencesManager(host.controller.get()).observeFilters(), next));
        }
        assertTrue(kept.contains("Characters") && kept.contains("Blender"));
        // Destroying the activity and opening search again checks that both the filters and the
        // selected center tab come back.
        host.controller.pause().stop().destroy();
        openSearch();
        assertOnly("Sculpting Characters, part 1: Character Blockout");
        assertTrue(search().getBinding().searchTab.center.isSelected());

        search().getBinding().searchView.filterIcon.performClick();
        host.settle();
        tap(search().getChildFragmentManager().findFragmentByTag("Filters"), "Clear filters");
        assertEquals(3, titles().size());
        search().getBinding().searchTab.center.performClick();
        host.settle();
        assertEquals(5, titles().size());
    }

    /** Opens a topic picker from the filters, picks one topic and closes the picker. */
    private void pick(Fragment filters, String picker, String topic) throws Exception {
        tap(filters, picker);
        // The picker is taken as the first child fragment of the filters dialog, which assumes
        // only one picker is open at a time.
        Fragment dialog = filters.getChildFragmentManager().getFragments().get(0);
        tap(dialog, topic);
        ((DialogFragment) dialog).dismiss();
        host.settle();
    }
}
