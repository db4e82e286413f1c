/*
 * Binds a help screen made of a root container, a linear items layout and two included
 * data-binding layouts, a toolbar and a help fragment. mapBindings fills four slots from
 * sIncludes. The includes are registered as contained bindings and tracked as local fields 0 and
 * 1. Invalidation, pending checks and executeBindings all cascade into both includes. mDirtyFlags
 * records toolbar changes in bit 0x1, help-fragment changes in 0x2 and a full invalidation in 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.binding.ZendeskLayoutBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class ZendeskHelpFragmentBindingImpl extends FragmentSupportHelpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The toolbar layout is included in the root container at slot 0 and lands in slot 2. The
        // help layout is included in the items layout at slot 1 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_component_toolbar_danube"},
            new int[] {2},
            new int[] {R.layout.view_component_toolbar_danube});
        sIncludes.setIncludes(1, 
            new String[] {"common_zendesk_fragment_help"},
            new int[] {3},
            new int[] {R.layout.common_zendesk_fragment_help});
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(helpFragment);
    }

    public ZendeskHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ZendeskHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: container from slot 0,
        // help fragment from 3, items layout from 1, toolbar from 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ZendeskLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (HelpToolbarBinding) bindings[2]
            );
        this.container.setTag(null);
        // link the included bindings to this one
        ViewDataBinding binding = this.helpFragment;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.itemsLayout.setTag(null);
        ViewDataBinding binding1 = this.toolbar;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a full invalidation replaces any pending child bits
            // before both includes are invalidated too.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.helpFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (helpFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the help fragment. Only field id 0 on either one
        // marks its bit, and every other case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HelpToolbarBinding) object, fieldId);
            case 1 :
                return onChangeHelpFragment((ZendeskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(HelpToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpFragment(ZendeskLayoutBinding HelpFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
