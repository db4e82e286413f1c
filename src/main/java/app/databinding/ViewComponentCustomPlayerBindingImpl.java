/*
 * Data binding for a video frame that hosts a player view and an included controls layout. The
 * constructor maps three slots, stores the root frame, the player and the controls binding through
 * the base class, and marks the controls as contained. Dirty bits, guarded by the instance lock,
 * decide when the controls are reset: 0x1 is a change reported by the controls and 0x4 is a full
 * rebind. executeBindings then always hands off to the controls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.valsafen.android.api.ValsaFenView;
import androidx.databinding.DataBindingComponent;

/**
 * Hosts the player view and includes the custom controls layout as a nested binding.
 */
public class ViewComponentCustomPlayerBindingImpl extends VideoPlayerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Not set here; the constructor sets it to all bits, and invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags;

    static {
        // Slot 0's include places view_component_custom_player_controls into slot 1, and the total
        // is 3 slots.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_component_custom_player_controls"}, new int[]{1}, new int[]{R.layout.view_component_custom_player_controls});
        sViewsWithIds = new SparseIntArray();
        // The player view is found by ID in slot 2, while slot 0 is the root and slot 1 is the
        // include.
        sViewsWithIds.put(R.id.player, 2);
    }

    public ViewComponentCustomPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewComponentCustomPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There is one observed field, local id 0, and it is the controls binding.
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[0], (ValsaFenView) bindings[2], (ViewComponentCustomPlayerControlsBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.frameCommonVideo.setTag(null);
        ViewDataBinding containedBinding = this.viewComponentCustomPlayerControls;
        if (containedBinding != null) {
            // the included controls binding is owned by this binding
            setContainedBinding(containedBinding);
        }
        // Tagging the root lets a later lookup on this view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 6 = 2 + 4: on a variable change or a full rebind the controls are given a null source,
        // so every field there resolves to its default.
        if ((dirtyFlags & 6) != 0) {
            // For example, after invalidateAll the flags are 4, and 4 & 6 = 4, so the state is
            // cleared. After a controls change the flags are 1, and 1 & 6 = 0, so only the nested
            // pass runs.
            this.viewComponentCustomPlayerControls.setState(null);
        }
        // Always lets the nested controls run their own pending bindings, even when this binding
        // had nothing dirty.
        executeBindingsOn(this.viewComponentCustomPlayerControls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included controls counts as pending here too.
        return this.viewComponentCustomPlayerControls.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so any earlier bits are replaced by the single
            // full-rebind bit.
            this.mDirtyFlags = 4;
        }
        // A full rebind cascades into the included controls.
        this.viewComponentCustomPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return setVariableInt((ViewComponentCustomPlayerControlsBinding) object, fieldId);
    }

    private boolean setVariableInt(ViewComponentCustomPlayerControlsBinding playerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is reported as set and the value is ignored.
        return true;
    }
}
