/*
 * The static tables tell mapBindings how to fill eight slots: the root container at 0, plain views
 * at 1 to 4 and 7 located by id, and two included data-binding layouts at 5 and 6. Static helpers
 * wrap slots 1 to 4 in view bindings and throw when a required child is missing. The toolbar and
 * search tabs become contained bindings, so invalidation, pending checks and executeBindings all
 * cascade into them. mDirtyFlags uses bit 0x1 for search tabs, 0x2 for the toolbar and 0x4 for a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.recyclerview.RecyclerViewEmptySupport;
import androidx.databinding.DataBindingComponent;

public class SearchCoursesBindingImpl extends SearchCoursesBinding {

    /**
     * Index 0 in setIncludes is the slot of the view that holds the includes, here the root
     * container.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_component_toolbar_volga", "widget_search_tabs"},
            new int[] {5, 6},
            new int[] {R.layout.view_component_toolbar_volga, R.layout.widget_search_tabs});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so these numbers must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.widget_search_view_with_filters, 1);
        sViewsWithIds.put(R.id.view_component_center_progress_bar, 2);
        sViewsWithIds.put(R.id.view_component_bottom_loading, 3);
        sViewsWithIds.put(R.id.cl_container_empty_courses, 4);
        sViewsWithIds.put(R.id.rv_items, 7);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared; this binding binds nothing
        // itself, so its flags only drive hasPendingBindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchTab);
    }

    public SearchCoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field ids 0 and 1, which onFieldChange casts to the
        // search tabs and the toolbar.
        super(bindingComponent, root, 2
            , bindings[4] != null ? EmptyStateBinding.bind((View) bindings[4]) : null
            , (SearchTabsBinding) bindings[6]
            , (RecyclerViewEmptySupport) bindings[7]
            , bindings[3] != null ? BottomProgressBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? bindCenterProgress((View) bindings[2]) : null
            , (ToolbarTitleBinding) bindings[5]
            , (bindings[1] != null) ? bindFilterSearch((View) bindings[1]) : null
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // link the included bindings to this one
        ViewDataBinding binding = this.searchTab;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.toolbar;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included progress bar layout, throwing if its progress bar is missing.
    private static CenterProgressBinding bindCenterProgress(View view) {
        // The root view doubles as the layout argument, so the binding receives the same
        // ConstraintLayout twice.
        ConstraintLayout layout = (ConstraintLayout) view;
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        if (bar == null) {
            String resourceName = view.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CenterProgressBinding((ConstraintLayout) view, layout, bar);
    }

    // Binds the included search view, throwing with the id of the first missing child view.
    private static FilterSearchBinding bindFilterSearch(View view) {
        // Children are checked in a fixed order, and the first missing one is named. Example: with
        // the container and query layout present but edit_query missing, missingId becomes
        // R.id.edit_query and no later view is looked up.
        int missingId;
        ConstraintLayout clContainer = (ConstraintLayout) view.findViewById(R.id.cl_container);
        if (clContainer != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            ConstraintLayout queryLayout = (ConstraintLayout) view.findViewById(R.id.cv_query);
            if (queryLayout != null) {
                EditText editQuery = (EditText) view.findViewById(R.id.edit_query);
                if (editQuery != null) {
                    View badgeView = view.findViewById(R.id.frame_badge);
                    if (badgeView != null) {
                        // bindBadge can throw on its own, naming a missing badge child before the
                        // filter icon is checked.
                        BadgeBinding badge = bindBadge(badgeView);
                        FrameLayout filterIcon = (FrameLayout) view.findViewById(R.id.frame_filter_icon);
                        if (filterIcon != null) {
                            FrameLayout searchIconFrame = (FrameLayout) view.findViewById(R.id.frame_search_icon);
                            if (searchIconFrame != null) {
                                View additionalIconView = view.findViewById(R.id.ll_additional_icon);
                                if (additionalIconView != null) {
                                    LinearLayout additionalIconLayout = (LinearLayout) additionalIconView;
                                    AdditionalIconBinding additionalIcon =
                                            new AdditionalIconBinding(additionalIconLayout, additionalIconLayout);
                                    ImageView searchIcon = (ImageView) view.findViewById(R.id.search_icon);
                                    if (searchIcon != null) {
                                        return new FilterSearchBinding(rootLayout, clContainer, rootLayout,
                                                queryLayout, editQuery, badge, filterIcon, searchIconFrame,
                                                additionalIcon, searchIcon);
                                    }
                                    missingId = R.id.search_icon;
                                } else {
                                    missingId = R.id.ll_additional_icon;
                                }
                            } else {
                                missingId = R.id.frame_search_icon;
                            }
                        } else {
                            missingId = R.id.frame_filter_icon;
                        }
                    } else {
                        missingId = R.id.frame_badge;
                    }
                } else {
                    missingId = R.id.edit_query;
                }
            } else {
                missingId = R.id.cv_query;
            }
        } else {
            missingId = R.id.cl_container;
        }
        // getResourceName turns the id into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks the background image first, then the text, and names the first missing one in the
     * exception. The badge view must also be a FrameLayout, or the cast fails.
     */
    private static BadgeBinding bindBadge(View badgeView) {
        int missingId;
        ImageView badgeBackground = (ImageView) badgeView.findViewById(R.id.badge_background);
        if (badgeBackground != null) {
            TextView badgeText = (TextView) badgeView.findViewById(R.id.badge_text);
            if (badgeText != null) {
                return new BadgeBinding((FrameLayout) badgeView, badgeBackground, badgeText);
            }
            missingId = R.id.badge_text;
        } else {
            missingId = R.id.badge_background;
        }
        String resourceName = badgeView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending child bits, then cascades to both
            // includes. Both must be non-null here because they are dereferenced directly.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.searchTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, each included binding is asked in turn, so a pending
        // change in either child counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to the search tabs and 1 to the toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTab((SearchTabsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTitleBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty with bit 0x2; other field ids are reported as
        // not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTab(SearchTabsBinding SearchTab, int fieldId) {
        // Same rule for the search tabs, using bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
