/*
 * Concrete binding for a password-field layout that has several top-level views, passed in as an
 * array. The constructor maps six slots across those views and hands the edit text, two frames,
 * two icons and a bottom-line view to PasswordFieldBinding. Nothing is bound to data, so
 * dirtyFlags only records whether a pass is pending: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import androidx.databinding.DataBindingComponent;

public class SearchInputBinding extends PasswordFieldBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The two icons are found by view id and placed in slots 4 and 5.
        VIEW_IDS.put(R.id.iv_visible, 4);
        VIEW_IDS.put(R.id.iv_question, 5);
    }

    public SearchInputBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 6, null, VIEW_IDS));
    }

    private SearchInputBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        // The slot order differs from the parameter order: the frame in slot 2 is passed before
        // the one in slot 1, and icon slot 5 before slot 4.
        super(dataBindingComponent, viewArr[0], 0, (AppCompatEditText) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (View) bindings[3]);
        this.dirtyFlags = -1;
        this.editText.setTag((Object) null);
        this.frameQuestion.setTag((Object) null);
        this.frameVisibility.setTag((Object) null);
        this.viewBottomLine.setTag((Object) null);
        // Tags every root view in the array, since there is no single root.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }
}
