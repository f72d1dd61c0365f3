/*
 * Holds one int identifier per named drawable as static compile-time constants, with no state,
 * logic or call order of its own. Code elsewhere reads a field by name and uses its number in
 * place of a literal. The values rise through the table in declaration order but skip numbers in
 * places, so a field's value cannot be derived from its neighbour's.
 */
package com.bytedance.gromore;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. It is reached only through its static fields. Each field is a constant variable
 * under Java rules, so javac copies its value into every class that reads it. A changed number
 * here reaches those classes only after they are recompiled.
 */
public final class R$drawable {
    /**
     * The abc_ group runs from 2131231356 to 2131231434 but is not contiguous. Because each value
     * is a constant expression, it can also serve as a case label in a switch over drawable
     * identifiers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231356;
    public static final int abc_action_bar_item_background_material = 2131231357;
    public static final int abc_btn_borderless_material = 2131231358;
    public static final int abc_btn_check_material = 2131231359;
    /**
     * The value jumps from 2131231359 on the line above to 2131231361 here, skipping 2131231360.
     * Adding one to abc_btn_check_material therefore does not give this field's value, so callers
     * must name the field they want.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231361;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231362;
    public static final int abc_btn_colored_material = 2131231363;
    public static final int abc_btn_default_mtrl_shape = 2131231364;
    public static final int abc_btn_radio_material = 2131231365;
    /**
     * Another skipped number, 2131231366, sits between abc_btn_radio_material and this field. It
     * is one more reason to treat each identifier as opaque and never compute it arithmetically.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231367;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231368;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231369;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231370;
    public static final int abc_cab_background_internal_bg = 2131231371;
    public static final int abc_cab_background_top_material = 2131231372;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231373;
    public static final int abc_control_background_material = 2131231374;
    public static final int abc_dialog_material_background = 2131231375;
    public static final int abc_edit_text_material = 2131231376;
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
    public static final int abc_list_divider_material = 2131231392;
    public static final int abc_list_divider_mtrl_alpha = 2131231393;
    public static final int abc_list_focused_holo = 2131231394;
    public static final int abc_list_longpressed_holo = 2131231395;
    public static final int abc_list_pressed_holo_dark = 2131231396;
    public static final int abc_list_pressed_holo_light = 2131231397;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231398;
    public static final int abc_list_selector_background_transition_holo_light = 2131231399;
    public static final int abc_list_selector_disabled_holo_dark = 2131231400;
    public static final int abc_list_selector_disabled_holo_light = 2131231401;
    public static final int abc_list_selector_holo_dark = 2131231402;
    public static final int abc_list_selector_holo_light = 2131231403;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231404;
    public static final int abc_popup_background_mtrl_mult = 2131231405;
    public static final int abc_ratingbar_indicator_material = 2131231406;
    public static final int abc_ratingbar_material = 2131231407;
    public static final int abc_ratingbar_small_material = 2131231408;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231409;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231410;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231411;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231412;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231413;
    public static final int abc_seekbar_thumb_material = 2131231414;
    public static final int abc_seekbar_tick_mark_material = 2131231415;
    public static final int abc_seekbar_track_material = 2131231416;
    public static final int abc_spinner_mtrl_am_alpha = 2131231417;
    public static final int abc_spinner_textfield_background_material = 2131231418;
    /**
     * The values 2131231419 and 2131231420 are absent here, so the run from
     * abc_spinner_textfield_background_material to abc_switch_thumb_material steps by three rather
     * than one.
     */
    public static final int abc_switch_thumb_material = 2131231421;
    public static final int abc_switch_track_mtrl_alpha = 2131231422;
    public static final int abc_tab_indicator_material = 2131231423;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231424;
    public static final int abc_text_cursor_material = 2131231425;
    /**
     * Three values, 2131231426 to 2131231428, are skipped after abc_text_cursor_material. Code
     * that walks this table by index or by counting values would drift out of step at this point.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231429;
    public static final int abc_textfield_default_mtrl_alpha = 2131231430;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231431;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231432;
    public static final int abc_textfield_search_material = 2131231433;
    public static final int abc_vector_test = 2131231434;
    /**
     * The two bg_round fields follow abc_vector_test after a gap of nine values, and they are
     * adjacent to each other at 2131231443 and 2131231444.
     */
    public static final int bg_round_blue = 2131231443;
    public static final int bg_round_white = 2131231444;
    /**
     * The largest jump in the table comes here, from 2131231444 to 2131232497. The live_loading
     * pair that follows is contiguous.
     */
    public static final int live_loading_anim = 2131232497;
    public static final int live_loading_background = 2131232498;
    /**
     * The twelve notification fields and notify_panel_notification_icon_bg run without gaps from
     * 2131232528 to 2131232539. Since nothing guarantees that elsewhere, treat that run as a
     * property of this table only.
     */
    public static final int notification_action_background = 2131232528;
    public static final int notification_bg = 2131232529;
    public static final int notification_bg_low = 2131232530;
    public static final int notification_bg_low_normal = 2131232531;
    public static final int notification_bg_low_pressed = 2131232532;
    public static final int notification_bg_normal = 2131232533;
    public static final int notification_bg_normal_pressed = 2131232534;
    public static final int notification_icon_background = 2131232535;
    public static final int notification_template_icon_bg = 2131232536;
    public static final int notification_template_icon_low_bg = 2131232537;
    public static final int notification_tile_bg = 2131232538;
    public static final int notify_panel_notification_icon_bg = 2131232539;
    /**
     * From this field to the last constant, values climb by exactly one per line, from 2131232655
     * to 2131232813. Inserting or reordering a field in that run by hand would shift no other
     * value, because each number is written out literally.
     */
    public static final int tooltip_frame_dark = 2131232655;
    public static final int tooltip_frame_light = 2131232656;
    /**
     * The tt_ fields span 2131232657 to 2131232802, 146 consecutive values on 146 lines. Variants
     * such as tt_ad_logo, tt_ad_logo_backup, tt_ad_logo_new and tt_ad_logo_small are separate
     * identifiers with nothing shared beyond their name prefix.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131232657;
    public static final int tt_ad_logo = 2131232658;
    public static final int tt_ad_logo_backup = 2131232659;
    public static final int tt_ad_logo_new = 2131232660;
    public static final int tt_ad_logo_small = 2131232661;
    public static final int tt_ad_skip_btn_bg = 2131232662;
    /**
     * The three tt_adapter_ fields are consecutive, 2131232663 to 2131232665. As with every field
     * here, code selecting among them must pick the field by name rather than offset from one of
     * them.
     */
    public static final int tt_adapter_baidu_logo = 2131232663;
    public static final int tt_adapter_gdt_logo = 2131232664;
    public static final int tt_adapter_ks_logo = 2131232665;
    public static final int tt_adl_action_bg = 2131232666;
    public static final int tt_adl_action_new_bg = 2131232667;
    public static final int tt_adl_download_progress_bar_horizontal = 2131232668;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131232669;
    public static final int tt_adl_install_action_bg = 2131232670;
    public static final int tt_app_detail_back_btn = 2131232671;
    public static final int tt_app_detail_black = 2131232672;
    public static final int tt_app_detail_info = 2131232673;
    public static final int tt_appdownloader_action_bg = 2131232674;
    public static final int tt_appdownloader_action_new_bg = 2131232675;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131232676;
    public static final int tt_appdownloader_detail_download_success_bg = 2131232677;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232678;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232679;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232680;
    public static final int tt_arrow_down = 2131232681;
    public static final int tt_arrow_left = 2131232682;
    public static final int tt_arrow_right = 2131232683;
    public static final int tt_arrow_up = 2131232684;
    public static final int tt_back_video = 2131232685;
    public static final int tt_blue_hand = 2131232686;
    public static final int tt_browser_progress_style = 2131232687;
    public static final int tt_close_btn = 2131232688;
    public static final int tt_close_move_details_normal = 2131232689;
    public static final int tt_copy_privacy_url_btn = 2131232690;
    public static final int tt_coupon_bg = 2131232691;
    public static final int tt_dislike_icon = 2131232692;
    /**
     * tt_dislike_icon and tt_dislike_icon2 differ only by a suffix in their names and hold
     * different numbers, 2131232692 and 2131232693. Mixing them up changes which drawable a lookup
     * returns, with no compile error.
     */
    public static final int tt_dislike_icon2 = 2131232693;
    public static final int tt_dislike_icon_inter_night = 2131232694;
    public static final int tt_dislike_icon_night = 2131232695;
    public static final int tt_download_btn_bg = 2131232696;
    public static final int tt_download_dialog_btn_bg = 2131232697;
    public static final int tt_ecomm_page_backup_img = 2131232698;
    public static final int tt_ecomm_page_btn_bg = 2131232699;
    public static final int tt_ecomm_page_line = 2131232700;
    public static final int tt_enlarge_video = 2131232701;
    public static final int tt_forward_video = 2131232702;
    public static final int tt_ic_back_light = 2131232703;
    public static final int tt_ic_top_again_bg = 2131232704;
    public static final int tt_ic_top_arrow_right = 2131232705;
    public static final int tt_icon_live_video = 2131232706;
    public static final int tt_im_fs_handle = 2131232707;
    public static final int tt_im_fs_tip = 2131232708;
    public static final int tt_live_ad_loading_btn_status = 2131232709;
    public static final int tt_live_ad_status_icon = 2131232710;
    public static final int tt_live_avatar_bg = 2131232711;
    public static final int tt_live_feed_status_icon = 2131232712;
    public static final int tt_live_icon_red = 2131232713;
    public static final int tt_live_loading = 2131232714;
    public static final int tt_live_video_loading_progress = 2131232715;
    public static final int tt_lu_backup_img = 2131232716;
    public static final int tt_mute = 2131232717;
    public static final int tt_new_pause_video = 2131232718;
    public static final int tt_new_play_video = 2131232719;
    public static final int tt_normalscreen_loading = 2131232720;
    public static final int tt_open_app_detail_download_btn_bg = 2131232721;
    public static final int tt_open_app_detail_list_item = 2131232722;
    public static final int tt_play_movebar_textpage = 2131232723;
    public static final int tt_playable_btn_bk = 2131232724;
    public static final int tt_playable_game_icon = 2131232725;
    /**
     * The two rating bar star fields are adjacent, empty before full. Code that toggles between
     * them still has to reference each by name, since nothing in this class records that they
     * belong together.
     */
    public static final int tt_ratingbar_empty_star2 = 2131232726;
    public static final int tt_ratingbar_full_star2 = 2131232727;
    public static final int tt_refreshing_video_textpage = 2131232728;
    public static final int tt_refreshing_video_textpage_normal = 2131232729;
    public static final int tt_refreshing_video_textpage_pressed = 2131232730;
    public static final int tt_retain_gift = 2131232731;
    public static final int tt_reward_again_gift = 2131232732;
    public static final int tt_reward_auth_gold_icon = 2131232733;
    public static final int tt_reward_box_time_bg = 2131232734;
    public static final int tt_reward_browse_multi_icon = 2131232735;
    public static final int tt_reward_chest_box = 2131232736;
    public static final int tt_reward_chest_btn_bg = 2131232737;
    public static final int tt_reward_chest_gift2 = 2131232738;
    public static final int tt_reward_chest_gift_open2 = 2131232739;
    public static final int tt_reward_chest_tip = 2131232740;
    public static final int tt_reward_coin = 2131232741;
    public static final int tt_reward_dislike_icon = 2131232742;
    public static final int tt_reward_full_feedback = 2131232743;
    public static final int tt_reward_full_mute = 2131232744;
    public static final int tt_reward_full_unmute = 2131232745;
    public static final int tt_right_arrow = 2131232746;
    public static final int tt_saas_close = 2131232747;
    public static final int tt_shadow_fullscreen_top = 2131232748;
    public static final int tt_shop_page_red_bag = 2131232749;
    public static final int tt_shop_page_return = 2131232750;
    public static final int tt_shrink_fullscreen = 2131232751;
    public static final int tt_shrink_video = 2131232752;
    public static final int tt_skip_btn = 2131232753;
    public static final int tt_splash_ad_backup_bg = 2131232754;
    public static final int tt_splash_ad_backup_btn_bg = 2131232755;
    public static final int tt_splash_arrow = 2131232756;
    public static final int tt_splash_card_btn_bg = 2131232757;
    public static final int tt_splash_card_close = 2131232758;
    public static final int tt_splash_card_feedback_bg = 2131232759;
    public static final int tt_splash_card_shake = 2131232760;
    public static final int tt_splash_click_bar_go = 2131232761;
    public static final int tt_splash_hand = 2131232762;
    public static final int tt_splash_hand2 = 2131232763;
    public static final int tt_splash_hand3 = 2131232764;
    public static final int tt_splash_mute = 2131232765;
    public static final int tt_splash_rock = 2131232766;
    public static final int tt_splash_shake_hand = 2131232767;
    public static final int tt_splash_slide_right_bg = 2131232768;
    public static final int tt_splash_slide_right_circle = 2131232769;
    /**
     * tt_splash_slide_up_10 keeps its numeric suffix as part of the field name. The number in the
     * name has no relation to the field's value, 2131232770.
     */
    public static final int tt_splash_slide_up_10 = 2131232770;
    public static final int tt_splash_slide_up_arrow = 2131232771;
    public static final int tt_splash_slide_up_bg = 2131232772;
    public static final int tt_splash_slide_up_circle = 2131232773;
    public static final int tt_splash_slide_up_finger = 2131232774;
    public static final int tt_splash_twist = 2131232775;
    public static final int tt_splash_unlock_btn_bg = 2131232776;
    public static final int tt_splash_unlock_icon_empty = 2131232777;
    public static final int tt_splash_unlock_image_arrow = 2131232778;
    public static final int tt_splash_unlock_image_go = 2131232779;
    public static final int tt_splash_unmute = 2131232780;
    public static final int tt_star = 2131232781;
    public static final int tt_star_empty_bg = 2131232782;
    public static final int tt_star_full_bg = 2131232783;
    public static final int tt_star_thick = 2131232784;
    public static final int tt_stop_movebar_textpage = 2131232785;
    public static final int tt_suggestion_logo = 2131232786;
    public static final int tt_tooltip_people = 2131232787;
    public static final int tt_ugen_back = 2131232788;
    public static final int tt_ugen_close = 2131232789;
    public static final int tt_ugen_logo = 2131232790;
    public static final int tt_ugen_muted = 2131232791;
    public static final int tt_ugen_rating_star = 2131232792;
    public static final int tt_ugen_unmuted = 2131232793;
    public static final int tt_unmute = 2131232794;
    public static final int tt_user = 2131232795;
    public static final int tt_video_close_drawable = 2131232796;
    public static final int tt_video_loading_progress_bar = 2131232797;
    public static final int tt_white_hand = 2131232798;
    public static final int tt_white_righterbackicon_titlebar = 2131232799;
    public static final int tt_white_slide_up = 2131232800;
    public static final int tt_wriggle_union = 2131232801;
    public static final int tt_wriggle_union_white = 2131232802;
    /**
     * The ttdownloader_ fields close the table, 2131232803 to 2131232813, directly after
     * tt_wriggle_union_white with no gap. Any new field added after them would need a value above
     * 2131232813 to keep the table in ascending order.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232803;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232804;
    public static final int ttdownloader_bg_button_blue_corner = 2131232805;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232806;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232807;
    public static final int ttdownloader_bg_transparent = 2131232808;
    public static final int ttdownloader_bg_white_corner = 2131232809;
    public static final int ttdownloader_dash_line = 2131232810;
    public static final int ttdownloader_icon_back_arrow = 2131232811;
    public static final int ttdownloader_icon_download = 2131232812;
    public static final int ttdownloader_icon_yes = 2131232813;

    /**
     * Being private and empty, the constructor exists only to stop instances from being created.
     * Nothing inside or outside the class calls it.
     */
    private R$drawable() {
    }
}
