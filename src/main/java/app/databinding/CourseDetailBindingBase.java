/*
 * Abstract binding base for a course detail screen. It gathers a background frame, a motion
 * layout, a pager of items, a video player, and tab, metadata and toolbar sub-bindings into public
 * final fields. Subclasses pass every view to the constructor once, and the fields never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CourseDetailBindingBase extends ViewDataBinding {


    public final  FrameLayout frameBackground;



    public final  LinearLayout llContainer;


    public final MotionLayout motionScene;


    public final VideoPlayerBinding player;

    public final ViewPager2 rvItems;


    public final CourseTabsBinding tabsComponent;


    public final InfoSectionBinding videoMetaComponent;


    public final ViewComponentToolbarGangesBinding toolbarComponent;


    public CourseDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentCourse, FrameLayout ivBackground, LinearLayout llContainer, MotionLayout motionScene, VideoPlayerBinding player, ViewPager2 rvItemsCourseDetails, CourseTabsBinding viewComplexComponentTabs, InfoSectionBinding viewComplexComponentVideoMeta, ViewComponentToolbarGangesBinding viewComponentToolbarGanges, CourseBackgroundWidget widgetCourseBackground) {
        super(_bindingComponent, _root, _localFieldCount);

        // Parameter names differ from field names: ivBackground fills frameBackground and
        // rvItemsCourseDetails fills rvItems. The three component bindings fill tabsComponent,
        // videoMetaComponent and toolbarComponent.
        this.frameBackground= ivBackground;

        this.llContainer = llContainer;


        this.motionScene = motionScene;


        this.player = player;


        this.rvItems = rvItemsCourseDetails;


        this.tabsComponent = viewComplexComponentTabs;


        this.videoMetaComponent = viewComplexComponentVideoMeta;


        this.toolbarComponent = viewComponentToolbarGanges;


    }
}
