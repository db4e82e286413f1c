/*
 * Binds a search screen made of a root ConstraintLayout, an included toolbar, a search bar and a
 * RecyclerView. The constructor maps the inflated views into four slots, turns the search bar's
 * raw view into a SearchBarBinding, and registers the toolbar as a contained binding. The toolbar
 * is the only observed field: its changes set a dirty bit, and executeBindings, hasPendingBindings
 * and invalidateAll each forward to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class SearchBinding extends ItemsListBinding {
    /**
     * Four binding slots: 0 root, 1 search bar, 2 included toolbar, 3 RecyclerView.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // The toolbar layout is included under slot 0's view and stored in slot 2.
        includedLayouts.setIncludes(0, new String[]{"view_component_toolbar_irtysh"}, new int[]{2}, new int[]{R.layout.view_component_toolbar_irtysh});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.widget_search, 1);
        viewIdMap.put(R.id.rv_items, 3);
    }

    public SearchBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private SearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field is observed, the toolbar at local id 0, which onFieldChange matches.
        super(component, root, 1, (RecyclerView) bindings[3], (ToolbarBindingBase) bindings[2], bindSearchBar(bindings[1]));
        this.dirtyFlags = -1L;
        ConstraintLayout bindings0 = (ConstraintLayout) bindings[0];
        this.rootLayout = bindings0;
        bindings0.setTag(null);
        ViewDataBinding binding = this.viewComponentToolbarIrtysh;
        // Registering the toolbar as a contained binding makes it rebind as part of this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included search bar; throws when one of its required child views is missing.
    private static SearchBarBinding bindSearchBar(Object view) {
        if (view == null) {
            return null;
        }
        View searchView = (View) view;
        // id holds the ID of the lookup being tried, so the exception names the first missing
        // view; if edit_query is absent, the message names the edit_query resource.
        int id = R.id.cl_container_search;
        ConstraintLayout containerSearch = (ConstraintLayout) searchView.findViewById(R.id.cl_container_search);
        if (containerSearch != null) {
            // The search bar's own root view is passed both as the binding root and as a named
            // child of SearchBarBinding.
            ConstraintLayout searchRoot = (ConstraintLayout) searchView;
            id = R.id.cv_query;
            ConstraintLayout queryContainer = (ConstraintLayout) searchView.findViewById(R.id.cv_query);
            if (queryContainer != null) {
                id = R.id.edit_query;
                EditText editQuery = (EditText) searchView.findViewById(R.id.edit_query);
                if (editQuery != null) {
                    id = R.id.frame_search_icon;
                    FrameLayout frameSearchIcon = (FrameLayout) searchView.findViewById(R.id.frame_search_icon);
                    if (frameSearchIcon != null) {
                        id = R.id.search_icon;
                        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_icon);
                        if (searchIcon != null) {
                            return new SearchBarBinding(searchRoot, containerSearch, searchRoot, queryContainer, editQuery, frameSearchIcon, searchIcon);
                        }
                    }
                }
            }
        }
        String resourceName = searchView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read; the only work is running the toolbar's pending
            // bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.viewComponentToolbarIrtysh);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included toolbar still has work.
        return this.viewComponentToolbarIrtysh.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the toolbar too makes the next pass rebind it fully.
        this.viewComponentToolbarIrtysh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemViewComponentToolbarIrtysh((ToolbarBindingBase) object, fieldId);
    }

    private boolean onChangeItemViewComponentToolbarIrtysh(ToolbarBindingBase field, int fieldId) {
        // Only fieldId 0 marks bit value 1 dirty; other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is not stored.
        return true;
    }
}
