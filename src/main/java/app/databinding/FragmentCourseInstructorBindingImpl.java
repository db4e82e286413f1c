/*
 * Data binding for an instructor screen whose only dynamic parts are two included layouts. Static
 * tables map the view tree into seven slots. The constructor casts those slots into the base
 * class's typed fields and registers both includes as contained bindings. mDirtyFlags, guarded by
 * the instance lock, records what changed: 0x1 for the header, 0x2 for the toolbar and 0x4 for a
 * full rebind. invalidateAll, hasPendingBindings and executeBindings all pass through to both
 * children, so the three bindings act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.artstation.learning.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Maps an instructor screen with an included header and toolbar. It has no expressions of its own,
 * so binding only forwards to the children.
 */
public class FragmentCourseInstructorBindingImpl extends InstructorBinding {

    /**
     * Seven slots in all: 0 to 3 are the root, the FrameLayout and the two includes, and 4 to 6
     * come from the ID table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Include index 0 is the root MotionLayout, which hosts the toolbar in slot 3.
        sIncludes.setIncludes(0
                , new String[] {"view_component_toolbar_amazonas"}
                , new int[] {3}
                , new int[] {R.layout.view_component_toolbar_amazonas});
        // Include index 1 is the FrameLayout in slot 1, which hosts the header in slot 2.
        sIncludes.setIncludes(1
                , new String[] {"view_component_instructor_header"}
                , new int[] {2}
                , new int[] {R.layout.view_component_instructor_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.rv_items_instructor, 6);
    }

    public FragmentCourseInstructorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a seven-element array by tag, include and ID,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCourseInstructorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: 0 is instructorHeader and 1 is toolbar. Their change bits are 0x1 and
        // 0x2.
        super(bindingComponent, root, 2
                , (MotionLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ViewPager2) bindings[6]
                , (TabLayout) bindings[5]
                , (InstructorHeaderBinding) bindings[2]
                , (ViewComponentToolbarAmazonasBinding) bindings[3]
        );
        // The tags used to find these two views during mapping are cleared once the views are
        // captured.
        this.motionRoot.setTag(null);
        this.instructorInfo.setTag(null);
        setContainedBinding(this.instructorHeader);
        setContainedBinding(this.toolbar);
        // Tagging the root with this binding lets a later lookup on the same view return it
        // instead of binding the view again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared even though nothing local reads them. The children are still
            // executed after this.
            mDirtyFlags = 0;
        }
        executeBindingsOn(instructorHeader);
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // These checks run outside the lock because they query the children's own state.
            if (instructorHeader.hasPendingBindings()) {
                return true;
            }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind, and the same reset is pushed down to both included
            // bindings.
            mDirtyFlags = 0x4L;
        }
        instructorHeader.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two observed slots set by the constructor's count of 2; any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInstructorHeader((InstructorHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ViewComponentToolbarAmazonasBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInstructorHeader(InstructorHeaderBinding InstructorHeader, int fieldId) {
        // Only fieldId 0, the change id for the whole object, marks the header dirty; every other
        // id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ViewComponentToolbarAmazonasBinding Toolbar, int fieldId) {
        // Follows the same rule as the header but sets 0x2; for example, flags of 0x0 become 0x2,
        // and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is reported as set and the value is
        // discarded.
        return true;
    }
}
