/*
 * Maps string resource names to fixed int ids. Most fields are constant variables with inline
 * initializers. cache_pref_key and theo_pip_placeholder are blank finals that get their values in
 * the static block, so they are not compile-time constants. A reader such as StringRefs therefore
 * reads them from this class at run time, instead of having the number copied into its own class
 * file. The values rise with declaration order, and no two fields share one.
 */
package app.resources.ids;

public final class StringResources {

    /**
     * The abc_ entries run without a gap from 2131886083 to 2131886109, each one above the
     * previous, twenty-seven ids in all. A name inserted here must not reuse any of these values.
     */
    public static final int abc_action_bar_home_description = 2131886083;

    public static final int abc_action_bar_up_description = 2131886084;

    public static final int abc_action_menu_overflow_description = 2131886085;

    public static final int abc_action_mode_done = 2131886086;

    public static final int abc_activity_chooser_view_see_all = 2131886087;

    public static final int abc_activitychooserview_choose_application = 2131886088;

    public static final int abc_capital_off = 2131886089;

    public static final int abc_capital_on = 2131886090;

    public static final int abc_menu_alt_shortcut_label = 2131886091;

    public static final int abc_menu_ctrl_shortcut_label = 2131886092;

    public static final int abc_menu_delete_shortcut_label = 2131886093;

    public static final int abc_menu_enter_shortcut_label = 2131886094;

    public static final int abc_menu_function_shortcut_label = 2131886095;

    public static final int abc_menu_meta_shortcut_label = 2131886096;

    public static final int abc_menu_shift_shortcut_label = 2131886097;

    public static final int abc_menu_space_shortcut_label = 2131886098;

    public static final int abc_menu_sym_shortcut_label = 2131886099;

    public static final int abc_prepend_shortcut_label = 2131886100;

    public static final int abc_search_hint = 2131886101;

    public static final int abc_searchview_description_clear = 2131886102;

    public static final int abc_searchview_description_query = 2131886103;

    public static final int abc_searchview_description_search = 2131886104;

    public static final int abc_searchview_description_submit = 2131886105;

    public static final int abc_searchview_description_voice = 2131886106;

    public static final int abc_shareactionprovider_share_with = 2131886107;

    public static final int abc_shareactionprovider_share_with_application = 2131886108;

    public static final int abc_toolbar_collapse_description = 2131886109;

    /**
     * app_name sits at 2131886121, twelve above the last abc_ value, so no field of this class
     * takes a value between them.
     */
    public static final int app_name = 2131886121;

    /**
     * Declared without an initializer, and the static block assigns 2131886134. That value falls
     * between app_name and cast_ad_label and keeps the ascending order. Java requires it to be
     * assigned exactly once during class initialization, so dropping that assignment fails to
     * compile.
     */
    public static final int cache_pref_key;

    /**
     * The cast_ entries start at 2131886137 and climb by one to cast_disconnect at 2131886142. The
     * next entry jumps to 2131886144, so 2131886143 is skipped.
     */
    public static final int cast_ad_label = 2131886137;

    public static final int cast_casting_to_device = 2131886138;

    public static final int cast_closed_captions = 2131886139;

    public static final int cast_closed_captions_unavailable = 2131886140;

    public static final int cast_connecting_to_device = 2131886141;

    public static final int cast_disconnect = 2131886142;

    /**
     * 2131886144 resumes the cast_ sequence after the skipped value, and each following entry adds
     * one up to cast_unmute at 2131886181.
     */
    public static final int cast_expanded_controller_ad_image_description = 2131886144;

    public static final int cast_expanded_controller_ad_in_progress = 2131886145;

    public static final int cast_expanded_controller_background_image = 2131886146;

    public static final int cast_expanded_controller_live_head_description = 2131886147;

    public static final int cast_expanded_controller_live_stream_indicator = 2131886148;

    public static final int cast_expanded_controller_loading = 2131886149;

    public static final int cast_expanded_controller_skip_ad_label = 2131886150;

    public static final int cast_expanded_controller_skip_ad_text = 2131886151;

    public static final int cast_forward = 2131886152;

    public static final int cast_forward_10 = 2131886153;

    public static final int cast_forward_30 = 2131886154;

    public static final int cast_intro_overlay_button_text = 2131886155;

    public static final int cast_invalid_stream_duration_text = 2131886156;

    public static final int cast_invalid_stream_position_text = 2131886157;

    public static final int cast_live_label = 2131886158;

    public static final int cast_mute = 2131886159;

    public static final int cast_notification_connected_message = 2131886160;

    public static final int cast_notification_connecting_message = 2131886161;

    public static final int cast_notification_default_channel_name = 2131886162;

    public static final int cast_notification_disconnect = 2131886163;

    public static final int cast_pause = 2131886164;

    public static final int cast_play = 2131886165;

