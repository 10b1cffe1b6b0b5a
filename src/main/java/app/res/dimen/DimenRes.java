/*
 * Holds 326 named int constants, each marked dimen, whose values climb in step with the
 * alphabetical order of their names, from 2131165844 up to 2131166261. There are no methods and no
 * mutable state, so all that callers do is read the fields. 293 fields carry their value in the
 * declaration, while the other 33 are blank finals that the static initializer at the end of the
 * class fills in. That split changes how reads of the two groups behave at compile time and at
 * class initialization.
 */
package app.res.dimen;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a default
 * public one, but an instance would hold no state, since every member is static.
 */
public final class DimenRes {
   /**
    * Each field given its value inline is a static final int initialized with a literal, which
    * makes it a compile-time constant. javac copies the number into every class that reads it,
    * such a read does not trigger this class's initialization, and the name may be used as a
    * switch case label. A class compiled against an older value keeps that old number until it is
    * recompiled as well.
    */
   public static final int abc_action_bar_content_inset_material = 2131165844; //dimen
   public static final int abc_action_bar_content_inset_with_nav = 2131165845; //dimen
   public static final int abc_action_bar_default_height_material = 2131165846; //dimen
   public static final int abc_action_bar_default_padding_end_material = 2131165847; //dimen
   public static final int abc_action_bar_default_padding_start_material = 2131165848; //dimen
   public static final int abc_action_bar_elevation_material = 2131165849; //dimen
   public static final int abc_action_bar_icon_vertical_padding_material = 2131165850; //dimen
   public static final int abc_action_bar_overflow_padding_end_material = 2131165851; //dimen
   public static final int abc_action_bar_overflow_padding_start_material = 2131165852; //dimen
   /**
    * Within a run the values rise by one per name, 2131165852 on the line above and 2131165853
    * here. The same ordering by name holds across the whole class, including the fields assigned
    * in the static block.
    */
   public static final int abc_action_bar_stacked_max_height = 2131165853; //dimen
   public static final int abc_action_bar_stacked_tab_max_width = 2131165854; //dimen
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855; //dimen
   public static final int abc_action_bar_subtitle_top_margin_material = 2131165856; //dimen
   public static final int abc_action_button_min_height_material = 2131165857; //dimen
   public static final int abc_action_button_min_width_material = 2131165858; //dimen
   public static final int abc_action_button_min_width_overflow_material = 2131165859; //dimen
   public static final int abc_alert_dialog_button_bar_height = 2131165860; //dimen
   public static final int abc_alert_dialog_button_dimen = 2131165861; //dimen
   public static final int abc_button_inset_horizontal_material = 2131165862; //dimen
   public static final int abc_button_inset_vertical_material = 2131165863; //dimen
   public static final int abc_button_padding_horizontal_material = 2131165864; //dimen
   public static final int abc_button_padding_vertical_material = 2131165865; //dimen
   public static final int abc_cascading_menus_min_smallest_width = 2131165866; //dimen
   public static final int abc_config_prefDialogWidth = 2131165867; //dimen
   public static final int abc_control_corner_material = 2131165868; //dimen
   public static final int abc_control_inset_material = 2131165869; //dimen
   public static final int abc_control_padding_material = 2131165870; //dimen
   public static final int abc_dialog_corner_radius_material = 2131165871; //dimen
   public static final int abc_dialog_fixed_height_major = 2131165872; //dimen
   public static final int abc_dialog_fixed_height_minor = 2131165873; //dimen
   public static final int abc_dialog_fixed_width_major = 2131165874; //dimen
   public static final int abc_dialog_fixed_width_minor = 2131165875; //dimen
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876; //dimen
   public static final int abc_dialog_list_padding_top_no_title = 2131165877; //dimen
   public static final int abc_dialog_min_width_major = 2131165878; //dimen
   public static final int abc_dialog_min_width_minor = 2131165879; //dimen
   public static final int abc_dialog_padding_material = 2131165880; //dimen
   public static final int abc_dialog_padding_top_material = 2131165881; //dimen
   public static final int abc_dialog_title_divider_material = 2131165882; //dimen
   /**
    * This field (2131165883) and disabled_alpha_material_dark further down (2131165998) are
    * distinct fields with different values, so one cannot stand in for the other even though their
    * names differ only by the prefix.
    */
   public static final int abc_disabled_alpha_material_dark = 2131165883; //dimen
   public static final int abc_disabled_alpha_material_light = 2131165884; //dimen
   public static final int abc_dropdownitem_icon_width = 2131165885; //dimen
   public static final int abc_dropdownitem_text_padding_left = 2131165886; //dimen
   public static final int abc_dropdownitem_text_padding_right = 2131165887; //dimen
   public static final int abc_edit_text_inset_bottom_material = 2131165888; //dimen
   public static final int abc_edit_text_inset_horizontal_material = 2131165889; //dimen
   public static final int abc_edit_text_inset_top_material = 2131165890; //dimen
   public static final int abc_floating_window_z = 2131165891; //dimen
   public static final int abc_list_item_height_large_material = 2131165892; //dimen
   public static final int abc_list_item_height_material = 2131165893; //dimen
   public static final int abc_list_item_height_small_material = 2131165894; //dimen
   public static final int abc_list_item_padding_horizontal_material = 2131165895; //dimen
   public static final int abc_panel_menu_list_width = 2131165896; //dimen
   public static final int abc_progress_bar_height_material = 2131165897; //dimen
   public static final int abc_search_view_preferred_height = 2131165898; //dimen
   public static final int abc_search_view_preferred_width = 2131165899; //dimen
   public static final int abc_seekbar_track_background_height_material = 2131165900; //dimen
   public static final int abc_seekbar_track_progress_height_material = 2131165901; //dimen
   public static final int abc_select_dialog_padding_start_material = 2131165902; //dimen
   public static final int abc_switch_padding = 2131165903; //dimen
   /**
    * The abc_text_size_ run has 18 fields spanning 2131165904 to 2131165921 with no gap, one value
    * per name.
    */
   public static final int abc_text_size_body_1_material = 2131165904; //dimen
   public static final int abc_text_size_body_2_material = 2131165905; //dimen
   public static final int abc_text_size_button_material = 2131165906; //dimen
   public static final int abc_text_size_caption_material = 2131165907; //dimen
   public static final int abc_text_size_display_1_material = 2131165908; //dimen
   public static final int abc_text_size_display_2_material = 2131165909; //dimen
   public static final int abc_text_size_display_3_material = 2131165910; //dimen
   public static final int abc_text_size_display_4_material = 2131165911; //dimen
   public static final int abc_text_size_headline_material = 2131165912; //dimen
   public static final int abc_text_size_large_material = 2131165913; //dimen
   public static final int abc_text_size_medium_material = 2131165914; //dimen
   public static final int abc_text_size_menu_header_material = 2131165915; //dimen
   public static final int abc_text_size_menu_material = 2131165916; //dimen
   public static final int abc_text_size_small_material = 2131165917; //dimen
   public static final int abc_text_size_subhead_material = 2131165918; //dimen
   public static final int abc_text_size_subtitle_material_toolbar = 2131165919; //dimen
   public static final int abc_text_size_title_material = 2131165920; //dimen
   public static final int abc_text_size_title_material_toolbar = 2131165921; //dimen
   public static final int action_bar_size = 2131165922; //dimen
   /**
    * The sequence skips here: action_bar_size holds 2131165922 and this field holds 2131165925, so
    * the values are not contiguous and no field in this class holds 2131165923 or 2131165924.
    */
   public static final int appcompat_dialog_background_inset = 2131165925; //dimen
   /**
    * Another skip, from 2131165925 to 2131165939, leaves the thirteen values 2131165926 to
    * 2131165938 without a field.
    */
   public static final int cardview_compat_inset_shadow = 2131165939; //dimen
   public static final int cardview_default_elevation = 2131165940; //dimen
   public static final int cardview_default_radius = 2131165941; //dimen
   public static final int compat_button_inset_horizontal_material = 2131165943; //dimen
   public static final int compat_button_inset_vertical_material = 2131165944; //dimen
   public static final int compat_button_padding_horizontal_material = 2131165945; //dimen
   public static final int compat_button_padding_vertical_material = 2131165946; //dimen
   public static final int compat_control_corner_material = 2131165947; //dimen
   public static final int compat_notification_large_icon_max_height = 2131165948; //dimen
   public static final int compat_notification_large_icon_max_width = 2131165949; //dimen
   /**
    * This holds 2131165950, and the next number, 2131165951, belongs to design_appbar_elevation,
    * whose value comes from the static block. The full sequence therefore interleaves inline
    * fields and block-assigned fields.
    */
   public static final int default_dimension = 2131165950; //dimen
   /**
    * Blank final, so the compiler requires the static initializer to assign it exactly once:
    * removing that assignment, or adding a second one, fails compilation. Because it has no
    * initializer expression it is not a constant variable, so it cannot appear as a switch case
    * label, and each read fetches it from this class at run time.
    */
   public static final int design_appbar_elevation; //dimen
   /**
    * Fields like this one around the blank finals still hold literal values, so code may switch on
    * this field but not on design_appbar_elevation just above.
    */
   public static final int design_bottom_navigation_active_item_max_width = 2131165952; //dimen
   public static final int design_bottom_navigation_active_item_min_width = 2131165953; //dimen
   public static final int design_bottom_navigation_active_text_size = 2131165954; //dimen
   public static final int design_bottom_navigation_elevation = 2131165955; //dimen
   public static final int design_bottom_navigation_height = 2131165956; //dimen
   public static final int design_bottom_navigation_icon_size = 2131165957; //dimen
   public static final int design_bottom_navigation_item_max_width = 2131165958; //dimen
   public static final int design_bottom_navigation_item_min_width = 2131165959; //dimen
   public static final int design_bottom_navigation_margin = 2131165960; //dimen
   public static final int design_bottom_navigation_shadow_height = 2131165961; //dimen
   public static final int design_bottom_navigation_text_size = 2131165962; //dimen
   public static final int design_bottom_sheet_elevation = 2131165963; //dimen
   public static final int design_bottom_sheet_modal_elevation = 2131165964; //dimen
   /**
    * Blank final that the static block fills with 2131165965, the slot between 2131165964 above
    * and 2131165966 below.
    */
   public static final int design_bottom_sheet_peek_height_min; //dimen
   public static final int design_fab_border_width = 2131165966; //dimen
   public static final int design_fab_elevation = 2131165967; //dimen
   public static final int design_fab_image_size = 2131165968; //dimen
   /**
    * This pair gets 2131165969 and 2131165970 in the static block, covering the two values between
    * 2131165968 above and 2131165971 below.
    */
   public static final int design_fab_size_mini; //dimen
   public static final int design_fab_size_normal; //dimen
   public static final int design_fab_translation_z_hovered_focused = 2131165971; //dimen
   public static final int design_fab_translation_z_pressed = 2131165972; //dimen
   public static final int design_navigation_elevation = 2131165973; //dimen
   public static final int design_navigation_icon_padding = 2131165974; //dimen
   /**
    * Gets 2131165975 in the static block, between the inline 2131165974 and 2131165976.
    */
   public static final int design_navigation_icon_size; //dimen
   public static final int design_navigation_item_horizontal_padding = 2131165976; //dimen
   public static final int design_navigation_item_icon_padding = 2131165977; //dimen
   public static final int design_navigation_max_width = 2131165978; //dimen
   public static final int design_navigation_padding_bottom = 2131165979; //dimen
   /**
    * Gets 2131165980 in the static block, between the inline 2131165979 and 2131165981.
    */
   public static final int design_navigation_separator_vertical_padding; //dimen
   public static final int design_snackbar_action_inline_max_width = 2131165981; //dimen
   public static final int design_snackbar_action_text_color_alpha = 2131165982; //dimen
   public static final int design_snackbar_background_corner_radius = 2131165983; //dimen
   public static final int design_snackbar_elevation = 2131165984; //dimen
   public static final int design_snackbar_extra_spacing_horizontal = 2131165985; //dimen
   public static final int design_snackbar_max_width = 2131165986; //dimen
   public static final int design_snackbar_min_width = 2131165987; //dimen
   public static final int design_snackbar_padding_horizontal = 2131165988; //dimen
   /**
    * These two get 2131165989 and 2131165990 in the static block, between 2131165988 above and
    * 2131165991 below.
    */
   public static final int design_snackbar_padding_vertical; //dimen
   public static final int design_snackbar_padding_vertical_2lines; //dimen
   public static final int design_snackbar_text_size = 2131165991; //dimen
   public static final int design_tab_max_width = 2131165992; //dimen
   /**
    * Gets 2131165993 in the static block. The two blank finals below it,
    * design_tab_text_size_2line and design_textinput_caption_translate_y, get 2131165995 and
    * 2131165996, and the inline values resume at 2131165998, so 2131165997 has no field.
    */
   public static final int design_tab_scrollable_min_width; //dimen
   public static final int design_tab_text_size = 2131165994; //dimen
   public static final int design_tab_text_size_2line; //dimen
   public static final int design_textinput_caption_translate_y; //dimen
   public static final int disabled_alpha_material_dark = 2131165998; //dimen
   public static final int disabled_alpha_material_light = 2131165999; //dimen
   /**
    * Values jump from 2131165999 to 2131166002, so 2131166000 and 2131166001 have no field here.
    */
   public static final int fastscroll_default_thickness = 2131166002; //dimen
   public static final int fastscroll_margin = 2131166003; //dimen
   public static final int fastscroll_minimum_range = 2131166004; //dimen
   /**
    * The value 2131166005, between fastscroll_minimum_range and this field, is skipped.
    */
   public static final int highlight_alpha_material_colored = 2131166006; //dimen
   public static final int highlight_alpha_material_dark = 2131166007; //dimen
   public static final int highlight_alpha_material_light = 2131166008; //dimen
   public static final int hint_alpha_material_dark = 2131166009; //dimen
   public static final int hint_alpha_material_light = 2131166010; //dimen
   public static final int hint_pressed_alpha_material_dark = 2131166011; //dimen
   public static final int hint_pressed_alpha_material_light = 2131166012; //dimen
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166013; //dimen
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131166014; //dimen
   public static final int item_touch_helper_swipe_escape_velocity = 2131166015; //dimen
   /**
    * The values jump from 2131166015 to 2131166028, leaving twelve numbers with no field.
    */
   public static final int material_emphasis_disabled = 2131166028; //dimen
   public static final int material_emphasis_high_type = 2131166029; //dimen
   public static final int material_emphasis_medium = 2131166030; //dimen
   public static final int material_text_view_test_line_height = 2131166031; //dimen
   public static final int material_text_view_test_line_height_override = 2131166032; //dimen
   /**
    * The values jump from 2131166032 to 2131166077, and the 44 values between them have no field
    * in this class.
    */
   public static final int mtrl_alert_dialog_background_inset_bottom = 2131166077; //dimen
   public static final int mtrl_alert_dialog_background_inset_end = 2131166078; //dimen
   public static final int mtrl_alert_dialog_background_inset_start = 2131166079; //dimen
   public static final int mtrl_alert_dialog_background_inset_top = 2131166080; //dimen
   public static final int mtrl_alert_dialog_picker_background_inset = 2131166081; //dimen
   /**
    * This field and the three below it, plus mtrl_badge_with_text_radius, are blank finals. The
    * static block gives them 2131166082 to 2131166085 and 2131166087, while mtrl_badge_text_size
    * keeps its inline 2131166086 between them.
    */
   public static final int mtrl_badge_horizontal_edge_offset; //dimen
   public static final int mtrl_badge_long_text_horizontal_padding; //dimen
   public static final int mtrl_badge_radius; //dimen
   public static final int mtrl_badge_text_horizontal_edge_offset; //dimen
   public static final int mtrl_badge_text_size = 2131166086; //dimen
   public static final int mtrl_badge_with_text_radius; //dimen
   public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166088; //dimen
   public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166089; //dimen
   public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166090; //dimen
   public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166091; //dimen
   public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166092; //dimen
   public static final int mtrl_bottomappbar_height = 2131166093; //dimen
   /**
    * The mtrl_btn_ run from 2131166094 to 2131166115 is assigned entirely inline, so all 22 of its
    * fields are compile-time constants.
    */
   public static final int mtrl_btn_corner_radius = 2131166094; //dimen
   public static final int mtrl_btn_dialog_btn_min_width = 2131166095; //dimen
   public static final int mtrl_btn_disabled_elevation = 2131166096; //dimen
   public static final int mtrl_btn_disabled_z = 2131166097; //dimen
   public static final int mtrl_btn_elevation = 2131166098; //dimen
   public static final int mtrl_btn_focused_z = 2131166099; //dimen
   public static final int mtrl_btn_hovered_z = 2131166100; //dimen
   public static final int mtrl_btn_icon_btn_padding_left = 2131166101; //dimen
   public static final int mtrl_btn_icon_padding = 2131166102; //dimen
   public static final int mtrl_btn_inset = 2131166103; //dimen
   public static final int mtrl_btn_letter_spacing = 2131166104; //dimen
   public static final int mtrl_btn_padding_bottom = 2131166105; //dimen
   public static final int mtrl_btn_padding_left = 2131166106; //dimen
   public static final int mtrl_btn_padding_right = 2131166107; //dimen
   public static final int mtrl_btn_padding_top = 2131166108; //dimen
   public static final int mtrl_btn_pressed_z = 2131166109; //dimen
   public static final int mtrl_btn_stroke_size = 2131166110; //dimen
   public static final int mtrl_btn_text_btn_icon_padding = 2131166111; //dimen
   public static final int mtrl_btn_text_btn_padding_left = 2131166112; //dimen
   public static final int mtrl_btn_text_btn_padding_right = 2131166113; //dimen
   public static final int mtrl_btn_text_size = 2131166114; //dimen
   public static final int mtrl_btn_z = 2131166115; //dimen
   public static final int mtrl_calendar_action_height = 2131166116; //dimen
   public static final int mtrl_calendar_action_padding = 2131166117; //dimen
   /**
    * Blank finals are scattered through the calendar run. The static block gives this pair
    * 2131166118 and 2131166119, mtrl_calendar_day_height 2131166121, and the three from
    * mtrl_calendar_day_width on 2131166125 to 2131166127, while the inline neighbours take the
    * numbers in between.
    */
   public static final int mtrl_calendar_bottom_padding; //dimen
   public static final int mtrl_calendar_content_padding; //dimen
   public static final int mtrl_calendar_day_corner = 2131166120; //dimen
   public static final int mtrl_calendar_day_height; //dimen
   public static final int mtrl_calendar_day_horizontal_padding = 2131166122; //dimen
   public static final int mtrl_calendar_day_today_stroke = 2131166123; //dimen
   public static final int mtrl_calendar_day_vertical_padding = 2131166124; //dimen
   public static final int mtrl_calendar_day_width; //dimen
   public static final int mtrl_calendar_days_of_week_height; //dimen
   public static final int mtrl_calendar_dialog_background_inset; //dimen
   public static final int mtrl_calendar_header_content_padding = 2131166128; //dimen
   public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166129; //dimen
   public static final int mtrl_calendar_header_divider_thickness = 2131166130; //dimen
   public static final int mtrl_calendar_header_height = 2131166131; //dimen
   public static final int mtrl_calendar_header_height_fullscreen = 2131166132; //dimen
   public static final int mtrl_calendar_header_selection_line_height = 2131166133; //dimen
   public static final int mtrl_calendar_header_text_padding = 2131166134; //dimen
   public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166135; //dimen
   public static final int mtrl_calendar_header_toggle_margin_top = 2131166136; //dimen
   public static final int mtrl_calendar_landscape_header_width = 2131166137; //dimen
   public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166138; //dimen
   /**
    * These five fields take the consecutive values 2131166139 to 2131166143 from the static block,
    * between 2131166138 above and 2131166144 below.
    */
   public static final int mtrl_calendar_month_horizontal_padding; //dimen
   public static final int mtrl_calendar_month_vertical_padding; //dimen
   public static final int mtrl_calendar_navigation_bottom_padding; //dimen
   public static final int mtrl_calendar_navigation_height; //dimen
   public static final int mtrl_calendar_navigation_top_padding; //dimen
   public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166144; //dimen
   public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166145; //dimen
   public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166146; //dimen
   public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166147; //dimen
   public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166148; //dimen
   public static final int mtrl_calendar_text_input_padding_top = 2131166149; //dimen
   public static final int mtrl_calendar_title_baseline_to_top = 2131166150; //dimen
   public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166151; //dimen
   public static final int mtrl_calendar_year_corner = 2131166152; //dimen
   public static final int mtrl_calendar_year_height = 2131166153; //dimen
   public static final int mtrl_calendar_year_horizontal_padding = 2131166154; //dimen
   public static final int mtrl_calendar_year_vertical_padding = 2131166155; //dimen
   public static final int mtrl_calendar_year_width = 2131166156; //dimen
   public static final int mtrl_card_checked_icon_margin = 2131166157; //dimen
   public static final int mtrl_card_checked_icon_size = 2131166158; //dimen
   public static final int mtrl_card_corner_radius = 2131166159; //dimen
   public static final int mtrl_card_dragged_z = 2131166160; //dimen
   public static final int mtrl_card_elevation = 2131166161; //dimen
   public static final int mtrl_card_spacing = 2131166162; //dimen
   public static final int mtrl_chip_pressed_translation_z = 2131166163; //dimen
   public static final int mtrl_chip_text_size = 2131166164; //dimen
   /**
    * Gets 2131166165 in the static block, and mtrl_exposed_dropdown_menu_popup_vertical_padding
    * gets 2131166167, on either side of the inline 2131166166.
    */
   public static final int mtrl_exposed_dropdown_menu_popup_elevation; //dimen
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166166; //dimen
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding; //dimen
   /**
    * The mtrl_extended_fab_ run has 17 inline fields, 2131166168 to 2131166184, with no gap.
    */
   public static final int mtrl_extended_fab_bottom_padding = 2131166168; //dimen
   public static final int mtrl_extended_fab_corner_radius = 2131166169; //dimen
   public static final int mtrl_extended_fab_disabled_elevation = 2131166170; //dimen
   public static final int mtrl_extended_fab_disabled_translation_z = 2131166171; //dimen
   public static final int mtrl_extended_fab_elevation = 2131166172; //dimen
   public static final int mtrl_extended_fab_end_padding = 2131166173; //dimen
   public static final int mtrl_extended_fab_end_padding_icon = 2131166174; //dimen
   public static final int mtrl_extended_fab_icon_size = 2131166175; //dimen
   public static final int mtrl_extended_fab_icon_text_spacing = 2131166176; //dimen
   public static final int mtrl_extended_fab_min_height = 2131166177; //dimen
   public static final int mtrl_extended_fab_min_width = 2131166178; //dimen
   public static final int mtrl_extended_fab_start_padding = 2131166179; //dimen
   public static final int mtrl_extended_fab_start_padding_icon = 2131166180; //dimen
   public static final int mtrl_extended_fab_top_padding = 2131166181; //dimen
   public static final int mtrl_extended_fab_translation_z_base = 2131166182; //dimen
   public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166183; //dimen
   public static final int mtrl_extended_fab_translation_z_pressed = 2131166184; //dimen
   public static final int mtrl_fab_elevation = 2131166185; //dimen
   public static final int mtrl_fab_min_touch_target = 2131166186; //dimen
   public static final int mtrl_fab_translation_z_hovered_focused = 2131166187; //dimen
   public static final int mtrl_fab_translation_z_pressed = 2131166188; //dimen
   public static final int mtrl_high_ripple_default_alpha = 2131166189; //dimen
   public static final int mtrl_high_ripple_focused_alpha = 2131166190; //dimen
   public static final int mtrl_high_ripple_hovered_alpha = 2131166191; //dimen
   public static final int mtrl_high_ripple_pressed_alpha = 2131166192; //dimen
   public static final int mtrl_large_touch_target = 2131166193; //dimen
   public static final int mtrl_low_ripple_default_alpha = 2131166194; //dimen
   public static final int mtrl_low_ripple_focused_alpha = 2131166195; //dimen
   public static final int mtrl_low_ripple_hovered_alpha = 2131166196; //dimen
   public static final int mtrl_low_ripple_pressed_alpha = 2131166197; //dimen
   public static final int mtrl_min_touch_target_size = 2131166198; //dimen
   public static final int mtrl_navigation_elevation = 2131166199; //dimen
   public static final int mtrl_navigation_item_horizontal_padding = 2131166200; //dimen
   public static final int mtrl_navigation_item_icon_padding = 2131166201; //dimen
   public static final int mtrl_navigation_item_icon_size = 2131166202; //dimen
   public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166203; //dimen
   public static final int mtrl_navigation_item_shape_vertical_margin = 2131166204; //dimen
   public static final int mtrl_shape_corner_size_large_component = 2131166205; //dimen
   public static final int mtrl_shape_corner_size_medium_component = 2131166206; //dimen
   /**
    * Of the three shape corner sizes, only this one is a blank final (2131166207); large and
    * medium are inline constants. Only this one therefore cannot be used as a switch label.
    */
   public static final int mtrl_shape_corner_size_small_component; //dimen
   public static final int mtrl_snackbar_action_text_color_alpha = 2131166208; //dimen
   public static final int mtrl_snackbar_background_corner_radius = 2131166209; //dimen
   public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166210; //dimen
   public static final int mtrl_snackbar_margin = 2131166211; //dimen
   public static final int mtrl_switch_thumb_elevation = 2131166212; //dimen
   public static final int mtrl_textinput_box_corner_radius_medium = 2131166213; //dimen
   public static final int mtrl_textinput_box_corner_radius_small = 2131166214; //dimen
   /**
    * These three text-input box fields take 2131166215 to 2131166217 in the static block, between
    * the inline 2131166214 and 2131166218.
    */
   public static final int mtrl_textinput_box_label_cutout_padding; //dimen
   public static final int mtrl_textinput_box_stroke_width_default; //dimen
   public static final int mtrl_textinput_box_stroke_width_focused; //dimen
   public static final int mtrl_textinput_end_icon_margin_start = 2131166218; //dimen
   public static final int mtrl_textinput_outline_box_expanded_padding = 2131166219; //dimen
   public static final int mtrl_textinput_start_icon_margin_end = 2131166220; //dimen
   public static final int mtrl_toolbar_default_height = 2131166221; //dimen
   /**
    * The values skip from 2131166221 to 2131166224, leaving 2131166222 and 2131166223 without a
    * field.
    */
   public static final int notification_action_icon_size = 2131166224; //dimen
   public static final int notification_action_text_size = 2131166225; //dimen
   public static final int notification_big_circle_margin = 2131166226; //dimen
   public static final int notification_content_margin_start = 2131166227; //dimen
   public static final int notification_large_icon_height = 2131166228; //dimen
   public static final int notification_large_icon_width = 2131166229; //dimen
   public static final int notification_main_column_padding_top = 2131166230; //dimen
   public static final int notification_media_narrow_margin = 2131166231; //dimen
   public static final int notification_right_icon_size = 2131166232; //dimen
   public static final int notification_right_side_padding_top = 2131166233; //dimen
   public static final int notification_small_icon_background_padding = 2131166234; //dimen
   public static final int notification_small_icon_size_as_large = 2131166235; //dimen
   public static final int notification_subtext_size = 2131166236; //dimen
   public static final int notification_top_pad = 2131166237; //dimen
   public static final int notification_top_pad_large_text = 2131166238; //dimen
   /**
    * The values jump from 2131166238 to 2131166252, and the tooltip run below starts at
    * 2131166254, so 2131166253 also has no field.
    */
   public static final int test_mtrl_calendar_day_cornerSize = 2131166252; //dimen
   public static final int tooltip_corner_radius = 2131166254; //dimen
   public static final int tooltip_horizontal_padding = 2131166255; //dimen
   public static final int tooltip_margin = 2131166256; //dimen
   public static final int tooltip_precise_anchor_extra_offset = 2131166257; //dimen
   public static final int tooltip_precise_anchor_threshold = 2131166258; //dimen
   public static final int tooltip_vertical_padding = 2131166259; //dimen
   public static final int tooltip_y_offset_non_touch = 2131166260; //dimen
   /**
    * This is the largest value in the class, 2131166261. It sits 16317386 below Integer.MAX_VALUE
    * (2147483647), so adding an offset of that size or more to one of these ints in int arithmetic
    * wraps to a negative number.
    */
   public static final int tooltip_y_offset_touch = 2131166261; //dimen

