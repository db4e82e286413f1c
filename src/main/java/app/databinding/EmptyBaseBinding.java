/*
 * Abstract binding that adds nothing to ViewDataBinding and only passes its constructor arguments
 * through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }
}
