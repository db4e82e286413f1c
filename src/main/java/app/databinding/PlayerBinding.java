/*
 * Concrete binding for a player screen: a LinearLayout root plus an included player-controls
 * layout, whose own binding is stored in controls. setSource stores a PlayerState2 and sets bit 2.
 * executeBindings passes the state to controls.setState when bit 2 or bit 4 is set, then runs the
 * included binding's pending work. invalidateAll and hasPendingBindings also cascade to controls,
 * so the two act as one unit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class PlayerBinding extends PlayerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    static {
        // Two binding slots in all. setIncludes(0, ...) says the root view at index 0 contains the
        // controls include, whose binding goes to slot 1.
        int includeCount = 2;
        String[] layoutNames = new String[1];
        layoutNames[0] = "view_component_custom_player_controls";
        int[] indexes = new int[1];
        indexes[0] = 1;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.view_component_custom_player_controls;
        INCLUDES = new ViewDataBinding.IncludedLayouts(includeCount);
        INCLUDES.setIncludes(0, layoutNames, indexes, layoutIds);
    }

    public PlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, null));
    }

    private PlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[0], (ViewComponentCustomPlayerControlsBinding) bindings[1]);
        this.dirtyFlags = -1;
        this.screen.setTag((Object) null);
        ViewDataBinding includedBinding = this.controls;
        // Makes the included binding a child of this one, when mapBindings produced it.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.PlayerScreenBinding
    public void setSource(PlayerState2 playerState2) {
        this.source = playerState2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerState2 playerState2 = this.source;
        // Mask 6 covers bit 2 (new source) and bit 4 (full invalidation). Bit 1, set by a controls
        // change, does not re-send the state.
        if ((dirty & 6) != 0) {
            this.controls.setState(playerState2);
        }
        // Runs even when no local bit is set, so the controls always apply their own pending
        // changes.
        executeBindingsOn(this.controls);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included controls also counts as pending here.
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the controls too makes both bind fully on the next pass.
        this.controls.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ViewComponentCustomPlayerControlsBinding playerBinding2 = (ViewComponentCustomPlayerControlsBinding) object;
        // Only field 0 of the controls binding sets bit 1; other ids are ignored.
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
        // Id 3 is the source, matching the id that setSource notifies.
        if (3 == variableId) {
            setSource((PlayerState2) variable);
            return true;
        }
        return false;
    }
}
