/*
 * Binds a screen that places an included toolbar and an included help layout in a container with
 * an items layout. Both child bindings are marked as contained in this one. Invalidation, pending
 * checks and executeBindings are each forwarded to both, toolbar first. The include table puts the
 * toolbar at slot 2 under the root, and the help layout at slot 3 under the items layout at slot
 * 1. Only the toolbar is observed, as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.support.binding.ZendeskLayoutBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarZendeskBinding extends ToolbarContainerBinding {
    /**
     * Four slots hold the root, the items layout, the toolbar binding and the help binding. Each
     * setIncludes call names the parent slot first.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public final ZendeskLayoutBinding helpBinding;
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"view_component_toolbar_amazonas"}, new int[]{2}, new int[]{R.layout.view_component_toolbar_amazonas});
        sIncludes.setIncludes(1, new String[]{"common_zendesk_fragment_help"}, new int[]{3}, new int[]{R.layout.common_zendesk_fragment_help});
    }

    public ToolbarZendeskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    // Views are mapped once before the superclass is set up.
    private ToolbarZendeskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (ViewComponentToolbarAmazonasBinding) bindings[2]);
        this.dirtyFlags = -1;
        this.containerRoot.setTag(null);
        // The help binding is not part of the superclass, so this class keeps it in its own field.
        this.helpBinding = (ZendeskLayoutBinding) bindings[3];
        if (this.helpBinding != null) {
            // Containing the child sends its rebind requests through this binding.
            this.setContainedBinding(helpBinding);
        }
        this.itemsLayout.setTag(null);
        if (this.toolbarComponent != null) {
            this.setContainedBinding(toolbarComponent);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Both children run after this binding's flags are cleared, the toolbar first and then the
        // help layout.
        executeBindingsOn(this.toolbarComponent);
        executeBindingsOn(this.helpBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarComponent.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child makes this binding report pending as well.
        if (this.helpBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Both children are invalidated before the rebind is requested, so one pass refreshes all
        // three.
        this.toolbarComponent.invalidateAll();
        this.helpBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarComponent((ViewComponentToolbarAmazonasBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarComponent(ViewComponentToolbarAmazonasBinding ViewComponentToolbarAmazonasBinding, int fieldId) {
        // Only property id 0 from the toolbar raises dirty bit 1. Other ids return false.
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
        return true;
    }
}
