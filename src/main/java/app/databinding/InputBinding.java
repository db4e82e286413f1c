/*
 * Declares the shared part of bindings for a layout built around one StandardInputWidget: the
 * widget itself, the current InputViewModel in item, and an abstract setItem for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

import app.learning.input.InputViewModel;

public abstract class InputBinding extends ViewDataBinding {
    public final StandardInputWidget input;

    public InputViewModel item;

    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardInputWidget input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setItem(InputViewModel inputViewModel);
}
