/*
 * Maps drawable resource names to fixed int IDs, all held as public static final fields on a final
 * class that cannot be instantiated, so callers read them as R$drawable.name. Most fields get a
 * literal initializer, which makes each a compile-time constant that Java copies into any class
 * reading it. Seven fields are blank finals filled in by the static block at the end, so callers
 * read those at run time instead. Across the whole class, values rise strictly in declaration
 * order, with gaps, so no two fields share an ID.
 */
package com.huantansheng.easyphotos;

//CHECKSTYLE:OFF
/**
 * Drawable resource IDs
 */

public final class R$drawable {
  /**
   * Every member is static and the class is final, so no subclass can reach this constructor and
   * no instance is ever needed. Its being private keeps other code from calling new R$drawable();
   * only code inside this class could create one, and none does.
   */
  private R$drawable() {
    // This class is non instantiable.
  }

  /**
   * This is the smallest value in the class. From here through the last uncommented field, each ID
   * is exactly one more than the one before it, ending at 2131231408.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231356;

  /**
   * Because the initializer is a literal, the field is a constant expression. A caller may use it
   * as a switch case label or in another constant, and the number itself, not a field read, ends
   * up in the caller.
   */
  public static final int abc_action_bar_item_background_material = 2131231357;

  public static final int abc_btn_borderless_material = 2131231358;

  /**
   * This ID and the one on the next field are separate resources one apart (2131231359 and
   * 2131231360). Both are plain ints, so the compiler will not notice if one is passed where the
   * other was meant.
   */
  public static final int abc_btn_check_material = 2131231359;

  public static final int abc_btn_check_material_anim = 2131231360;

  /**
   * The suffixes in these names do not produce the IDs. The name ending 000 maps to 2131231361 and
   * the one ending 015 to 2131231362, one apart, so an ID cannot be computed from a suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231361;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231362;

  public static final int abc_btn_colored_material = 2131231363;

  /**
   * Each field is unique across the class, so comparing a stored int with this field by == tells
   * which of these drawables it names without any lookup.
   */
  public static final int abc_btn_default_mtrl_shape = 2131231364;

  public static final int abc_btn_radio_material = 2131231365;

  public static final int abc_btn_radio_material_anim = 2131231366;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231367;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231368;

  /**
   * As with the check and radio pairs, the suffixes 00001 and 00012 give IDs of 2131231369 and
   * 2131231370, a step of one, not eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231369;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231370;

  public static final int abc_cab_background_internal_bg = 2131231371;

  public static final int abc_cab_background_top_material = 2131231372;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231373;

  public static final int abc_control_background_material = 2131231374;

  public static final int abc_dialog_material_background = 2131231375;

  public static final int abc_edit_text_material = 2131231376;

  /**
   * Renaming a field breaks every caller that uses the old name. Changing only the number leaves
   * callers that were compiled earlier with the old value copied in, until they are rebuilt.
   */
  public static final int abc_ic_ab_back_material = 2131231377;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231378;

  public static final int abc_ic_clear_material = 2131231379;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231380;

  public static final int abc_ic_go_search_api_material = 2131231381;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231382;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231383;

  public static final int abc_ic_menu_overflow_material = 2131231384;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231385;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231386;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231387;

  public static final int abc_ic_search_api_material = 2131231388;

  public static final int abc_ic_voice_search_api_material = 2131231389;

  public static final int abc_item_background_holo_dark = 2131231390;

  public static final int abc_item_background_holo_light = 2131231391;

  /**
   * This divider entry and its alpha variant on the next field are consecutive, 2131231392 and
   * 2131231393. Code that walks IDs by adding one works inside this run only, because later fields
   * skip values.
   */
  public static final int abc_list_divider_material = 2131231392;

  public static final int abc_list_divider_mtrl_alpha = 2131231393;

  public static final int abc_list_focused_holo = 2131231394;

  public static final int abc_list_longpressed_holo = 2131231395;

  public static final int abc_list_pressed_holo_dark = 2131231396;

  public static final int abc_list_pressed_holo_light = 2131231397;

