/*
 * Abstract base for the search-courses screen binding. It stores the toolbar and search-tabs
 * included bindings, the recycler view, and view bindings for the search field with filters, the
 * center and bottom progress indicators and the empty state. A subclass resolves all of these from
 * the inflated layout before passing them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.recyclerview.RecyclerViewEmptySupport;

public abstract class SearchCoursesBinding extends ViewDataBinding {
    public final EmptyStateBinding containerEmptyCourses;
    public final SearchTabsBinding searchTab;
    public final RecyclerViewEmptySupport items;
    public final BottomProgressBinding loadingView;
    public final CenterProgressBinding progressBar;
    public final ToolbarTitleBinding toolbar;
    public final FilterSearchBinding searchView;

    /**
     * The subclass passes null for a view-binding argument whose view is absent, so these fields
     * can hold null.
     */
    public SearchCoursesBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyStateBinding cl_container_empty_courses
        , SearchTabsBinding ll_search_tab
        , RecyclerViewEmptySupport rv_items
        , BottomProgressBinding view_component_bottom_loading
        , CenterProgressBinding view_component_center_progress_bar
        , ToolbarTitleBinding view_component_toolbar_volga
        , FilterSearchBinding widget_search_view_with_filters
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerEmptyCourses = cl_container_empty_courses;
        this.searchTab = ll_search_tab;
        this.items = rv_items;
        this.loadingView = view_component_bottom_loading;
        this.progressBar = view_component_center_progress_bar;
        this.toolbar = view_component_toolbar_volga;
        this.searchView = widget_search_view_with_filters;
    }
}
