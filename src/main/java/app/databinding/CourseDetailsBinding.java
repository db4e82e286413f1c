/*
 * Binds the course details layout. The static tables tell ViewDataBinding.mapBindings which of its
 * ten view slots come from included layouts and which are found by id. The private constructor
 * then hands those slots to the base class, building the tabs, video meta and background holders
 * by hand from slots 5, 4 and 3. The toolbar and player includes become child bindings, which
 * onFieldChange treats as local fields 0 and 1 and records as bits in mDirtyFlags. invalidateAll
 * sets its own bit and requests a rebind, executeBindings clears the bits and runs both children,
 * and hasPendingBindings also asks the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.artstation.learning.R;

public class CourseDetailsBinding extends CourseDetailBindingBase {
    /**
     * Describes the layouts included under the root; mapBindings reads it to put each include's
     * binding into its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views found by id: slots 3, 4, 5, 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the toolbar binding changed, 2 the player binding, and 4 a full
     * invalidation. It starts at -1 so every bit reads as set before the first bind. All reads and
     * writes happen under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Size 10 matches the slot count passed to mapBindings in the public constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Index 0 is the root slot. The two include names go in order to slots 6 and 7, each
        // inflated from the matching layout resource.
        includedLayouts.setIncludes(
                0,
                new String[]{"view_component_toolbar_ganges", "view_component_custom_player"},
                new int[]{6,7},
                new int[]{R.layout.view_component_toolbar_ganges,R.layout.view_component_custom_player}
        );
        // Slots 3, 4 and 5 are plain views that the static bind helpers below turn into holder
        // objects; slots 8 and 9 are cast directly in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.widget_course_background,3);
        sViewsWithIds.put(R.id.view_complex_component_video_meta,4);
        sViewsWithIds.put(R.id.view_complex_component_tabs,5);
        sViewsWithIds.put(R.id.content_course,8);
        sViewsWithIds.put(R.id.rv_items_course_details,9);
    }

    public CourseDetailsBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        // mapBindings walks the root view and returns an array of 10 slots, which the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Builds the tabs holder from slot 5, or returns null when the slot is empty. Otherwise the
     * slot must be a LinearLayout that holds all three tab children, and the first one missing
     * throws NullPointerException naming its resource id. The LinearLayout is passed twice, as the
     * holder's root and as its container.
     */
    private static CourseTabsBinding bindTabs(Object view0) {
        CourseTabsBinding courseTabsBinding =null;
        if (view0 !=null){
            View view = (View)view0;
            View course_tab_attached_files = view.findViewById(R.id.course_tab_attached_files);
            if (course_tab_attached_files==null){throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.course_tab_attached_files));
            }
            TabBinding tabBinding = TabBinding.bind(course_tab_attached_files);
            View course_tab_content=view.findViewById(R.id.course_tab_content);
            if (course_tab_content==null){throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.course_tab_content));
            }
            TabBinding tabBinding2 = TabBinding.bind(course_tab_content);
            View course_tab_information=view.findViewById(R.id.course_tab_information);
            if(course_tab_information==null){throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(R.id.course_tab_information));
            }
            TabBinding tabBinding3 = TabBinding.bind(course_tab_information);
            LinearLayout linearLayout = (LinearLayout)view;
            courseTabsBinding = new CourseTabsBinding(linearLayout,
                    tabBinding, tabBinding2, tabBinding3, linearLayout);
        }
        return courseTabsBinding;
    }

    /**
     * Builds the video meta holder from slot 4 by binding four child layouts in a fixed order; an
     * empty slot gives null.
     */
    private static InfoSectionBinding bindVideoMeta(Object view0) {
        InfoSectionBinding infoSectionBinding =null;
        if (view0 !=null){
            View view2 = (View)view0;
            LinearLayout info_section = (LinearLayout)view2;
            // i always holds the id being looked up, so after a failed lookup it names the first
            // missing child. For example, if the subtitle view is found but the multiple user info
            // view is not, i equals view_component_multiple_user_info when the throw below runs.
            int i = R.id.view_component_header_subtitle;
            View view_component_header_subtitle = view2.findViewById(R.id.view_component_header_subtitle);
            if (view_component_header_subtitle !=null){
                // Binds the child with its own layout id and no binding component, then casts the
                // result to the expected binding type.
                TitleSubtitleItemBinding bind = (TitleSubtitleItemBinding) ViewDataBinding.bind(null, view_component_header_subtitle, R.layout.view_component_header_subtitle);
                i = R.id.view_component_multiple_user_info;
                View view_component_multiple_user_info=view2.findViewById(R.id.view_component_multiple_user_info);
                if (view_component_multiple_user_info!=null){
                    ProfilesInfoBinding bind2 = (ProfilesInfoBinding) ViewDataBinding.bind(null, view_component_multiple_user_info, R.layout.view_component_multiple_user_info);
                    i=R.id.view_component_user_info;
                    View view_component_user_info = view2.findViewById(R.id.view_component_user_info);
                    if (view_component_user_info!=null){
                        ProfileInfoBindingBase bind3 = (ProfileInfoBindingBase) ViewDataBinding.bind(null, view_component_user_info, R.layout.view_component_user_info);
                        i = R.id.view_component_video_info;
                        View view_component_video_info = view2.findViewById(R.id.view_component_video_info);
                        if (view_component_video_info!=null){
                            InfoBinding infoBinding = (InfoBinding) ViewDataBinding.bind(null, view_component_video_info, R.layout.view_component_video_info);
                            // Reached only when all four children exist; this is the one path that
                            // leaves infoSectionBinding non-null.
                            infoSectionBinding = new InfoSectionBinding((LinearLayout) view2, info_section, bind,
                                    bind2, bind3, infoBinding);
                        }
                    }
                }
            }
            // A null holder here means one of the nested lookups above failed.
            if (infoSectionBinding == null) {
                throw new NullPointerException("Missing required view with ID: "+view2.getResources().getResourceName(i));
            }
        }
        return infoSectionBinding;
    }

    /**
     * Builds the background holder from slot 3, which must be a ConstraintLayout with a
     * frame_video child. An empty slot gives null, and a missing child throws NullPointerException
     * naming frame_video.
     */
    private static CourseBackgroundWidget bindBackground(Object view0) {
        CourseBackgroundWidget courseBackgroundWidget=null;
        if (view0!=null){
            View view3 =(View) view0;
            ConstraintLayout widget_course_background = (ConstraintLayout)view3;
            int i2 = R.id.frame_video;
            FrameLayout frameLayout2 = (FrameLayout)view3.findViewById(R.id.frame_video);
            if (frameLayout2==null){throw new NullPointerException("Missing required view with ID: "+view3.getResources().getResourceName(i2));
            }
            FrameLayout frame_video = frameLayout2;
            courseBackgroundWidget = new CourseBackgroundWidget((ConstraintLayout) view3, widget_course_background, frame_video);
        }
        return courseBackgroundWidget;
    }

    /**
     * Passes 2 as the local field count, one each for the toolbar and player bindings. Slots go to
     * the base class by index: 0 is the MotionLayout, 1 and 8 are frame layouts, 2 is a linear
     * layout, 6 and 7 are the included bindings and 9 is the pager. Slots 3, 4 and 5 go through
     * the bind helpers, whose exceptions abort construction.
     */
    private CourseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,2, (FrameLayout) bindings[8], (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (MotionLayout) bindings[0], (VideoPlayerBinding) bindings[7], (ViewPager2) bindings[9], bindTabs(bindings[5]),
                bindVideoMeta(bindings[4]), (ViewComponentToolbarGangesBinding) bindings[6], bindBackground(bindings[3]));
        // Clears the tags that marked these three views for mapBindings, now that the lookup is
        // done.
        this.frameBackground.setTag(null);
        this.llContainer.setTag(null);
        this.motionScene.setTag(null);
        // Makes each included binding a child of this one so its rebinds run through this binding.
        // The null checks cover an include that is absent from the inflated layout.
        ViewDataBinding viewDataBinding = this.player;
        if (viewDataBinding!=null){
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.toolbarComponent;
        if (viewDataBinding2!=null){
            setContainedBinding(viewDataBinding2);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding,this);
        // Marks everything dirty and schedules the first bind. It comes last so that every field
        // above is already set.
        invalidateAll();
    }

    /**
     * Clears all dirty bits under the lock. This layout evaluates no expressions of its own here,
     * so the rest of the work is running the toolbar bindings and then the player bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarComponent);
        executeBindingsOn(this.player);
    }

    /**
     * Reads its own bits under the lock and asks the children only when none are set. A change
     * pending in either child counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags !=0L)
                return true;
        }
        if (this.toolbarComponent.hasPendingBindings())
            return true;
        if (this.player.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only bit 4, which replaces any toolbar or player bits, then cascades the invalidation
     * to both children before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbarComponent.invalidateAll();
        this.player.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the toolbar binding and 1 is the player; any other id returns false. Only
     * fieldId 0, the id data binding uses for a change to the whole object, sets a bit. For
     * example, with mDirtyFlags at 4, a toolbar change makes it 5 and returns true, and a later
     * player change makes it 7.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            VideoPlayerBinding playerBinding = (VideoPlayerBinding) object;
            if (fieldId==0){
                synchronized (this){
                    this.mDirtyFlags |=2L;
                    changed = true;
                }
            }
            return changed;
        }
        ViewComponentToolbarGangesBinding toolbarBinding = (ViewComponentToolbarGangesBinding) object;
        if (fieldId==0){
            synchronized (this){
                this.mDirtyFlags |=1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
