/*
 * Acts as a pass-through step whose side effect refreshes the page states of the software and
 * category collections in the shared app state. Each collection's accumulated items are sorted
 * with a case-insensitive comparator, by name for software and by label for categories, and the
 * sorted result replaces the page items.
 */
package app.learning.feed;

import app.course.model.AppState;
import app.course.model.PageState;
import app.course.model.PagedRepository;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ListUpdateMapper implements Function<List, List> {
    public final FeedStore.LoadEffects effects;

    public ListUpdateMapper(FeedStore.LoadEffects effects) {
        this.effects = effects;
    }

    // Copies the sorted software and category items into their page states; the list passes through unchanged.
    @Override
    public final List apply(List list) {
        AppState appState = effects.appState;
        // With no app state nothing is touched, and the input list is still returned.
        if (appState != null) {
            ArrayList softwareItems = appState.getSoftware().getItems();
            // Null items turn into an empty list, so the page is cleared rather than left as it
            // was.
            List sortedSoftware = softwareItems != null
                    ? CollectionsKt.sortedWith(softwareItems, new CaseInsensitiveNameComparator<>())
                    : null;
            ArrayList software = new ArrayList<>(sortedSoftware == null ? EmptyList.INSTANCE : sortedSoftware);
            PageState softwarePage = appState.getSoftware().pageState;
            if (softwarePage != null) {
                // Clearing and then adding replaces the contents in place, so the page keeps the
                // same items list object.
                softwarePage.items.clear();
                softwarePage.items.addAll(software);
            }
            ArrayList categoryItems = appState.getCategories().getItems();
            List sortedCategories = categoryItems != null
                    ? CollectionsKt.sortedWith(categoryItems, new CaseInsensitiveLabelComparator<>())
                    : null;
            ArrayList categories = new ArrayList<>(sortedCategories == null ? EmptyList.INSTANCE : sortedCategories);
            PagedRepository categoryRepository = appState.getCategories();
            // The category page gets its own further copy of the sorted list.
            ArrayList categoryCopy = new ArrayList<>(categories);
            PageState categoryPage = categoryRepository.pageState;
            if (categoryPage != null) {
                categoryPage.items.clear();
                categoryPage.items.addAll(categoryCopy);
            }
        }
        return list;
    }
}
