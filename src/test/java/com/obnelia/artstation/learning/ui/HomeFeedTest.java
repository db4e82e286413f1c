/*
 * Drives the app's home tab under Robolectric against the host's test server. It checks the
 * sections, the removal of continue-watching cards, the see-all, category, software and series
 * lists, and relaunches. Each test gets a fresh AppHost with a stored session. Some tests first
 * report watch sessions through the app's own LearningService to shape the continue-watching
 * section, then launch and poll. The helpers find the outermost shown RecyclerView and scroll it
 * row by row to gather texts or find a card. They call host.settle repeatedly, because server
 * answers arrive on other threads.
 */
package com.obnelia.artstation.learning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.course.model.CourseModel;
import app.network.learning.LearningService;

import com.obnelia.artstation.learning.AppHost;
import com.obnelia.artstation.learning.LearningApp;
import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.components.BaseAdapter;
import com.obnelia.artstation.learning.components.virtual_list.VirtualListComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab and the lists it opens, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Made anew in start() and closed in stop() for each test.
     */
    private AppHost host;
    private LearningService service;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.storeSession("ana@example.com", "brushes-2024");
        // Taken from the app's own component, so sessions the tests report go through the same
        // service the screens read from.
        service = LearningApp.getInstance().getLearningComponent().provideLearningService();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void theHomeFeedShowsEverySectionFromTheServer() throws Exception {
        // One watched course gives the continue-watching section whose heading and chapter card
        // are expected below.
        watch(3, 301);
        launch();
        Set<String> texts = listTexts();
        // Each text only has to appear somewhere in the fully scrolled list; the set ignores order
        // and repeats.
        for (String shown : new String[] {"Continue watching", "Sculpting Characters, part 1: Character Blockout",
                "New courses", "Walk Cycles in Blender", "New series", "Sculpting Characters", "Featured",
                "by Tomas Vega", "Categories", "Animation", "Software", "Blender", "Photoshop"}) {
            assertTrue(shown, texts.contains(shown));
        }
    }

    @Test
    public void removingASuggestionTakesItOffTheListAndTheServer() throws Exception {
        // Courses are reported in the order 1, 5, 3. After card 3 is removed, the server must list
        // 5 then 1, the reverse of reporting order.
        watch(1, 101);
        watch(5, 501);
        watch(3, 301);
        launch();
        removeSuggestion("Sculpting Characters, part 1: Character Blockout");
        Set<String> texts = listTexts();
        assertFalse(texts.contains("Sculpting Characters, part 1: Character Blockout"));
        assertTrue(texts.contains("Continue watching"));
        // Reads the server's list directly, to check that the removal reached the server and not
        // only the adapter.
        List<CourseModel> left = service.getContinueWatchingList(new HashMap<>()).blockingFirst().getData();
        assertEquals(List.of(5, 1), List.of(left.get(0).getId(), left.get(1).getId()));
        // Clicking the card that moved up must open course 5's own details, not the removed
        // course.
        click("Walk Cycles in Blender"); // the card that moved up opens its own course
        assertEquals("c5walk", host.screen().requireArguments().getString("hash_id"));
    }

    @Test
    public void removingTheLastSuggestionRemovesTheSection() throws Exception {
        // With a single watched course, removing its card empties the section, so its heading must
        // go as well.
        watch(3, 301);
        launch();
        removeSuggestion("Sculpting Characters, part 1: Character Blockout");
        Set<String> texts = listTexts();
        assertFalse(texts.contains("Continue watching"));
        assertTrue(texts.contains("New courses"));
    }

    @Test
    public void openingTheAppAgainInTheSameProcessShowsEachSectionOnce() throws Exception {
        watch(5, 501);
        watch(3, 301);
        launch();
        removeSuggestion("Sculpting Characters, part 1: Character Blockout");
        // The sizes are taken after a removal. The activity is then finished and destroyed, and
        // the app is launched again in the same process. The sizes must match, which catches
        // sections added a second time from state kept across launches.
        List<Integer> sizes = sectionSizes();
        back();
        // Back on the home tab must finish the activity; otherwise the teardown below would not be
        // leaving the app.
        assertTrue(host.controller.get().isFinishing());
        // Runs the rest of the lifecycle by hand, so the next launch() builds a new activity in
        // the same process.
        host.controller.pause().stop().destroy();
        launch();
        assertEquals(sizes, sectionSizes());
    }

    /** The number of cards in each of the home's sections, top to bottom. */
    private List<Integer> sectionSizes() {
        List<Integer> sizes = new ArrayList<>();
        // Counts only VirtualListComponent rows and skips headings and other row types, giving one
        // entry per horizontal section.
        for (Object row : ((BaseAdapter) shownList().getAdapter()).getMItems()) {
            if (row instanceof VirtualListComponent) {
                sizes.add(((VirtualListComponent) row).getItems().size());
            }
        }
        return sizes;
    }

    @Test
    public void seeAllOpensTheSectionsCourses() throws Exception {
        launch();
        // Tapping the section heading opens its see-all list, because click climbs to the nearest
        // clickable ancestor.
        click("Featured");
        Set<String> texts = listTexts();
        assertTrue(texts.contains("Featured"));
        assertTrue(texts.contains("Thumbnail Sketching"));
        // The see-all list must hold this section's courses only: one expected course is present
        // and one from another section is absent.
        assertFalse(texts.contains("Sculpting Detail"));
    }

    @Test
    public void aCategoryOpensItsCoursesWhichPageAsTheyScroll() throws Exception {
        // Adds copies of course 5, so the category holds more than a first page of 20. After
        // paging the list has 26 rows, and the copy titled with suffix 25 is among them.
        host.server.copyCourse(5, 25);
        launch();
        click("Animation");
        RecyclerView list = shownList();
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the last row of the first page makes the next page load; until then polls
        // while the count is still 20.
        list.scrollToPosition(19);
        until(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(26, list.getAdapter().getItemCount());
        Set<String> texts = new LinkedHashSet<>();
        // Rows 20 to 25 are the second page. Each one is scrolled into view so that its text is
        // bound and collected.
        for (int i = 20; i < 26; i++) {
            list.scrollToPosition(i);
            host.settle();
            texts.addAll(host.visibleTexts());
        }
        assertTrue(texts.contains("Walk Cycles in Blender 25"));
    }

    @Test
    public void theCategoryAndSoftwareListsAndASeriesOpenTheirCourses() throws Exception {
        launch();
        click("Categories");
        assertTrue(listTexts().containsAll(List.of("Animation", "Characters", "Environments")));
        click("Characters");
        assertTrue(listTexts().containsAll(List.of("Character Blockout", "Sculpting Detail")));
        back();
        back();
        click("Software");
        assertTrue(listTexts().containsAll(List.of("Blender", "Photoshop", "ZBrush")));
        click("ZBrush");
        assertTrue(listTexts().containsAll(List.of("Character Blockout", "Sculpting Detail")));
        back();
        back();
        click("Sculpting Characters");
        // The series' chapters load after the click, so this waits for a chapter title before
        // searching for its list.
        until(() -> AppHost.find(host.controller.get().getWindow().getDecorView(), "Character Blockout") != null);
        View part = AppHost.find(host.controller.get().getWindow().getDecorView(), "Character Blockout");
        // Climbs from the chapter title to its enclosing RecyclerView, which is the series' own
        // list rather than the screen's outermost one.
        while (!(part instanceof RecyclerView)) {
            part = (View) part.getParent();
        }
        assertTrue(listTexts((RecyclerView) part).contains("Sculpting Detail"));
    }

    @Test
    public void theCategoryListComesBackWhenTheActivityIsMadeAgain() throws Exception {
        launch();
        click("Categories");
        // recreate() destroys and rebuilds the activity, as a configuration change does. The
        // category list, not the home tab, must come back.
        host.controller.recreate();
        until(() -> !lists().isEmpty());
        assertTrue(host.visibleTexts().contains("Categories"));
        assertTrue(listTexts().contains("Characters"));
    }

    /** Starts the app and waits for the home tab's list. */
    private void launch() throws InterruptedException {
        host.launch();
        // A shown RecyclerView means the home feed has been laid out.
        until(() -> !lists().isEmpty());
    }

    /** Lets the app run until the condition holds, as the stand-in's answers may take a while. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Settles once, then up to 50 more times while the condition fails. It gives up silently,
        // so a condition that is never met shows up as the caller's next assertion failing.
        host.settle();
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            host.settle();
        }
    }

    /** Reports a session on the course's chapter, as the player does, so the course is being watched. */
    private void watch(int course, int chapter) {
        HashMap<String, Object> session = new HashMap<>();
        session.put("course_id", course);
        session.put("chapter_id", chapter);
        session.put("watch_time", 60);
        // blockingFirst waits until the server has taken the session, so the launch that follows
        // sees it.
        service.trackCourseSession(session).blockingFirst();
    }

    private void back() throws InterruptedException {
        host.controller.get().getOnBackPressedDispatcher().onBackPressed();
        host.settle();
    }

    /** Taps the text, scrolling the screen's list to it first. */
    private void click(String text) throws InterruptedException {
        View view = cardOf(text);
        // Climbs from the card to the first ancestor with a click listener, since the listener may
        // sit on a container rather than on the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Waits until a list is shown again and has rows, meaning the screen opened by the click
        // has loaded.
        until(() -> !lists().isEmpty() && shownList().getAdapter().getItemCount() > 0);
    }

    /** The shown text, with the screen's list scrolled until it is on show. */
    /** Removes a continue-watching card with its remove dot, confirming the dialog. */
    private void removeSuggestion(String title) throws InterruptedException {
        // The card's remove control opens a confirmation dialog. The settle lets the dialog appear
        // before its positive button is pressed.
        cardOf(title).findViewById(R.id.frame_remove).performClick();
        host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private View cardOf(String text) throws InterruptedException {
        RecyclerView list = shownList();
        View view = AppHost.find(list, text);
        // If the text is not bound yet, scrolls to each row in turn until it is found. A text that
        // is never found leaves view null, and the climb below throws a NullPointerException.
        for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            view = AppHost.find(list, text);
        }
        // Climbs to the direct child of the screen's list or of any nested RecyclerView, so the
        // result is the whole card that holds the text.
        while (view.getParent() != list && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Every text of the screen's list, scrolled from top to bottom. */
    private Set<String> listTexts() throws InterruptedException {
        return listTexts(shownList());
    }

    private Set<String> listTexts(RecyclerView list) throws InterruptedException {
        // Starts with what is already visible, then adds texts as each row scrolls into view. The
        // LinkedHashSet keeps first-seen order and drops repeats.
        Set<String> texts = new LinkedHashSet<>(host.visibleTexts());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            texts.addAll(host.visibleTexts());
        }
        return texts;
    }

    /** The outermost list on show. */
    private RecyclerView shownList() {
        // The walk is depth-first and never enters a RecyclerView, so index 0 is an outermost
        // list. It throws when no list is shown.
        return lists().get(0);
    }

    private List<RecyclerView> lists() {
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.controller.get().getWindow().getDecorView(), lists);
        return lists;
    }

    private static void collect(View view, List<RecyclerView> lists) {
        // Hidden subtrees are skipped, so lists of screens that are kept but not shown are left
        // out.
        if (!view.isShown()) {
            return;
        }
        // Does not descend into a RecyclerView, so nested lists such as a section's horizontal row
        // never appear in the result.
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

}
