/*
 * Abstract base binding for an instructor screen built on a MotionLayout. It holds the info frame,
 * the items pager, the tab strip and the included header and toolbar bindings. Subclasses pass the
 * views from their mapped binding array through the constructor. Nothing here observes data or
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class InstructorBinding extends ViewDataBinding {
    public final FrameLayout instructorInfo;
    public final InstructorHeaderBinding instructorHeader;
    public final ViewPager2 itemsPager;
    public final MotionLayout motionRoot;
    public final TabLayout tabs;
    public final ViewComponentToolbarAmazonasBinding toolbar;

    public InstructorBinding(Object obj, View view, int localFieldCount, MotionLayout motionLayout, FrameLayout frameLayout, LinearLayout linearLayout, ViewPager2 viewPager2, TabLayout tabLayout, InstructorHeaderBinding instructorHeaderBinding, ViewComponentToolbarAmazonasBinding toolbarAmazonasBinding) {
        super(obj, view, localFieldCount);
        this.motionRoot = motionLayout;
        this.instructorInfo = frameLayout;
        this.itemsPager = viewPager2;
        this.tabs = tabLayout;
        this.instructorHeader = instructorHeaderBinding;
        this.toolbar = toolbarAmazonasBinding;
    }
}
