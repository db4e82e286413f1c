/*
 * Binds a layout made of a ConstraintLayout container and an image view, and declares no data
 * variables, so its binding cycle only tracks whether a refresh is pending. The id map sends the
 * view with the button-component id to slot 1 of the mapped array, and slot 0 holds the container.
 * The private constructor passes both views to the superclass, tags the root with this binding and
 * invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class ButtonBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.btn_component, 1);
    }

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Views are mapped once before the superclass is set up.
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 sets every dirty bit, so hasPendingBindings reports work until the first
        // executeBindings pass.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flags under the lock.
            this.dirtyFlags = 0;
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
        // Accepts any variable id and returns true, because there is no variable field to store
        // into.
        return true;
    }
}