   // assigned here rather than inline, so these are not compile-time constants
   static {
      // Runs once, when the class is initialized, and the first read of any of these 33
      // non-constant fields triggers that. Reading an inline constant does not, because its value
      // was already copied into the caller. The assignments run in textual order, but none depends
      // on another, so their order has no effect.
      design_appbar_elevation = 2131165951;
      design_bottom_sheet_peek_height_min = 2131165965;
      design_fab_size_mini = 2131165969;
      design_fab_size_normal = 2131165970;
      design_navigation_icon_size = 2131165975;
      design_navigation_separator_vertical_padding = 2131165980;
      design_snackbar_padding_vertical = 2131165989;
      design_snackbar_padding_vertical_2lines = 2131165990;
      design_tab_scrollable_min_width = 2131165993;
      design_tab_text_size_2line = 2131165995;
      design_textinput_caption_translate_y = 2131165996;
      // The values rise with the names, 2131166082 to 2131166085, then skip 2131166086, which
      // mtrl_badge_text_size holds inline, before 2131166087.
      mtrl_badge_horizontal_edge_offset = 2131166082;
      mtrl_badge_long_text_horizontal_padding = 2131166083;
      mtrl_badge_radius = 2131166084;
      mtrl_badge_text_horizontal_edge_offset = 2131166085;
      mtrl_badge_with_text_radius = 2131166087;
      // The calendar assignments skip 2131166120, 2131166122 to 2131166124 and 2131166128 to
      // 2131166138, all of which are held by inline calendar fields.
      mtrl_calendar_bottom_padding = 2131166118;
      mtrl_calendar_content_padding = 2131166119;
      mtrl_calendar_day_height = 2131166121;
      mtrl_calendar_day_width = 2131166125;
      mtrl_calendar_days_of_week_height = 2131166126;
      mtrl_calendar_dialog_background_inset = 2131166127;
      mtrl_calendar_month_horizontal_padding = 2131166139;
      mtrl_calendar_month_vertical_padding = 2131166140;
      mtrl_calendar_navigation_bottom_padding = 2131166141;
      mtrl_calendar_navigation_height = 2131166142;
      mtrl_calendar_navigation_top_padding = 2131166143;
      // These two straddle 2131166166, which mtrl_exposed_dropdown_menu_popup_vertical_offset
      // holds inline.
      mtrl_exposed_dropdown_menu_popup_elevation = 2131166165;
      mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166167;
      // 2131166207 sits between the inline medium corner size 2131166206 and
      // mtrl_snackbar_action_text_color_alpha at 2131166208.
      mtrl_shape_corner_size_small_component = 2131166207;
      // The last three assignments are consecutive, 2131166215 to 2131166217. A value added here
      // must not reuse a number already held by an inline field, since nothing in Java checks
      // these ints for uniqueness.
      mtrl_textinput_box_label_cutout_padding = 2131166215;
      mtrl_textinput_box_stroke_width_default = 2131166216;
      mtrl_textinput_box_stroke_width_focused = 2131166217;
   }
}