  /**
   * Long names are kept exactly as written. Any reference elsewhere must match them character for
   * character, since the compiler matches by field name.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131231398;

  public static final int abc_list_selector_background_transition_holo_light = 2131231399;

  public static final int abc_list_selector_disabled_holo_dark = 2131231400;

  public static final int abc_list_selector_disabled_holo_light = 2131231401;

  public static final int abc_list_selector_holo_dark = 2131231402;

  public static final int abc_list_selector_holo_light = 2131231403;

  /**
   * This and the popup entry below are two separate IDs (2131231404 and 2131231405), even though
   * their names share the same trailing mult part.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231404;

  public static final int abc_popup_background_mtrl_mult = 2131231405;

  public static final int abc_ratingbar_indicator_material = 2131231406;

  public static final int abc_ratingbar_material = 2131231407;

  /**
   * This is the last field of the unbroken run that starts at 2131231356. The next field continues
   * at 2131231409, but later fields skip values (for example, 2131231418 is followed by
   * 2131231421), so the IDs are not dense across the class.
   */
  public static final int abc_ratingbar_small_material = 2131231408;

  // Drawable resource ID: abc_scrubber_control_off_mtrl_alpha
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231409;

  // Drawable resource ID: abc_scrubber_control_to_pressed_mtrl_000
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231410;

  // Drawable resource ID: abc_scrubber_control_to_pressed_mtrl_005
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231411;

  // Drawable resource ID: abc_scrubber_primary_mtrl_alpha
  public static final int abc_scrubber_primary_mtrl_alpha = 2131231412;

  // Drawable resource ID: abc_scrubber_track_mtrl_alpha
  public static final int abc_scrubber_track_mtrl_alpha = 2131231413;

  // Drawable resource ID: abc_seekbar_thumb_material
  public static final int abc_seekbar_thumb_material = 2131231414;

  // Drawable resource ID: abc_seekbar_tick_mark_material
  public static final int abc_seekbar_tick_mark_material = 2131231415;

  // Drawable resource ID: abc_seekbar_track_material
  public static final int abc_seekbar_track_material = 2131231416;

  // Drawable resource ID: abc_spinner_mtrl_am_alpha
  public static final int abc_spinner_mtrl_am_alpha = 2131231417;

  // Drawable resource ID: abc_spinner_textfield_background_material
  public static final int abc_spinner_textfield_background_material = 2131231418;

  // Drawable resource ID: abc_switch_thumb_material
  public static final int abc_switch_thumb_material = 2131231421;

  // Drawable resource ID: abc_switch_track_mtrl_alpha
  public static final int abc_switch_track_mtrl_alpha = 2131231422;

  // Drawable resource ID: abc_tab_indicator_material
  public static final int abc_tab_indicator_material = 2131231423;

  // Drawable resource ID: abc_tab_indicator_mtrl_alpha
  public static final int abc_tab_indicator_mtrl_alpha = 2131231424;

  // Drawable resource ID: abc_text_cursor_material
  public static final int abc_text_cursor_material = 2131231425;

  // Drawable resource ID: abc_textfield_activated_mtrl_alpha
  public static final int abc_textfield_activated_mtrl_alpha = 2131231429;

  // Drawable resource ID: abc_textfield_default_mtrl_alpha
  public static final int abc_textfield_default_mtrl_alpha = 2131231430;

  // Drawable resource ID: abc_textfield_search_activated_mtrl_alpha
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231431;

  // Drawable resource ID: abc_textfield_search_default_mtrl_alpha
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231432;

  // Drawable resource ID: abc_textfield_search_material
  public static final int abc_textfield_search_material = 2131231433;

  // Drawable resource ID: abc_vector_test
  public static final int abc_vector_test = 2131231434;

  // Drawable resource ID: avd_hide_password
  public static final int avd_hide_password = 2131231437;

  // Drawable resource ID: avd_show_password
  public static final int avd_show_password = 2131231438;

