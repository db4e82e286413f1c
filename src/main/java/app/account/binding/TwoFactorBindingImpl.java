/*
 * Builds the two-factor screen binding from a ten-slot array. Slot 0 is the frame root, slot 1 the
 * linear container, slot 2 the included profile header binding, and slots 3 to 9 are views found
 * by id. The included header is registered as contained local field 0. Its change notifications
 * set bit 1 of the dirty flags, `invalidateAll` sets bit 2 and cascades to the header, and
 * `executeBindings` clears the flags and then runs the header's pending bindings.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;
import com.obnelia.theme.DesignTextView;

public class TwoFactorBindingImpl extends TwoFactorBinding {

    /**
     * Describes the layout included inside slot 1. It gives that include its tag name, the array
     * slot that receives its binding, and the layout resource to inflate.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Ten slots are needed: the root, the container, the included binding and seven id-mapped
        // views (indices 0 to 9).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
               new String[] {"component_2fa_user"},
                new int[] {2},
                new int[] {R.layout.component_2fa_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.scroll_root, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_please_confirm, 6);
        sViewsWithIds.put(R.id.tv_back_to, 7);
        sViewsWithIds.put(R.id.tv_reset_codes, 8);
        sViewsWithIds.put(R.id.tv_help, 9);
    }

    public TwoFactorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // `mapBindings` walks the inflated tree once. It puts each view or included binding at the
        // index given by `sIncludes` and `sViewsWithIds`.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TwoFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that the contained header
        // binding occupies.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[1],
                (ProfileHeaderBinding) bindings[2],
                (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (ScrollView) bindings[4],
                (DesignTextView) bindings[7],
                (DesignTextView) bindings[5],
                (DesignTextView) bindings[9],
                (DesignTextView) bindings[6],
                (DesignTextView) bindings[8]);
        clRoot.setTag((Object)null);
        // Links the included binding back to this one so its changes reach onFieldChange() here as local field
        // 0.
        if(component2faUser != null) {
            setContainedBinding(component2faUser);
        }
        frameRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Child bindings are not run automatically. Without this call, changes pending in the
        // header would never reach its views.
        executeBindingsOn(component2faUser);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Checks the header binding outside the lock, so a pending rebind there also counts as
        // pending here. A null header would throw here.
        if(component2faUser.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean m = false;
        switch(localFieldId) {
            case 0:
                m = onChangeComponent2faUser((ProfileHeaderBinding) object, fieldId);
        }
        return m;
    }

    private boolean onChangeComponent2faUser(ProfileHeaderBinding component2faUser, int fieldId) {
        // Only field id 0 from the header marks this binding dirty. For example, flags of 0 become
        // 1 after that notification; any other field id is ignored and the method returns false.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full invalidation, separate from bit 1 for a header change; both
            // are non-zero, so either counts as pending. The header is then invalidated too, which
            // requires it to be non-null.
            mDirtyFlags = 2L;
        }
        component2faUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
