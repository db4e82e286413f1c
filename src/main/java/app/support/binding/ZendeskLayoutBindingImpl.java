/*
 * Binds a layout whose scroll view in slot 1 includes the support form content. That included
 * binding fills slot 2 and is registered as contained local field 0. The form's changes set bit 1
 * of the dirty flags, `invalidateAll` sets bit 2 and invalidates the form too, and
 * `executeBindings` clears the flags and then runs the form's pending bindings.
 */
package app.support.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

public class ZendeskLayoutBindingImpl extends ZendeskLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1;

    public final LinearLayout linearRoot;
    public final ScrollView scrollRoot;

    static {
        // Three slots: the linear root, the scroll view, and the included form binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Puts the included layout inside slot 1, the scroll view, and its binding into slot 2.
        sIncludes.setIncludes(1,
                new String[]{"common_zendesk_layout_content"},
                new int[]{2},
                new int[]{R.layout.common_zendesk_layout_content});
    }

    public ZendeskLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No id-mapped views are needed, so `null` is passed in place of an id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private ZendeskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot for the contained form binding.
        super(bindingComponent, root, 1, (AddPhotosBinding) bindings[2]);
        // Links the included binding back so its changes reach onFieldChange() as local field 0.
        if(this.commonZendeskLayoutContent != null)
            this.setContainedBinding(commonZendeskLayoutContent);
        this.linearRoot = (LinearLayout)bindings[0];
        this.linearRoot.setTag((Object)null);
        this.scrollRoot = (ScrollView)bindings[1];
        // Clears the tag on both wrapper views so that only the root keeps a binding tag.
        this.scrollRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included form's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(commonZendeskLayoutContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
           if(this.mDirtyFlags != 0L)
               return true;
        }
        // Also reports pending when only the form has pending work. This assumes the form binding
        // is non-null.
        if(commonZendeskLayoutContent.hasPendingBindings())
            return true;
        else
            return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean m = false;
        switch (localFieldId) {
            case 0:
                m = onChangeCommonZendeskLayoutContent((AddPhotosBinding)object, fieldId);
        }
        return m;
    }

    private boolean onChangeCommonZendeskLayoutContent(AddPhotosBinding commonContentBinding, int fieldId) {
        // Only field id 0 from the form sets bit 1. For example, flags of 2 become 3; any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The form is then invalidated as well, so that both
            // bindings rebind on the next frame.
            this.mDirtyFlags = 2L;
        }
        this.commonZendeskLayoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