  // Drawable resource ID: bg_dialog_album_items_background_easy_photos
  public static final int bg_dialog_album_items_background_easy_photos = 2131231440;

  // Drawable resource ID: bg_dialog_loading_easy_photos
  public static final int bg_dialog_loading_easy_photos = 2131231441;

  // Drawable resource ID: bg_menu_done_easy_photos
  public static final int bg_menu_done_easy_photos = 2131231442;

  // Drawable resource ID: bg_second_level_menu_easy_photos
  public static final int bg_second_level_menu_easy_photos = 2131231445;

  // Drawable resource ID: bg_seek_bar_alpha_easy_photos
  public static final int bg_seek_bar_alpha_easy_photos = 2131231446;

  // Drawable resource ID: bg_select_false_easy_photos
  public static final int bg_select_false_easy_photos;

  // Drawable resource ID: bg_select_false_unable_easy_photos
  public static final int bg_select_false_unable_easy_photos;

  // Drawable resource ID: bg_select_true_easy_photos
  public static final int bg_select_true_easy_photos;

  // Drawable resource ID: bg_selected_frame_easy_photos
  public static final int bg_selected_frame_easy_photos = 2131231450;

  // Drawable resource ID: bg_selected_frame_puzzle_easy_photos
  public static final int bg_selected_frame_puzzle_easy_photos = 2131231451;

  // Drawable resource ID: bg_text_sticker_editor_easy_photos
  public static final int bg_text_sticker_editor_easy_photos = 2131231452;

  // Drawable resource ID: btn_checkbox_checked_mtrl
  public static final int btn_checkbox_checked_mtrl = 2131231453;

  // Drawable resource ID: btn_checkbox_checked_to_unchecked_mtrl_animation
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231454;

  // Drawable resource ID: btn_checkbox_unchecked_mtrl
  public static final int btn_checkbox_unchecked_mtrl = 2131231455;

  // Drawable resource ID: btn_checkbox_unchecked_to_checked_mtrl_animation
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231456;

  // Drawable resource ID: btn_radio_off_mtrl
  public static final int btn_radio_off_mtrl = 2131231457;

  // Drawable resource ID: btn_radio_off_to_on_mtrl_animation
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231458;

  // Drawable resource ID: btn_radio_on_mtrl
  public static final int btn_radio_on_mtrl = 2131231459;

  // Drawable resource ID: btn_radio_on_to_off_mtrl_animation
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231460;

  // Drawable resource ID: design_fab_background
  public static final int design_fab_background = 2131231465;

  // Drawable resource ID: design_ic_visibility
  public static final int design_ic_visibility = 2131231466;

  // Drawable resource ID: design_ic_visibility_off
  public static final int design_ic_visibility_off = 2131231467;

  // Drawable resource ID: design_password_eye
  public static final int design_password_eye = 2131231468;

  // Drawable resource ID: design_snackbar_background
  public static final int design_snackbar_background = 2131231469;

  // Drawable resource ID: ic_album_item_choose_easy_photos
  public static final int ic_album_item_choose_easy_photos = 2131231552;

  // Drawable resource ID: ic_album_items_name_easy_photos
  public static final int ic_album_items_name_easy_photos = 2131231553;

  // Drawable resource ID: ic_arrow_back_easy_photos
  public static final int ic_arrow_back_easy_photos = 2131231554;

  // Drawable resource ID: ic_arrow_down_easy_photos
  public static final int ic_arrow_down_easy_photos;

  // Drawable resource ID: ic_arrow_up_easy_photos
  public static final int ic_arrow_up_easy_photos;

  // Drawable resource ID: ic_black_easy_photos
  public static final int ic_black_easy_photos = 2131231566;

  // Drawable resource ID: ic_blue_easy_photos
  public static final int ic_blue_easy_photos = 2131231567;

  // Drawable resource ID: ic_camera_easy_photos
  public static final int ic_camera_easy_photos = 2131231568;

  // Drawable resource ID: ic_clear_easy_photos
  public static final int ic_clear_easy_photos = 2131231569;

