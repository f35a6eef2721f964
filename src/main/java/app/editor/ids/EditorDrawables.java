/*
 * Maps drawable names to fixed int ids, one public static final field per name, with no methods,
 * no state and no order of calls. Each field is initialised with an int literal, so each is a
 * constant variable under Java's rules. Code that reads one gets the literal value when that code
 * is compiled, so classes using a changed value must be recompiled to see it. Fields are sorted by
 * name, and checked entry by entry their values rise in that same order, so one sorted list serves
 * for lookup by name or by value.
 */
package app.editor.ids;

/**
 * Drawable resource ids used by the editor.
 */
public final class EditorDrawables {

    /**
     * 2131230727 is the lowest id in the class, and every later field holds a larger value than
     * the one above it. To keep the list sorted both by name and by value, a new entry needs a
     * value between its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The switch names end in 00001 and 00012, while the check and radio names above end in 000
     * and 015. These suffixes belong to the names only and nothing here ties them to the ids,
     * which still step by one (2131230740, 2131230741).
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The three star sizes, 16, 36 and 48, take consecutive ids 2131230760 to 2131230762. No
     * formula leads from the size in a name to its id, so each size has to be referenced through
     * its own field.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * Dark and light variants sit side by side because dark sorts before light. For example, the
     * transition holo dark entry is 2131230775 and its light twin is 2131230776.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * abc_vector_test is 2131230812 and avd_hide_password is 2131230814, so no field here holds
     * 2131230813. Ids are not contiguous, and the next drawable cannot be reached by adding one to
     * an id.
     */
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    /**
     * Another gap comes before this block: avd_show_password is 2131230815 and
     * btn_checkbox_checked_mtrl is 2131230820.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230820;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;
    public static final int btn_checkbox_unchecked_mtrl = 2131230822;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;
    public static final int btn_radio_off_mtrl = 2131230824;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;
    public static final int btn_radio_on_mtrl = 2131230826;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;
    /**
     * The crop_ ratio names sort as text, so crop_2_3 (2131230828) comes before crop_9_16
     * (2131230832). The wordy names crop_custom, crop_item_invert, crop_original and crop_square
     * then follow at 2131230833 to 2131230836.
     */
    public static final int crop_2_3 = 2131230828;
    public static final int crop_3_4 = 2131230829;
    public static final int crop_4_5 = 2131230830;
    public static final int crop_5_7 = 2131230831;
    public static final int crop_9_16 = 2131230832;
    public static final int crop_custom = 2131230833;
    public static final int crop_item_invert = 2131230834;
    public static final int crop_original = 2131230835;
    public static final int crop_square = 2131230836;
    public static final int curve_corner = 2131230837;
    public static final int curve_corner_hover = 2131230838;
    public static final int design_bottom_navigation_item_background = 2131230839;
    public static final int design_fab_background = 2131230840;
    public static final int design_ic_visibility = 2131230841;
    public static final int design_ic_visibility_off = 2131230842;
    public static final int design_password_eye = 2131230843;
    public static final int design_snackbar_background = 2131230844;
    /**
     * drop_shadow is 2131230846 while design_snackbar_background above is 2131230844, another spot
     * where neighbouring fields differ by two.
     */
    public static final int drop_shadow = 2131230846;
    /**
     * From here to e_vintage every name starts with e_. Its 104 fields fill 2131230847 through
     * 2131230950 with one id each and no gaps.
     */
    public static final int e_align_left_right = 2131230847;
    public static final int e_apply = 2131230848;
    public static final int e_back = 2131230849;
    public static final int e_candle = 2131230850;
    /**
     * The e_ names classic, fade, film, lomo, season, sweet and vintage match the seven family
     * names in FilterPresets, but the ids differ. e_classic is 2131230851 while classic1 there is
     * 2131689472, and the two classes' ranges do not overlap, so an id from one never equals an id
     * from the other.
     */
    public static final int e_classic = 2131230851;
    public static final int e_cross = 2131230852;
    public static final int e_daylight = 2131230853;
    public static final int e_eripplebg = 2131230854;
    public static final int e_fade = 2131230855;
    public static final int e_film = 2131230856;
    public static final int e_flip = 2131230857;
    public static final int e_fluorescent_lamp = 2131230858;
    public static final int e_ic_tungsten_bulb = 2131230859;
    public static final int e_ic_undo_redu = 2131230860;
    public static final int e_icon_add_text = 2131230861;
    public static final int e_icon_align_center = 2131230862;
    public static final int e_icon_b_w = 2131230863;
    public static final int e_icon_background = 2131230864;
    public static final int e_icon_blur = 2131230865;
    public static final int e_icon_border = 2131230866;
    public static final int e_icon_brightness = 2131230867;
    public static final int e_icon_circle = 2131230868;
    public static final int e_icon_color = 2131230869;
    public static final int e_icon_color_wheel = 2131230870;
    public static final int e_icon_contrast = 2131230871;
    public static final int e_icon_crop = 2131230872;
    /**
     * The crop icon names also sort as text, so e_icon_crop_16_9 (2131230873) precedes
     * e_icon_crop_1_1 (2131230874) because the digit 6 sorts before the underscore. These ids
     * differ from the crop_ ones: e_icon_crop_2_3 is 2131230877 while crop_2_3 is 2131230828.
     */
    public static final int e_icon_crop_16_9 = 2131230873;
    public static final int e_icon_crop_1_1 = 2131230874;
    public static final int e_icon_crop_1_2 = 2131230875;
    public static final int e_icon_crop_2_1 = 2131230876;
    public static final int e_icon_crop_2_3 = 2131230877;
    public static final int e_icon_crop_3_1 = 2131230878;
    public static final int e_icon_crop_3_2 = 2131230879;
    public static final int e_icon_crop_3_4 = 2131230880;
    public static final int e_icon_crop_4_3 = 2131230881;
    public static final int e_icon_crop_4_5 = 2131230882;
    public static final int e_icon_crop_5_4 = 2131230883;
    public static final int e_icon_crop_9_16 = 2131230884;
    public static final int e_icon_details = 2131230885;
    public static final int e_icon_draw = 2131230886;
    public static final int e_icon_eraser = 2131230887;
    public static final int e_icon_exposure = 2131230888;
    public static final int e_icon_filter = 2131230889;
    public static final int e_icon_fit = 2131230890;
    public static final int e_icon_font = 2131230891;
    public static final int e_icon_format_align = 2131230892;
    public static final int e_icon_no_effect = 2131230893;
    public static final int e_icon_opacity = 2131230894;
    public static final int e_icon_ratio = 2131230895;
    public static final int e_icon_rgb = 2131230896;
    public static final int e_icon_rotate = 2131230897;
    public static final int e_icon_saturation = 2131230898;
    public static final int e_icon_sharpness = 2131230899;
    public static final int e_icon_size = 2131230900;
    public static final int e_icon_splash = 2131230901;
    public static final int e_icon_sticker = 2131230902;
    public static final int e_icon_text = 2131230903;
    public static final int e_icon_tray_color = 2131230904;
    public static final int e_icon_tune = 2131230905;
    public static final int e_icon_vignette = 2131230906;
    public static final int e_icon_warmth = 2131230907;
    public static final int e_icon_wb2 = 2131230908;
    public static final int e_lomo = 2131230909;
    public static final int e_moderately = 2131230910;
    public static final int e_season = 2131230911;
    public static final int e_shade = 2131230912;
    /**
     * The sticker series sorts by text, not by number: e_sticker1 is 2131230913, e_sticker10 is
     * 2131230914 and e_sticker2 only 2131230922. The id for sticker n is therefore not the first
     * id plus n minus one, and code that walks the series has to list the fields one by one.
     */
    public static final int e_sticker1 = 2131230913;
    public static final int e_sticker10 = 2131230914;
    public static final int e_sticker11 = 2131230915;
    public static final int e_sticker12 = 2131230916;
    public static final int e_sticker13 = 2131230917;
    public static final int e_sticker14 = 2131230918;
    public static final int e_sticker15 = 2131230919;
    public static final int e_sticker16 = 2131230920;
    public static final int e_sticker17 = 2131230921;
    public static final int e_sticker2 = 2131230922;
    public static final int e_sticker3 = 2131230923;
    public static final int e_sticker4 = 2131230924;
    public static final int e_sticker5 = 2131230925;
    public static final int e_sticker6 = 2131230926;
    public static final int e_sticker7 = 2131230927;
    public static final int e_sticker8 = 2131230928;
    public static final int e_sticker9 = 2131230929;
    /**
     * e_sticker_wh_background (2131230930) sits between the two sticker series. The underscore
     * sorts after the digits that end e_sticker17 but before the letter t of e_stickert1.
     */
    public static final int e_sticker_wh_background = 2131230930;
    /**
     * The second series repeats the same text order over 2131230931 to 2131230947: e_stickert1,
     * then 10 to 17, then 2 to 9. That makes seventeen fields, the same count as the first series.
     */
    public static final int e_stickert1 = 2131230931;
    public static final int e_stickert10 = 2131230932;
    public static final int e_stickert11 = 2131230933;
    public static final int e_stickert12 = 2131230934;
    public static final int e_stickert13 = 2131230935;
    public static final int e_stickert14 = 2131230936;
    public static final int e_stickert15 = 2131230937;
    public static final int e_stickert16 = 2131230938;
    public static final int e_stickert17 = 2131230939;
    public static final int e_stickert2 = 2131230940;
    public static final int e_stickert3 = 2131230941;
    public static final int e_stickert4 = 2131230942;
    public static final int e_stickert5 = 2131230943;
    public static final int e_stickert6 = 2131230944;
    public static final int e_stickert7 = 2131230945;
    public static final int e_stickert8 = 2131230946;
    public static final int e_stickert9 = 2131230947;
    public static final int e_sweet = 2131230948;
    public static final int e_tool = 2131230949;
    public static final int e_vintage = 2131230950;
    /**
     * After e_vintage at 2131230950 the next id is 2131230966, a jump of sixteen, so the values
     * here do not continue the e_ block.
     */
    public static final int ic_mtrl_checked_circle = 2131230966;
    public static final int ic_mtrl_chip_checked_black = 2131230967;
    public static final int ic_mtrl_chip_checked_circle = 2131230968;
    public static final int ic_mtrl_chip_close_circle = 2131230969;
    /**
     * logo is the only field without an underscore in its name. It sorts after ic_ and before
     * material_ because l falls between i and m, and its id 2131230995 follows a jump from
     * 2131230969.
     */
    public static final int logo = 2131230995;
    /**
     * From this field through notify_panel_notification_icon_bg, the 29 fields hold 2131230996 to
     * 2131231024 without a gap.
     */
    public static final int material_ic_calendar_black_24dp = 2131230996;
    public static final int material_ic_clear_black_24dp = 2131230997;
    public static final int material_ic_edit_black_24dp = 2131230998;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230999;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231000;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231001;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231002;
    public static final int mtrl_dialog_background = 2131231003;
    public static final int mtrl_dropdown_arrow = 2131231004;
    public static final int mtrl_ic_arrow_drop_down = 2131231005;
    public static final int mtrl_ic_arrow_drop_up = 2131231006;
    public static final int mtrl_ic_cancel = 2131231007;
    public static final int mtrl_ic_error = 2131231008;
    public static final int mtrl_popupmenu_background = 2131231009;
    public static final int mtrl_popupmenu_background_dark = 2131231010;
    public static final int mtrl_tabs_default_indicator = 2131231011;
    public static final int navigation_empty_icon = 2131231012;
    public static final int notification_action_background = 2131231013;
    public static final int notification_bg = 2131231014;
    public static final int notification_bg_low = 2131231015;
    public static final int notification_bg_low_normal = 2131231016;
    public static final int notification_bg_low_pressed = 2131231017;
    public static final int notification_bg_normal = 2131231018;
    public static final int notification_bg_normal_pressed = 2131231019;
    public static final int notification_icon_background = 2131231020;
    public static final int notification_template_icon_bg = 2131231021;
    public static final int notification_template_icon_low_bg = 2131231022;
    public static final int notification_tile_bg = 2131231023;
    public static final int notify_panel_notification_icon_bg = 2131231024;
    /**
     * notify_panel_notification_icon_bg ends at 2131231024 and this field starts at 2131231026, so
     * 2131231025 is held by no field here.
     */
    public static final int sticker_ic_close_white_18dp = 2131231026;
    public static final int sticker_ic_flip_white_18dp = 2131231027;
    public static final int sticker_ic_scale_white_18dp = 2131231028;
    /**
     * sticker_ic_scale_white_18dp is 2131231028 but this field is 2131231030, so no field here
     * holds 2131231029.
     */
    public static final int sticker_transparent_background = 2131231030;
    public static final int test_custom_background = 2131231031;
    public static final int tooltip_frame_dark = 2131231032;
    /**
     * At 2131231033 this is the highest id in the class. Every id lies between 2131230727 and this
     * value, but as the gaps above show, not every value in that range names a drawable here.
     */
    public static final int tooltip_frame_light = 2131231033;
}
