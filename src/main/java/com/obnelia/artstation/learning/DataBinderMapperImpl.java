/*
 * Turns this module's layout resource ids and root-view tag strings into concrete ViewDataBinding
 * objects, and supplies variable names and the binder mappers of the modules it depends on. A
 * binding lookup runs in two steps: LAYOUT_IDS turns a layout id into a dense index from 1 to 84,
 * then a switch on that index checks the root view's tag and constructs the binding class for that
 * case. TAGS runs the other way, from a tag string back to a layout id, and BR_NAMES turns a small
 * variable id into its name. The tables are filled once in static initialisers and the methods
 * here only read them. The indices in LAYOUT_IDS, the case labels in both switches and the tag
 * strings in TAGS must therefore be kept in step by hand.
 */
package com.obnelia.artstation.learning;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionToolbarBinding;
import app.databinding.AppealItemBindingImpl;
import app.databinding.AuthButtonsBinding;
import app.databinding.BottomNavBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CenteredButtonBinding;
import app.databinding.ChapterItemBindingImpl;
import app.databinding.CourseCardBindingImpl;
import app.databinding.CourseDetailsBinding;
import app.databinding.CourseItemBinding;
import app.databinding.CoverTextItemBinding;
import app.databinding.DeleteListFragmentBinding;
import app.databinding.EditTextBindingImpl;
import app.databinding.EmptyCoursesBinding;
import app.databinding.ExpandableCardItemBinding;
import app.databinding.FilterItemBindingImpl;
import app.databinding.FilterSelectorBinding;
import app.databinding.FragmentCourseInstructorBindingImpl;
import app.databinding.HtmlTextBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.ImageTitleItemBindingImpl;
import app.databinding.ImageTitleRowBindingImpl;
import app.databinding.InfoIdsBinding;
import app.databinding.InputTextBinding;
import app.databinding.InstructorHeaderBindingImpl;
import app.databinding.ItemBinding;
import app.databinding.ItemIconBinding;
import app.databinding.LearningListBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoginBinding;
import app.databinding.MasterDetailsItemBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PortfolioIdsBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfilesBinding;
import app.databinding.ProgressIdsBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RecyclerToolbarBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.RecyclerWithToolbarBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchCoursesBindingImpl;
import app.databinding.SearchInputBinding;
import app.databinding.SelectorItemBinding;
import app.databinding.SelectorNameBindingImpl;
import app.databinding.SeriesItemBinding;
import app.databinding.SimpleTitleBindingImpl;
import app.databinding.SpacerBinding;
import app.databinding.SubItemsFrameBinding;
import app.databinding.SubtitleItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ThreeColumnBinding;
import app.databinding.ThumbnailItemBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleSubtitleItemBindingImpl;
import app.databinding.ToggleItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarTitleBindingImpl;
import app.databinding.ToolbarZendeskBinding;
import app.databinding.TwoTextBinding;
import app.databinding.VideoControlsBinding;
import app.databinding.ViewComponentAttachFileItemBindingImpl;
import app.databinding.ViewComponentCustomPlayerBindingImpl;
import app.databinding.ViewComponentH4LineBindingImpl;
import app.databinding.ViewComponentH5LineBindingImpl;
import app.databinding.ViewComponentInputBindingImpl;
import app.databinding.ViewComponentMasterDetails1BindingImpl;
import app.databinding.ViewComponentSoftwareCoverBindingImpl;
import app.databinding.ViewComponentToolbarIrtyshBindingImpl;
import app.databinding.ViewComponentToolbarZambeziBindingImpl;
import app.databinding.ViewComponentVirtualListBindingImpl;
import app.databinding.WidgetStandardButtonCenteredBindingImpl;
import app.databinding.WidgetStandardButtonWithIconBindingImpl;
import app.databinding.ZendeskHelpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five DataBinderMapper methods: two getDataBinder overloads that build bindings,
 * getLayoutId for the reverse tag lookup, convertBrIdToString and collectDependencies. For input
 * they do not recognise, such as a layout id or tag of another module, they return null or 0
 * rather than throwing. A caller holding several mappers can then move on to the next one. They
 * throw only when a layout they do know meets a root view whose tag is missing or different.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by the switches below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(84);

  static {
    // Indices run from 1 to 84 in the order of these puts, which is sorted by layout name. Index 0
    // is left unused because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder reads 0 as "not a layout of this module". A new layout needs a fresh index
    // here, a case with that index in getDataBinder, and its tag in TAGS. An array-constructed
    // binding also needs a case in the View[] overload.
    LAYOUT_IDS.put(R.layout.activity_fullscreen, 1);
    LAYOUT_IDS.put(R.layout.dialog_fragment_base_template, 2);
    LAYOUT_IDS.put(R.layout.dialog_fragment_template_details, 3);
    LAYOUT_IDS.put(R.layout.fragment_course_details, 4);
    LAYOUT_IDS.put(R.layout.fragment_course_details_attached_files, 5);
    LAYOUT_IDS.put(R.layout.fragment_course_details_description, 6);
    LAYOUT_IDS.put(R.layout.fragment_course_details_information, 7);
    LAYOUT_IDS.put(R.layout.fragment_course_instructor, 8);
    LAYOUT_IDS.put(R.layout.fragment_delete_account, 9);
    LAYOUT_IDS.put(R.layout.fragment_email, 10);
    LAYOUT_IDS.put(R.layout.fragment_help, 11);
    LAYOUT_IDS.put(R.layout.fragment_home, 12);
    LAYOUT_IDS.put(R.layout.fragment_instructor_about, 13);
    LAYOUT_IDS.put(R.layout.fragment_instructor_courses, 14);
    LAYOUT_IDS.put(R.layout.fragment_instructor_portfolio, 15);
    LAYOUT_IDS.put(R.layout.fragment_login, 16);
    LAYOUT_IDS.put(R.layout.fragment_password_recovery, 17);
    LAYOUT_IDS.put(R.layout.fragment_profile, 18);
    LAYOUT_IDS.put(R.layout.fragment_search, 19);
    LAYOUT_IDS.put(R.layout.fragment_simple_list, 20);
    LAYOUT_IDS.put(R.layout.fragment_splash, 21);
    LAYOUT_IDS.put(R.layout.fragment_starting, 22);
    LAYOUT_IDS.put(R.layout.fragment_support_help, 23);
    LAYOUT_IDS.put(R.layout.item_slide_image, 24);
    LAYOUT_IDS.put(R.layout.view_component_attach_file_item, 25);
    LAYOUT_IDS.put(R.layout.view_component_big_cover_item, 26);
    LAYOUT_IDS.put(R.layout.view_component_button, 27);
    LAYOUT_IDS.put(R.layout.view_component_button_cinnamon, 28);
    LAYOUT_IDS.put(R.layout.view_component_button_sugar, 29);
    LAYOUT_IDS.put(R.layout.view_component_category_cover, 30);
    LAYOUT_IDS.put(R.layout.view_component_category_cover_full_width, 31);
    LAYOUT_IDS.put(R.layout.view_component_chapter_item, 32);
    LAYOUT_IDS.put(R.layout.view_component_custom_player, 33);
    // Index 34 is the only index whose case accepts two tags: the plain layout tag and a
    // layout-land tag, which yield different binding classes for the same layout id.
    LAYOUT_IDS.put(R.layout.view_component_custom_player_controls, 34);
    LAYOUT_IDS.put(R.layout.view_component_empty_space, 35);
    LAYOUT_IDS.put(R.layout.view_component_flexbox, 36);
    LAYOUT_IDS.put(R.layout.view_component_framed, 37);
    LAYOUT_IDS.put(R.layout.view_component_h4_line, 38);
    LAYOUT_IDS.put(R.layout.view_component_h5_line, 39);
    LAYOUT_IDS.put(R.layout.view_component_header_1, 40);
    LAYOUT_IDS.put(R.layout.view_component_header_2, 41);
    LAYOUT_IDS.put(R.layout.view_component_header_3, 42);
    LAYOUT_IDS.put(R.layout.view_component_header_subtitle, 43);
    LAYOUT_IDS.put(R.layout.view_component_input, 44);
    LAYOUT_IDS.put(R.layout.view_component_input_pass, 45);
    LAYOUT_IDS.put(R.layout.view_component_instructor_header, 46);
    LAYOUT_IDS.put(R.layout.view_component_label_1, 47);
    LAYOUT_IDS.put(R.layout.view_component_label_2, 48);
    LAYOUT_IDS.put(R.layout.view_component_large_cover_item, 49);
    LAYOUT_IDS.put(R.layout.view_component_master_details_1, 50);
    LAYOUT_IDS.put(R.layout.view_component_master_details_2, 51);
    LAYOUT_IDS.put(R.layout.view_component_master_details_3, 52);
    LAYOUT_IDS.put(R.layout.view_component_middle_cover_item, 53);
    LAYOUT_IDS.put(R.layout.view_component_multiple_user_info, 54);
    LAYOUT_IDS.put(R.layout.view_component_profile_header, 55);
    LAYOUT_IDS.put(R.layout.view_component_secondary_text_2_line, 56);
    LAYOUT_IDS.put(R.layout.view_component_selector, 57);
    LAYOUT_IDS.put(R.layout.view_component_selector_with_icon, 58);
    LAYOUT_IDS.put(R.layout.view_component_seria_item, 59);
    LAYOUT_IDS.put(R.layout.view_component_software, 60);
    LAYOUT_IDS.put(R.layout.view_component_software_cover, 61);
    LAYOUT_IDS.put(R.layout.view_component_software_cover_with_flexable_width, 62);
    LAYOUT_IDS.put(R.layout.view_component_standard_button, 63);
    LAYOUT_IDS.put(R.layout.view_component_tab, 64);
    LAYOUT_IDS.put(R.layout.view_component_text_line_pluto, 65);
    // Indices 66 to 72 here, plus 78 and 80 to 84 below, are the layouts whose binding classes are
    // built from an array of root views. They are the only indices with a case in the View[]
    // overload of getDataBinder.
    LAYOUT_IDS.put(R.layout.view_component_toolbar_amazonas, 66);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_danube, 67);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_ganges, 68);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_irtysh, 69);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_nile, 70);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_volga, 71);
    LAYOUT_IDS.put(R.layout.view_component_toolbar_zambezi, 72);
    LAYOUT_IDS.put(R.layout.view_component_user_info, 73);
    LAYOUT_IDS.put(R.layout.view_component_video_info, 74);
    LAYOUT_IDS.put(R.layout.view_component_virtual_list, 75);
    LAYOUT_IDS.put(R.layout.view_component_virtual_list_as_flexed, 76);
    LAYOUT_IDS.put(R.layout.view_component_warning_textview, 77);
    LAYOUT_IDS.put(R.layout.widget_input_with_buttons, 78);
    LAYOUT_IDS.put(R.layout.widget_search_tabs, 79);
    LAYOUT_IDS.put(R.layout.widget_standard_button, 80);
    LAYOUT_IDS.put(R.layout.widget_standard_button_centered, 81);
    LAYOUT_IDS.put(R.layout.widget_standard_button_with_icon, 82);
    LAYOUT_IDS.put(R.layout.widget_standard_button_with_icon_centered, 83);
    // The capacity passed to the SparseIntArray, 84, equals the number of entries put here, ending
    // with this one.
    LAYOUT_IDS.put(R.layout.widget_standard_input, 84);
  }

  /**
   * Builds the binding for a single inflated root view. An id not in LAYOUT_IDS gives index 0, and
   * the method returns null without touching the view. For a known layout, the root view's tag
   * must be present and equal the exact string expected for that layout; otherwise an exception is
   * thrown instead of returning null. Example: R.layout.fragment_email gives index 10, and a view
   * tagged "layout/fragment_email_0" yields a LoginBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put gives the default 0. Every value that was put lies between 1
    // and 84, so the positive test below is the only range check needed.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only a positive index means the layout belongs to this module. Everything inside this block
    // therefore concerns a layout this class knows.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views of other
      // modules' layouts never reach the tag checks.
      final Object tag = view.getTag();
      // A known layout with no root tag is a hard error, signalled with RuntimeException rather
      // than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. Every index from 1 to 84 has a case here, and each case
      // either returns or throws, so control reaches the final return only when the index was 0.
      switch(localizedLayoutId) {
        case 1: {
          // Tags are compared with equals against the constant, so a tag that is not a String, or
          // differs in any character, falls through to the throw. The binding class need not share
          // the layout's name: this layout yields PlayerBinding.
          if ("layout/activity_fullscreen_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          // The message quotes the received tag, which shows when a view inflated from one layout
          // is bound as another. Every case rejects a wrong tag in this same way.
          throw new IllegalArgumentException("The tag for activity_fullscreen is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/dialog_fragment_base_template_0".equals(tag)) {
            return new LearningListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_base_template is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/dialog_fragment_template_details_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_template_details is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_course_details_0".equals(tag)) {
            return new CourseDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_course_details_attached_files_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details_attached_files is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_course_details_description_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details_description is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_course_details_information_0".equals(tag)) {
            return new RecyclerOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details_information is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_course_instructor_0".equals(tag)) {
            return new FragmentCourseInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_instructor is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        // fragment_email and fragment_login are separate layouts with separate bindings:
        // LoginBinding here, and AuthButtonsBinding at index 16.
        case 10: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new ToolbarZendeskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RecyclerWithToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_instructor_about_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_about is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_instructor_courses_0".equals(tag)) {
            return new EmptyCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_courses is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_instructor_portfolio_0".equals(tag)) {
            return new PortfolioIdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_portfolio is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new AuthButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_password_recovery_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_simple_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new ProgressIdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_starting_0".equals(tag)) {
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_starting is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_support_help_0".equals(tag)) {
            return new ZendeskHelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_help is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/item_slide_image_0".equals(tag)) {
            return new AppealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_image is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/view_component_attach_file_item_0".equals(tag)) {
            return new ViewComponentAttachFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_attach_file_item is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/view_component_big_cover_item_0".equals(tag)) {
            return new CoverTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_big_cover_item is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/view_component_button_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_button is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/view_component_button_cinnamon_0".equals(tag)) {
            return new CenteredButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_button_cinnamon is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/view_component_button_sugar_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_button_sugar is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/view_component_category_cover_0".equals(tag)) {
            return new ImageTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_category_cover is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/view_component_category_cover_full_width_0".equals(tag)) {
            return new ImageTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_category_cover_full_width is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/view_component_chapter_item_0".equals(tag)) {
            return new ChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_chapter_item is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/view_component_custom_player_0".equals(tag)) {
            return new ViewComponentCustomPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_custom_player is invalid. Received: " + tag);
        }
        // Index 34 tries two tags in order. The plain layout tag gives PlayerControlsBinding; the
        // layout-land tag for the same layout id gives VideoControlsBinding. Both are returned as
        // ViewDataBinding, so a caller that casts to one of them must allow for the other.
        case 34: {
          if ("layout/view_component_custom_player_controls_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          // Reached only when the plain layout tag did not match. Any third tag still throws
          // below.
          if ("layout-land/view_component_custom_player_controls_0".equals(tag)) {
            return new VideoControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_custom_player_controls is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/view_component_empty_space_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_empty_space is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/view_component_flexbox_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_flexbox is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/view_component_framed_0".equals(tag)) {
            return new SelectorNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_framed is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/view_component_h4_line_0".equals(tag)) {
            return new ViewComponentH4LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_h4_line is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/view_component_h5_line_0".equals(tag)) {
            return new ViewComponentH5LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_h5_line is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/view_component_header_1_0".equals(tag)) {
            return new SimpleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_header_1 is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/view_component_header_2_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_header_2 is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/view_component_header_3_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_header_3 is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/view_component_header_subtitle_0".equals(tag)) {
            return new TitleSubtitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_header_subtitle is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/view_component_input_0".equals(tag)) {
            return new ViewComponentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_input is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/view_component_input_pass_0".equals(tag)) {
            return new InputTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_input_pass is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/view_component_instructor_header_0".equals(tag)) {
            return new InstructorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_instructor_header is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/view_component_label_1_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_label_1 is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/view_component_label_2_0".equals(tag)) {
            return new SubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_label_2 is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/view_component_large_cover_item_0".equals(tag)) {
            return new SeriesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_large_cover_item is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/view_component_master_details_1_0".equals(tag)) {
            return new ViewComponentMasterDetails1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_master_details_1 is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/view_component_master_details_2_0".equals(tag)) {
            return new ItemIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_master_details_2 is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/view_component_master_details_3_0".equals(tag)) {
            return new MasterDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_master_details_3 is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/view_component_middle_cover_item_0".equals(tag)) {
            return new CourseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_middle_cover_item is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/view_component_multiple_user_info_0".equals(tag)) {
            return new ProfilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_multiple_user_info is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/view_component_profile_header_0".equals(tag)) {
            return new ThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_profile_header is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/view_component_secondary_text_2_line_0".equals(tag)) {
            return new TwoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_secondary_text_2_line is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/view_component_selector_0".equals(tag)) {
            return new FilterSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_selector is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/view_component_selector_with_icon_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_selector_with_icon is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/view_component_seria_item_0".equals(tag)) {
            return new ExpandableCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_seria_item is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/view_component_software_0".equals(tag)) {
            return new SelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_software is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/view_component_software_cover_0".equals(tag)) {
            return new ViewComponentSoftwareCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_software_cover is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/view_component_software_cover_with_flexable_width_0".equals(tag)) {
            return new CourseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_software_cover_with_flexable_width is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/view_component_standard_button_0".equals(tag)) {
            return new ButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_standard_button is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/view_component_tab_0".equals(tag)) {
            return new ToggleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_tab is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/view_component_text_line_pluto_0".equals(tag)) {
            return new HtmlTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_text_line_pluto is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/view_component_toolbar_amazonas_0".equals(tag)) {
            // From this case on, some layouts wrap the single view in a one-element array because
            // their binding classes are constructed from View[]. The same classes are built from a
            // caller's own array in the overload below. Example: a view tagged
            // "layout/view_component_toolbar_amazonas_0" becomes ToolbarBinding(component, new
            // View[]{view}).
            return new ToolbarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_amazonas is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/view_component_toolbar_danube_0".equals(tag)) {
            return new ActionToolbarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_danube is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/view_component_toolbar_ganges_0".equals(tag)) {
            return new ToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_ganges is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/view_component_toolbar_irtysh_0".equals(tag)) {
            return new ViewComponentToolbarIrtyshBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_irtysh is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/view_component_toolbar_nile_0".equals(tag)) {
            return new ToolbarOnlyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_nile is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/view_component_toolbar_volga_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_volga is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/view_component_toolbar_zambezi_0".equals(tag)) {
            return new ViewComponentToolbarZambeziBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_zambezi is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/view_component_user_info_0".equals(tag)) {
            return new ProfileInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_user_info is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/view_component_video_info_0".equals(tag)) {
            return new InfoIdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_video_info is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/view_component_virtual_list_0".equals(tag)) {
            return new ViewComponentVirtualListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_virtual_list is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/view_component_virtual_list_as_flexed_0".equals(tag)) {
            return new SubItemsFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_virtual_list_as_flexed is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/view_component_warning_textview_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_warning_textview is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/widget_input_with_buttons_0".equals(tag)) {
            // Index 78 is the only array-constructed case outside the runs 66 to 72 and 80 to 84.
            // Index 79, between them, takes a single View.
            return new SearchInputBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_input_with_buttons is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/widget_search_tabs_0".equals(tag)) {
            return new ThreeColumnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search_tabs is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/widget_standard_button_0".equals(tag)) {
            return new TextOnlyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_standard_button is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/widget_standard_button_centered_0".equals(tag)) {
            return new WidgetStandardButtonCenteredBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_centered is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/widget_standard_button_with_icon_0".equals(tag)) {
            return new WidgetStandardButtonWithIconBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_with_icon is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/widget_standard_button_with_icon_centered_0".equals(tag)) {
            return new IconTextItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_with_icon_centered is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/widget_standard_input_0".equals(tag)) {
            // Last case: index 84, the final entry of LAYOUT_IDS, is also built from a one-element
            // array.
            return new EditTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_standard_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS, for example a layout of a dependency
    // module. Null lets the caller look elsewhere, and on this path the view is never inspected.
    return null;
  }

  /**
   * Builds a binding from several root views, for the layouts whose binding classes take a View[].
   * Only thirteen indices have a case: 66 to 72, 78 and 80 to 84. A layout known to LAYOUT_IDS but
   * outside those indices is not rejected: it matches no case and returns null, as an unknown
   * layout id does. The caller's array itself is handed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for a layout id that was never put.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It alone decides whether the case matches, and the
      // remaining views go to the constructor without a tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: indices 1 to 65, 73 to 77 and 79 fall out of this switch to the final
      // null, even though the single-view overload handles each of them.
      switch(localizedLayoutId) {
        // Each tag string in this switch equals the one tested for the same index in the
        // single-view overload, so both overloads accept the same root tag for a given layout.
        case 66: {
          if ("layout/view_component_toolbar_amazonas_0".equals(tag)) {
            return new ToolbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_amazonas is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/view_component_toolbar_danube_0".equals(tag)) {
            return new ActionToolbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_danube is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/view_component_toolbar_ganges_0".equals(tag)) {
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_ganges is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/view_component_toolbar_irtysh_0".equals(tag)) {
            return new ViewComponentToolbarIrtyshBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_irtysh is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/view_component_toolbar_nile_0".equals(tag)) {
            return new ToolbarOnlyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_nile is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/view_component_toolbar_volga_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_volga is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/view_component_toolbar_zambezi_0".equals(tag)) {
            return new ViewComponentToolbarZambeziBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_component_toolbar_zambezi is invalid. Received: " + tag);
        }
        // Index 78 sits between the toolbar run and the button run. Index 79 has no case here
        // because its binding is built from one View.
        case 78: {
          if ("layout/widget_input_with_buttons_0".equals(tag)) {
            return new SearchInputBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_input_with_buttons is invalid. Received: " + tag);
        }
        // Indices 80 to 84 form the last run of array-constructed bindings, matching the wrapped
        // cases of the single-view overload.
        case 80: {
          if ("layout/widget_standard_button_0".equals(tag)) {
            return new TextOnlyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_standard_button is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/widget_standard_button_centered_0".equals(tag)) {
            return new WidgetStandardButtonCenteredBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_centered is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/widget_standard_button_with_icon_0".equals(tag)) {
            return new WidgetStandardButtonWithIconBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_with_icon is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/widget_standard_button_with_icon_centered_0".equals(tag)) {
            return new IconTextItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_standard_button_with_icon_centered is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/widget_standard_input_0".equals(tag)) {
            return new EditTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_standard_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for an unknown layout id and for a known layout that has no case in this
    // switch.
    return null;
  }

  // Root tags back to their layout ids, for DataBindingUtil.bind(View); the landscape controls
  // share the portrait layout id.
  private static final java.util.HashMap<String, Integer> TAGS = new java.util.HashMap<String, Integer>(85);

  static {
    // Each key is the exact tag string that the matching case in getDataBinder compares against.
    // Each value is the layout id that LAYOUT_IDS turns back into that case's index, so
    // getLayoutId followed by getDataBinder lands on the case that accepts the same tag. Example:
    // "layout/fragment_home_0" gives R.layout.fragment_home, LAYOUT_IDS gives 12, and case 12
    // builds RecyclerWithToolbarBinding.
    TAGS.put("layout/activity_fullscreen_0", R.layout.activity_fullscreen);
    TAGS.put("layout/dialog_fragment_base_template_0", R.layout.dialog_fragment_base_template);
    TAGS.put("layout/dialog_fragment_template_details_0", R.layout.dialog_fragment_template_details);
    TAGS.put("layout/fragment_course_details_0", R.layout.fragment_course_details);
    TAGS.put("layout/fragment_course_details_attached_files_0", R.layout.fragment_course_details_attached_files);
    TAGS.put("layout/fragment_course_details_description_0", R.layout.fragment_course_details_description);
    TAGS.put("layout/fragment_course_details_information_0", R.layout.fragment_course_details_information);
    TAGS.put("layout/fragment_course_instructor_0", R.layout.fragment_course_instructor);
    TAGS.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
    TAGS.put("layout/fragment_email_0", R.layout.fragment_email);
    TAGS.put("layout/fragment_help_0", R.layout.fragment_help);
    TAGS.put("layout/fragment_home_0", R.layout.fragment_home);
    TAGS.put("layout/fragment_instructor_about_0", R.layout.fragment_instructor_about);
    TAGS.put("layout/fragment_instructor_courses_0", R.layout.fragment_instructor_courses);
    TAGS.put("layout/fragment_instructor_portfolio_0", R.layout.fragment_instructor_portfolio);
    TAGS.put("layout/fragment_login_0", R.layout.fragment_login);
    TAGS.put("layout/fragment_password_recovery_0", R.layout.fragment_password_recovery);
    TAGS.put("layout/fragment_profile_0", R.layout.fragment_profile);
    TAGS.put("layout/fragment_search_0", R.layout.fragment_search);
    TAGS.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
    TAGS.put("layout/fragment_splash_0", R.layout.fragment_splash);
    TAGS.put("layout/fragment_starting_0", R.layout.fragment_starting);
    TAGS.put("layout/fragment_support_help_0", R.layout.fragment_support_help);
    TAGS.put("layout/item_slide_image_0", R.layout.item_slide_image);
    TAGS.put("layout/view_component_attach_file_item_0", R.layout.view_component_attach_file_item);
    TAGS.put("layout/view_component_big_cover_item_0", R.layout.view_component_big_cover_item);
    TAGS.put("layout/view_component_button_0", R.layout.view_component_button);
    TAGS.put("layout/view_component_button_cinnamon_0", R.layout.view_component_button_cinnamon);
    TAGS.put("layout/view_component_button_sugar_0", R.layout.view_component_button_sugar);
    TAGS.put("layout/view_component_category_cover_0", R.layout.view_component_category_cover);
    TAGS.put("layout/view_component_category_cover_full_width_0", R.layout.view_component_category_cover_full_width);
    TAGS.put("layout/view_component_chapter_item_0", R.layout.view_component_chapter_item);
    TAGS.put("layout/view_component_custom_player_0", R.layout.view_component_custom_player);
    // The plain layout tag for index 34. The landscape tag for the same layout id is put last.
    TAGS.put("layout/view_component_custom_player_controls_0", R.layout.view_component_custom_player_controls);
    TAGS.put("layout/view_component_empty_space_0", R.layout.view_component_empty_space);
    TAGS.put("layout/view_component_flexbox_0", R.layout.view_component_flexbox);
    TAGS.put("layout/view_component_framed_0", R.layout.view_component_framed);
    TAGS.put("layout/view_component_h4_line_0", R.layout.view_component_h4_line);
    TAGS.put("layout/view_component_h5_line_0", R.layout.view_component_h5_line);
    TAGS.put("layout/view_component_header_1_0", R.layout.view_component_header_1);
    TAGS.put("layout/view_component_header_2_0", R.layout.view_component_header_2);
    TAGS.put("layout/view_component_header_3_0", R.layout.view_component_header_3);
    TAGS.put("layout/view_component_header_subtitle_0", R.layout.view_component_header_subtitle);
    TAGS.put("layout/view_component_input_0", R.layout.view_component_input);
    TAGS.put("layout/view_component_input_pass_0", R.layout.view_component_input_pass);
    TAGS.put("layout/view_component_instructor_header_0", R.layout.view_component_instructor_header);
    TAGS.put("layout/view_component_label_1_0", R.layout.view_component_label_1);
    TAGS.put("layout/view_component_label_2_0", R.layout.view_component_label_2);
    TAGS.put("layout/view_component_large_cover_item_0", R.layout.view_component_large_cover_item);
    TAGS.put("layout/view_component_master_details_1_0", R.layout.view_component_master_details_1);
    TAGS.put("layout/view_component_master_details_2_0", R.layout.view_component_master_details_2);
    TAGS.put("layout/view_component_master_details_3_0", R.layout.view_component_master_details_3);
    TAGS.put("layout/view_component_middle_cover_item_0", R.layout.view_component_middle_cover_item);
    TAGS.put("layout/view_component_multiple_user_info_0", R.layout.view_component_multiple_user_info);
    TAGS.put("layout/view_component_profile_header_0", R.layout.view_component_profile_header);
    TAGS.put("layout/view_component_secondary_text_2_line_0", R.layout.view_component_secondary_text_2_line);
    TAGS.put("layout/view_component_selector_0", R.layout.view_component_selector);
    TAGS.put("layout/view_component_selector_with_icon_0", R.layout.view_component_selector_with_icon);
    TAGS.put("layout/view_component_seria_item_0", R.layout.view_component_seria_item);
    TAGS.put("layout/view_component_software_0", R.layout.view_component_software);
    TAGS.put("layout/view_component_software_cover_0", R.layout.view_component_software_cover);
    TAGS.put("layout/view_component_software_cover_with_flexable_width_0", R.layout.view_component_software_cover_with_flexable_width);
    TAGS.put("layout/view_component_standard_button_0", R.layout.view_component_standard_button);
    TAGS.put("layout/view_component_tab_0", R.layout.view_component_tab);
    TAGS.put("layout/view_component_text_line_pluto_0", R.layout.view_component_text_line_pluto);
    TAGS.put("layout/view_component_toolbar_amazonas_0", R.layout.view_component_toolbar_amazonas);
    TAGS.put("layout/view_component_toolbar_danube_0", R.layout.view_component_toolbar_danube);
    TAGS.put("layout/view_component_toolbar_ganges_0", R.layout.view_component_toolbar_ganges);
    TAGS.put("layout/view_component_toolbar_irtysh_0", R.layout.view_component_toolbar_irtysh);
    TAGS.put("layout/view_component_toolbar_nile_0", R.layout.view_component_toolbar_nile);
    TAGS.put("layout/view_component_toolbar_volga_0", R.layout.view_component_toolbar_volga);
    TAGS.put("layout/view_component_toolbar_zambezi_0", R.layout.view_component_toolbar_zambezi);
    TAGS.put("layout/view_component_user_info_0", R.layout.view_component_user_info);
    TAGS.put("layout/view_component_video_info_0", R.layout.view_component_video_info);
    TAGS.put("layout/view_component_virtual_list_0", R.layout.view_component_virtual_list);
    TAGS.put("layout/view_component_virtual_list_as_flexed_0", R.layout.view_component_virtual_list_as_flexed);
    TAGS.put("layout/view_component_warning_textview_0", R.layout.view_component_warning_textview);
    TAGS.put("layout/widget_input_with_buttons_0", R.layout.widget_input_with_buttons);
    TAGS.put("layout/widget_search_tabs_0", R.layout.widget_search_tabs);
    TAGS.put("layout/widget_standard_button_0", R.layout.widget_standard_button);
    TAGS.put("layout/widget_standard_button_centered_0", R.layout.widget_standard_button_centered);
    TAGS.put("layout/widget_standard_button_with_icon_0", R.layout.widget_standard_button_with_icon);
    TAGS.put("layout/widget_standard_button_with_icon_centered_0", R.layout.widget_standard_button_with_icon_centered);
    TAGS.put("layout/widget_standard_input_0", R.layout.widget_standard_input);
    // Both tags of view_component_custom_player_controls map to one layout id, so the 85 keys give
    // 84 distinct values. Example: this tag gives R.layout.view_component_custom_player_controls,
    // LAYOUT_IDS gives 34, and case 34 returns VideoControlsBinding because it tests the tag
    // again.
    TAGS.put("layout-land/view_component_custom_player_controls_0", R.layout.view_component_custom_player_controls);
  }

  /**
   * Reverse lookup from a root-view tag to a layout id. The result is 0 for a null tag and for any
   * tag not in TAGS, including tags of other modules' layouts, so 0 means "not found here". A
   * non-zero result is a layout id that getDataBinder recognises.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this check makes the 0 result for a null tag
    // independent of what TAGS contains.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null.
    Integer id = TAGS.get(tag);
    // Null is turned into 0 here rather than unboxed, since unboxing null would throw
    // NullPointerException.
    return id == null ? 0 : id;
  }

  // The variable ids that the bindings of this module notify and set.
  private static final String[] BR_NAMES = {"_all", "item", "text", "state"};

  /**
   * Turns a variable id into its name by position in BR_NAMES: 0 is "_all", 1 "item", 2 "text" and
   * 3 "state". An id below 0, or 4 and above, returns null rather than throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are tested: -1 fails the first and 4 fails the second, each giving null, while 3
    // passes both and gives "state". Position is the mapping, so inserting a name anywhere but the
    // end shifts the name of every later id.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Returns the binder mappers of the modules this one depends on, creating one new instance of
   * each on every call. These are the androidx base adapters mapper and four mappers from other
   * packages of the program. A caller that combines mappers can resolve those modules' layouts and
   * tags, which this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A fresh mapper object is created on each call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obnelia.core.DataBinderMapperImpl());
    result.add(new com.obnelia.theme.DataBinderMapperImpl());
    result.add(new com.obnelia.twofactor.DataBinderMapperImpl());
    result.add(new com.obnelia.zendesk.DataBinderMapperImpl());
    // Each call returns a new ArrayList, so a caller may change the list without affecting what
    // later calls return.
    return result;
  }
}