  // Drawable resource ID: ic_cyan_easy_photos
  public static final int ic_cyan_easy_photos = 2131231571;

  // Drawable resource ID: ic_delete_easyy_photos
  public static final int ic_delete_easyy_photos = 2131231572;

  // Drawable resource ID: ic_edit_easy_photos
  public static final int ic_edit_easy_photos = 2131231573;

  // Drawable resource ID: ic_gray_easy_photos
  public static final int ic_gray_easy_photos = 2131231574;

  // Drawable resource ID: ic_green_easy_photos
  public static final int ic_green_easy_photos = 2131231575;

  // Drawable resource ID: ic_mtrl_checked_circle
  public static final int ic_mtrl_checked_circle = 2131231581;

  // Drawable resource ID: ic_mtrl_chip_checked_black
  public static final int ic_mtrl_chip_checked_black = 2131231582;

  // Drawable resource ID: ic_mtrl_chip_checked_circle
  public static final int ic_mtrl_chip_checked_circle = 2131231583;

  // Drawable resource ID: ic_mtrl_chip_close_circle
  public static final int ic_mtrl_chip_close_circle = 2131231584;

  // Drawable resource ID: ic_notifications_easy_photos
  public static final int ic_notifications_easy_photos = 2131231585;

  // Drawable resource ID: ic_orange_easy_photos
  public static final int ic_orange_easy_photos = 2131231586;

  // Drawable resource ID: ic_play_easy_photos
  public static final int ic_play_easy_photos = 2131231587;

  // Drawable resource ID: ic_purple_easy_photos
  public static final int ic_purple_easy_photos = 2131231588;

  // Drawable resource ID: ic_puzzle_corner_easy_photos
  public static final int ic_puzzle_corner_easy_photos = 2131231589;

  // Drawable resource ID: ic_puzzle_flip_easy_photos
  public static final int ic_puzzle_flip_easy_photos = 2131231590;

  // Drawable resource ID: ic_puzzle_mirror_easy_photos
  public static final int ic_puzzle_mirror_easy_photos = 2131231591;

  // Drawable resource ID: ic_puzzle_padding_easy_photos
  public static final int ic_puzzle_padding_easy_photos = 2131231592;

  // Drawable resource ID: ic_puzzle_replace_easy_photos
  public static final int ic_puzzle_replace_easy_photos = 2131231593;

  // Drawable resource ID: ic_puzzle_rotate_easy_photos
  public static final int ic_puzzle_rotate_easy_photos = 2131231594;

  // Drawable resource ID: ic_red_easy_photos
  public static final int ic_red_easy_photos = 2131231595;

  // Drawable resource ID: ic_selector_easy_photos
  public static final int ic_selector_easy_photos;

  // Drawable resource ID: ic_selector_true_easy_photos
  public static final int ic_selector_true_easy_photos;

  // Drawable resource ID: ic_settings_easy_photos
  public static final int ic_settings_easy_photos = 2131231598;

  // Drawable resource ID: ic_white_easy_photos
  public static final int ic_white_easy_photos = 2131231599;

  // Drawable resource ID: ic_yelow_easy_photos
  public static final int ic_yelow_easy_photos = 2131231600;

  // Drawable resource ID: mtrl_dialog_background
  public static final int mtrl_dialog_background = 2131232517;

  // Drawable resource ID: mtrl_dropdown_arrow
  public static final int mtrl_dropdown_arrow = 2131232518;

  // Drawable resource ID: mtrl_ic_arrow_drop_down
  public static final int mtrl_ic_arrow_drop_down = 2131232519;

  // Drawable resource ID: mtrl_ic_arrow_drop_up
  public static final int mtrl_ic_arrow_drop_up = 2131232520;

  // Drawable resource ID: mtrl_ic_cancel
  public static final int mtrl_ic_cancel = 2131232521;

  // Drawable resource ID: mtrl_ic_error
  public static final int mtrl_ic_error = 2131232522;

  // Drawable resource ID: mtrl_popupmenu_background
  public static final int mtrl_popupmenu_background = 2131232524;

