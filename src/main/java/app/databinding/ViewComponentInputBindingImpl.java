/*
 * Connects an InputViewModel to a StandardInputWidget in both directions. setItem registers the
 * model as observed field 0 and sets bit 0. onChangeItem turns the model's property notifications
 * into bit 0 or bit 1. executeBindings takes and clears the bits under the lock, then pushes text
 * and hint into the widget's inner edit field. On the first pass only, it installs a text watcher
 * whose InputChangeListener writes each edit back through setValue. dirtyFlags is only read or
 * written while holding this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.artstation.learning.widget.input.StandardInputWidget;

import app.learning.input.InputViewModel;

/**
 * Two-way binding: the view model's text and hint go into the widget's edit field, and user edits
 * are written back into text.
 */
public class ViewComponentInputBindingImpl extends InputBinding {

    // Writes the edited text back into the bound view model
    public InverseBindingListener inputListener;

    /**
     * Pending work as a bit set, with the bit meanings listed in executeBindings. It starts at -1,
     * and the constructor's invalidateAll replaces that with 4.
     */
    public long dirtyFlags;

    /**
     * Called on every text change. It copies the edit field into item.text and raises field 1 so
     * observers see the edit.
     */
    class InputChangeListener implements InverseBindingListener {
        InputChangeListener() {
        }

        @Override
        public void onChange() {
            StandardInputWidget widget = ViewComponentInputBindingImpl.this.input;
            // The edit field is reached through the widget's own binding, the same path
            // executeBindings uses when it writes text and hint.
            EditTextLineBinding binding = widget.getBinding();
            AppCompatEditText appCompatEditText;
            // When there is no binding or edit field, String.valueOf(null) gives the string
            // "null", not null.
            String valueOf = String.valueOf((binding == null || (appCompatEditText = binding.editText) == null) ? null : appCompatEditText.getText());
            InputViewModel inputViewModel = ViewComponentInputBindingImpl.this.item;
            // With no item attached, edits are dropped.
            if (inputViewModel != null) {
                inputViewModel.setValue(valueOf);
                // onChangeItem ignores field id 1. If this notification returns to this binding,
                // it sets no bit and does not rewrite the field being typed in.
                inputViewModel.notifyPropertyChanged(1);
            }
        }
    }

    /**
     * Maps one slot from root and casts slot 0 to StandardInputWidget, so the layout's widget must
     * be the view that lands in that slot.
     */
    public ViewComponentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one local field (id 0) for the observed view model and one bound view at index
        // 0.
        super(bindingComponent, root, 1, (StandardInputWidget) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Created before invalidateAll runs, so the first executeBindings pass has a listener to
        // attach.
        this.inputListener = new InputChangeListener();
        this.dirtyFlags = -1L;
        this.input.setTag(null);
        // Data binding looks under this tag for an existing binding on the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(InputViewModel viewModel) {
        // Registering field 0 first routes the model's property changes to onFieldChange and drops
        // the old model.
        updateRegistration(0, viewModel);
        // Assigned after the registration. executeBindings only reads it when a dirty bit is set.
        this.item = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 1 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing under the lock keeps bits set by another thread during this pass for
        // the next pass, so they are not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InputViewModel viewModel = this.item;
        EditText hintEditText = null;
        // bit 0: item changed, bit 1: item text changed, bit 2: initial bind
        long itemFlags = flags & 7;
        String text;
        String hint;
        // Example: after setItem the flags are 1, so 1 & 7 and 1 & 5 are both non-zero, and text
        // and hint are both read. A field 2 change gives flags of 2, which rereads text but leaves
        // hint null, since 2 & 5 = 0.
        if (itemFlags != 0) {
            if (viewModel != null) {
                text = viewModel.getValue();
            } else {
                text = null;
            }
            if ((flags & 5) != 0 && viewModel != null) {
                hint = viewModel.getHint();
            } else {
                hint = null;
            }
        } else {
            hint = null;
            text = null;
        }
        if (itemFlags != 0) {
            StandardInputWidget widget = this.input;
            // A null text leaves the field as it is rather than clearing it.
            if (text != null) {
                EditTextLineBinding lineBinding = widget.getBinding();
                if (lineBinding != null) {
                    EditText editText = lineBinding.editText;
                    if (editText != null) {
                        editText.setText(text);
                    }
                }
            }
        }
        // The text watcher is added only on the initial bind (bit 2); adding it on every rebind
        // would stack listeners.
        if ((flags & 4) != 0) {
            StandardInputWidget widget2 = this.input;
            InverseBindingListener listener = this.inputListener;
            EditTextLineBinding binding = widget2.getBinding();
            if (binding != null) {
                EditText editText = binding.editText;
                if (editText != null) {
                    // The before, on and after callbacks are left null, so only listener is called
                    // on each text change.
                    TextViewBindingAdapter.setTextWatcher(editText, null, null, null, listener);
                }
            }
        }
        // Only a new item or the initial bind touches the hint. A null hint leaves the current
        // hint in place.
        if ((flags & 5) != 0) {
            StandardInputWidget widget3 = this.input;
            if (hint != null) {
                EditTextLineBinding lineBinding = widget3.getBinding();
                if (lineBinding != null) {
                    hintEditText = lineBinding.editText;
                }
                if (hintEditText != null) {
                    hintEditText.setHint(hint);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including -1 before the first invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but masks 7 and 5 include it, so text, hint and listener are all
            // bound on the first pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because field 0 is only registered with an InputViewModel, in setItem.
        return onChangeItem((InputViewModel) object, fieldId);
    }

    /**
     * Turns the model's property id into a dirty bit and returns whether a rebind is needed.
     */
    private boolean onChangeItem(InputViewModel inputViewModel, int fieldId) {
        // Field 0 means all properties changed, so the whole item is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 2) {
            return false;
        } else {
            // Field id 2 sets bit 1, which makes executeBindings reread the text but not the hint
            // and not the watcher.
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. The value must be an InputViewModel or null, or the cast
        // throws ClassCastException.
        if (1 == variableId) {
            setItem((InputViewModel) variable);
            return true;
        }
        return false;
    }
}