    public static final int cast_rewind = 2131886166;

    public static final int cast_rewind_10 = 2131886167;

    public static final int cast_rewind_30 = 2131886168;

    public static final int cast_seek_bar = 2131886169;

    public static final int cast_skip_next = 2131886170;

    public static final int cast_skip_prev = 2131886171;

    public static final int cast_stop = 2131886172;

    public static final int cast_stop_live_stream = 2131886173;

    public static final int cast_tracks_chooser_dialog_audio = 2131886174;

    public static final int cast_tracks_chooser_dialog_cancel = 2131886175;

    public static final int cast_tracks_chooser_dialog_closed_captions = 2131886176;

    public static final int cast_tracks_chooser_dialog_default_track_name = 2131886177;

    public static final int cast_tracks_chooser_dialog_none = 2131886178;

    public static final int cast_tracks_chooser_dialog_ok = 2131886179;

    public static final int cast_tracks_chooser_dialog_subtitles = 2131886180;

    public static final int cast_unmute = 2131886181;

    /**
     * The common_ entries take the unbroken run 2131886213 through 2131886230, eighteen ids,
     * starting thirty-two above cast_unmute.
     */
    public static final int common_google_play_services_enable_button = 2131886213;

    public static final int common_google_play_services_enable_text = 2131886214;

    public static final int common_google_play_services_enable_title = 2131886215;

    public static final int common_google_play_services_install_button = 2131886216;

    public static final int common_google_play_services_install_text = 2131886217;

    public static final int common_google_play_services_install_title = 2131886218;

    public static final int common_google_play_services_notification_channel_name = 2131886219;

    public static final int common_google_play_services_notification_ticker = 2131886220;

    public static final int common_google_play_services_unknown_issue = 2131886221;

    public static final int common_google_play_services_unsupported_text = 2131886222;

    public static final int common_google_play_services_update_button = 2131886223;

    public static final int common_google_play_services_update_text = 2131886224;

    public static final int common_google_play_services_update_title = 2131886225;

    public static final int common_google_play_services_updating_text = 2131886226;

    public static final int common_google_play_services_wear_update_text = 2131886227;

    /**
     * common_open_on_phone and the two sign-in labels continue the same run without a break,
     * ending at 2131886230.
     */
    public static final int common_open_on_phone = 2131886228;

    public static final int common_signin_button_text = 2131886229;

    public static final int common_signin_button_text_long = 2131886230;

    /**
     * The mr_ entries climb by one from 2131886384 to 2131886403, then skip 2131886404 and
     * continue from 2131886405 to 2131886408.
     */
    public static final int mr_button_content_description = 2131886384;

    public static final int mr_cast_button_connected = 2131886385;

    public static final int mr_cast_button_connecting = 2131886386;

    public static final int mr_cast_button_disconnected = 2131886387;

    public static final int mr_cast_dialog_title_view_placeholder = 2131886388;

    public static final int mr_chooser_searching = 2131886389;

    public static final int mr_chooser_title = 2131886390;

    public static final int mr_controller_album_art = 2131886391;

    public static final int mr_controller_casting_screen = 2131886392;

    public static final int mr_controller_close_description = 2131886393;

    public static final int mr_controller_collapse_group = 2131886394;

    public static final int mr_controller_disconnect = 2131886395;

    public static final int mr_controller_expand_group = 2131886396;

    public static final int mr_controller_no_info_available = 2131886397;

    public static final int mr_controller_no_media_selected = 2131886398;

    public static final int mr_controller_pause = 2131886399;

    public static final int mr_controller_play = 2131886400;

    public static final int mr_controller_stop = 2131886401;

    public static final int mr_controller_stop_casting = 2131886402;

    public static final int mr_controller_volume_slider = 2131886403;

    /**
     * mr_dialog_groupable_header at 2131886405 resumes the mr_ run after 2131886404, which no
     * field here uses.
     */
    public static final int mr_dialog_groupable_header = 2131886405;

    public static final int mr_dialog_transferable_header = 2131886406;

    public static final int mr_system_route_name = 2131886407;

    public static final int mr_user_route_category_name = 2131886408;

    /**
     * The last three values are spread out: 2131886553, 2131886573 and, set in the static block,
     * 2131886588 for theo_pip_placeholder.
     */
    public static final int search_menu_title = 2131886553;

    public static final int status_bar_notification_info_overflow = 2131886573;

    /**
     * Like cache_pref_key, this field is left blank here and assigned once in the static block.
     * StringRefs reads it, and it is distinct from the id of the same name in IdResources.
     */
    public static final int theo_pip_placeholder;

    static {
        // Runs once, the first time the class is initialized, for example when StringRefs reads
        // one of these two fields. The order of the two assignments does not matter, since neither
        // value depends on the other.
        cache_pref_key = 2131886134;
        theo_pip_placeholder = 2131886588;
    }
}