  // Drawable resource ID: mtrl_tabs_default_indicator
  public static final int mtrl_tabs_default_indicator = 2131232526;

  // Drawable resource ID: navigation_empty_icon
  public static final int navigation_empty_icon = 2131232527;

  // Drawable resource ID: notification_action_background
  public static final int notification_action_background = 2131232528;

  // Drawable resource ID: notification_bg
  public static final int notification_bg = 2131232529;

  // Drawable resource ID: notification_bg_low
  public static final int notification_bg_low = 2131232530;

  // Drawable resource ID: notification_bg_low_normal
  public static final int notification_bg_low_normal = 2131232531;

  // Drawable resource ID: notification_bg_low_pressed
  public static final int notification_bg_low_pressed = 2131232532;

  // Drawable resource ID: notification_bg_normal
  public static final int notification_bg_normal = 2131232533;

  // Drawable resource ID: notification_bg_normal_pressed
  public static final int notification_bg_normal_pressed = 2131232534;

  // Drawable resource ID: notification_icon_background
  public static final int notification_icon_background = 2131232535;

  // Drawable resource ID: notification_template_icon_bg
  public static final int notification_template_icon_bg = 2131232536;

  // Drawable resource ID: notification_template_icon_low_bg
  public static final int notification_template_icon_low_bg = 2131232537;

  // Drawable resource ID: notification_tile_bg
  public static final int notification_tile_bg = 2131232538;

  // Drawable resource ID: notify_panel_notification_icon_bg
  public static final int notify_panel_notification_icon_bg = 2131232539;

  // Drawable resource ID: progress_bar_easy_photos
  public static final int progress_bar_easy_photos = 2131232541;

  // Drawable resource ID: test_custom_background
  public static final int test_custom_background = 2131232652;

  // Drawable resource ID: thumb_seek_bar_alpha_easy_photos
  public static final int thumb_seek_bar_alpha_easy_photos = 2131232654;

  // Drawable resource ID: tooltip_frame_dark
  public static final int tooltip_frame_dark = 2131232655;

  // Drawable resource ID: tooltip_frame_light
  public static final int tooltip_frame_light = 2131232656;

  // Assigned at class initialization, so these are not inlined as compile-time constants
  static {
    // These blank finals have no initializer, so Java requires this block to assign each one
    // exactly once. Dropping a line, or assigning the same field twice, is a compile error. The
    // value 2131231447 fills the slot just after bg_seek_bar_alpha_easy_photos at 2131231446.
    bg_select_false_easy_photos = 2131231447;
    // The value 2131231448 sits between its neighbours, 2131231447 and 2131231449, so the whole
    // class keeps its ascending order even though these three values are set here and not at their
    // declarations.
    bg_select_false_unable_easy_photos = 2131231448;
    // This field is not a constant expression, so callers read its current value at run time.
    // Changing 2131231449 here takes effect without rebuilding them, unlike a literal-initialized
    // field, whose number is already copied into compiled callers.
    bg_select_true_easy_photos = 2131231449;
    // A switch label such as case R$drawable.ic_arrow_down_easy_photos will not compile, because
    // the field is final without being a constant expression. Callers that need to branch on it
    // must use if and ==. The value 2131231556 follows ic_arrow_back_easy_photos at 2131231554.
    ic_arrow_down_easy_photos = 2131231556;
    // Reading this field, or any other blank final set in this block, runs the static initializer
    // once if it has not run yet. Reading a literal-initialized field does not, since its value is
    // already inlined.
    ic_arrow_up_easy_photos = 2131231557;
    // The values 2131231596 and 2131231597 on this line and the next fill the slots between
    // ic_red_easy_photos at 2131231595 and ic_settings_easy_photos at 2131231598, so no other
    // field in the class collides with them.
    ic_selector_easy_photos = 2131231596;
    // This is the last assignment the block makes. Once the block finishes, all seven fields hold
    // their final values, and no code anywhere can reassign them, since Java forbids writing to a
    // final field outside this initializer.
    ic_selector_true_easy_photos = 2131231597;
  }
}
