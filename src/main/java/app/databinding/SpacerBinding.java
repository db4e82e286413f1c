/*
 * Sizes a blank LinearLayout to the height given by an EmptySpaceViewModel. setComponentModel, or
 * setVariable with id 1, stores the model in the inherited contentModel field and raises dirty bit
 * 1, and invalidateAll raises bit 2. executeBindings takes a snapshot of the flags and clears
 * them. When either bit was set, it writes the height into the spacer's layout params. The spacer
 * is the single view in the mapped array.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.learning.components.misc.EmptySpaceViewModel;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class SpacerBinding extends ContentBinding {
    public long dirtyFlags;
    public final LinearLayout spacer;

    public SpacerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once before the superclass is set up.
    private SpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // With one slot and no id table, slot 0 is filled from its binding tag, which the next
        // line clears.
        this.spacer = (LinearLayout) bindings[0];
        this.spacer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setComponentModel(EmptySpaceViewModel componentModel) {
        this.contentModel = componentModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding learn of the new model through property id 1 before the rebind
        // runs.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        float height;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptySpaceViewModel componentModel = this.contentModel;
        long l = dirtyFlags & 3;
        if (l != 0 && componentModel != null) {
            height = componentModel.getHeight();
        } else {
            // Without a model the height falls back to 0, so the spacer collapses.
            height = 0f;
        }
        if (l != 0) {
            // Apply the model's height to the spacer view.
            View view = this.spacer;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The cast truncates toward zero, so a height of 12.7f becomes 12 pixels.
            layoutParams.height = (int) height;
            // Setting the params again is needed for the view to request a new layout; changing
            // the field alone does not remeasure it.
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is applied. Any other id returns false.
        if (1 == variableId) {
            setComponentModel((EmptySpaceViewModel) variable);
            return true;
        }
        return false;
    }
}
