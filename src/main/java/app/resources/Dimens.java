/*
 * Holds int constants, one per named entry, with no methods and no instance state, so class
 * initialization is its only behaviour. Most fields are initialized inline with literals, which
 * makes them compile-time constants that javac copies into every class reading them. The rest are
 * blank finals that the static block at the end assigns. Reading one of those loads this class and
 * fetches the value at run time. Going down the file, values rise across both groups with some
 * gaps, so one sorted numbering covers inline and static-block fields alike.
 */
package app.resources;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field below is static. Fields
 * are read as Dimens.name.
 */
public final class Dimens {
  /**
   * A literal initializer makes this a constant variable, so javac substitutes 2131165189 into
   * each class that references it. Editing the number here changes those classes only after they
   * are recompiled as well. It can also serve as a switch case label or an annotation element
   * value.
   */
  public static final int abc_action_bar_content_inset_material = 2131165189;

  public static final int abc_action_bar_content_inset_with_nav = 2131165190;

  public static final int abc_action_bar_default_height_material = 2131165191;

  public static final int abc_action_bar_default_padding_end_material = 2131165192;

  public static final int abc_action_bar_default_padding_start_material = 2131165193;

  public static final int abc_action_bar_elevation_material = 2131165194;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165195;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165196;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165197;

  public static final int abc_action_bar_stacked_max_height = 2131165198;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165199;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;

  public static final int abc_action_button_min_height_material = 2131165202;

  public static final int abc_action_button_min_width_material = 2131165203;

  public static final int abc_action_button_min_width_overflow_material = 2131165204;

  public static final int abc_alert_dialog_button_bar_height = 2131165205;

  public static final int abc_alert_dialog_button_dimen = 2131165206;

  public static final int abc_button_inset_horizontal_material = 2131165207;

  public static final int abc_button_inset_vertical_material = 2131165208;

  public static final int abc_button_padding_horizontal_material = 2131165209;

  public static final int abc_button_padding_vertical_material = 2131165210;

  public static final int abc_cascading_menus_min_smallest_width = 2131165211;

  public static final int abc_config_prefDialogWidth = 2131165212;

  public static final int abc_control_corner_material = 2131165213;

  public static final int abc_control_inset_material = 2131165214;

  public static final int abc_control_padding_material = 2131165215;

  public static final int abc_dialog_corner_radius_material = 2131165216;

  public static final int abc_dialog_fixed_height_major = 2131165217;

  public static final int abc_dialog_fixed_height_minor = 2131165218;

  public static final int abc_dialog_fixed_width_major = 2131165219;

  public static final int abc_dialog_fixed_width_minor = 2131165220;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165221;

  public static final int abc_dialog_list_padding_top_no_title = 2131165222;

  public static final int abc_dialog_min_width_major = 2131165223;

  public static final int abc_dialog_min_width_minor = 2131165224;

  public static final int abc_dialog_padding_material = 2131165225;

  public static final int abc_dialog_padding_top_material = 2131165226;

  public static final int abc_dialog_title_divider_material = 2131165227;

  /**
   * 2131165228 is a different number from disabled_alpha_material_dark's 2131165336 further down,
   * so the two names are separate entries despite sharing a suffix, and one cannot stand in for
   * the other.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165228;

  public static final int abc_disabled_alpha_material_light = 2131165229;

  public static final int abc_dropdownitem_icon_width = 2131165230;

  public static final int abc_dropdownitem_text_padding_left = 2131165231;

  public static final int abc_dropdownitem_text_padding_right = 2131165232;

  public static final int abc_edit_text_inset_bottom_material = 2131165233;

  public static final int abc_edit_text_inset_horizontal_material = 2131165234;

  public static final int abc_edit_text_inset_top_material = 2131165235;

  public static final int abc_floating_window_z = 2131165236;

  public static final int abc_list_item_height_large_material = 2131165237;

  public static final int abc_list_item_height_material = 2131165238;

  public static final int abc_list_item_height_small_material = 2131165239;

  public static final int abc_list_item_padding_horizontal_material = 2131165240;

  public static final int abc_panel_menu_list_width = 2131165241;

  public static final int abc_progress_bar_height_material = 2131165242;

  public static final int abc_search_view_preferred_height = 2131165243;

  public static final int abc_search_view_preferred_width = 2131165244;

  public static final int abc_seekbar_track_background_height_material = 2131165245;

  public static final int abc_seekbar_track_progress_height_material = 2131165246;

  public static final int abc_select_dialog_padding_start_material = 2131165247;

  /**
   * The value jumps from 2131165247 on the line above to 2131165251 here, leaving 2131165248 to
   * 2131165250 unused by this class. Neighbouring fields therefore cannot be assumed to differ by
   * one, and no ID should be computed by adding an offset to another field.
   */
  public static final int abc_switch_padding = 2131165251;

  public static final int abc_text_size_body_1_material = 2131165252;

  public static final int abc_text_size_body_2_material = 2131165253;

  public static final int abc_text_size_button_material = 2131165254;

  public static final int abc_text_size_caption_material = 2131165255;

  public static final int abc_text_size_display_1_material = 2131165256;

  public static final int abc_text_size_display_2_material = 2131165257;

  public static final int abc_text_size_display_3_material = 2131165258;

  public static final int abc_text_size_display_4_material = 2131165259;

  public static final int abc_text_size_headline_material = 2131165260;

  public static final int abc_text_size_large_material = 2131165261;

  public static final int abc_text_size_medium_material = 2131165262;

  public static final int abc_text_size_menu_header_material = 2131165263;

  public static final int abc_text_size_menu_material = 2131165264;

  public static final int abc_text_size_small_material = 2131165265;

  public static final int abc_text_size_subhead_material = 2131165266;

  public static final int abc_text_size_subtitle_material_toolbar = 2131165267;

  /**
   * The suffix _toolbar gives a separate entry: 2131165268 here versus 2131165269 on the next
   * field, so the similar names are not interchangeable.
   */
  public static final int abc_text_size_title_material = 2131165268;

  public static final int abc_text_size_title_material_toolbar = 2131165269;

  public static final int action_bar_size = 2131165270;

  /**
   * Another gap: action_bar_size above is 2131165270 and this is 2131165273, so 2131165271 and
   * 2131165272 do not appear among these fields.
   */
  public static final int appcompat_dialog_background_inset = 2131165273;

  public static final int cardview_compat_inset_shadow = 2131165276;

  public static final int cardview_default_elevation = 2131165277;

  public static final int cardview_default_radius = 2131165278;

  /**
   * Its value 2131165279 differs from abc_button_inset_horizontal_material's 2131165207, so the
   * compat_ and abc_ button fields name distinct entries even where the rest of the name matches.
   */
  public static final int compat_button_inset_horizontal_material = 2131165279;

  public static final int compat_button_inset_vertical_material = 2131165280;

  public static final int compat_button_padding_horizontal_material = 2131165281;

  public static final int compat_button_padding_vertical_material = 2131165282;

  public static final int compat_control_corner_material = 2131165283;

  public static final int compat_notification_large_icon_max_height = 2131165284;

  public static final int compat_notification_large_icon_max_width = 2131165285;

  /**
   * This is 2131165287, and the next value in sequence is 2131165290, set for
   * design_appbar_elevation in the static block, so 2131165288 and 2131165289 are absent.
   */
  public static final int default_dimension = 2131165287;

  /**
   * Declared without an initializer, this is a blank final that the static block must assign
   * exactly once; removing that assignment or adding a second one fails compilation. Because it is
   * not a constant expression, each read fetches the field at run time, giving 2131165290 once the
   * class is initialized. It cannot appear as a switch case label.
   */
  public static final int design_appbar_elevation;

  public static final int design_bottom_navigation_active_item_max_width;

  public static final int design_bottom_navigation_active_item_min_width;

  /**
   * This inline value, 2131165293, follows the static-block values 2131165291 and 2131165292 of
   * the two fields above. It is followed by inline 2131165294 and then static-block 2131165295, so
   * how a field is initialized says nothing about where its number falls.
   */
  public static final int design_bottom_navigation_active_text_size = 2131165293;

  public static final int design_bottom_navigation_elevation = 2131165294;

  /**
   * Blank final, given 2131165295 in the static block. With the four blank finals after it, it
   * takes the consecutive values 2131165295 to 2131165299 before the inline 2131165300 resumes.
   */
  public static final int design_bottom_navigation_height;

  public static final int design_bottom_navigation_icon_size;

  public static final int design_bottom_navigation_item_max_width;

  public static final int design_bottom_navigation_item_min_width;

  public static final int design_bottom_navigation_margin;

  public static final int design_bottom_navigation_shadow_height = 2131165300;

  public static final int design_bottom_navigation_text_size = 2131165301;

  public static final int design_bottom_sheet_elevation = 2131165302;

  public static final int design_bottom_sheet_modal_elevation = 2131165303;

  /**
   * Blank final set to 2131165304, which fills the single slot between inline 2131165303 above and
   * 2131165305 below.
   */
  public static final int design_bottom_sheet_peek_height_min;

  public static final int design_fab_border_width = 2131165305;

  public static final int design_fab_elevation = 2131165306;

  public static final int design_fab_image_size = 2131165307;

  /**
   * This field and the next are blank finals given 2131165308 and 2131165309, between inline
   * 2131165307 and 2131165310.
   */
  public static final int design_fab_size_mini;

  public static final int design_fab_size_normal;

  public static final int design_fab_translation_z_hovered_focused = 2131165310;

  public static final int design_fab_translation_z_pressed = 2131165311;

  public static final int design_navigation_elevation = 2131165312;

  public static final int design_navigation_icon_padding = 2131165313;

  public static final int design_navigation_icon_size;

  public static final int design_navigation_item_horizontal_padding = 2131165315;

  public static final int design_navigation_item_icon_padding = 2131165316;

  public static final int design_navigation_max_width = 2131165317;

  public static final int design_navigation_padding_bottom = 2131165318;

  /**
   * Blank final assigned 2131165319, the one value between inline 2131165318 and 2131165320.
   */
  public static final int design_navigation_separator_vertical_padding;

  public static final int design_snackbar_action_inline_max_width = 2131165320;

  public static final int design_snackbar_action_text_color_alpha = 2131165321;

  public static final int design_snackbar_background_corner_radius = 2131165322;

  public static final int design_snackbar_elevation = 2131165323;

  public static final int design_snackbar_extra_spacing_horizontal = 2131165324;

  public static final int design_snackbar_max_width = 2131165325;

  public static final int design_snackbar_min_width = 2131165326;

  public static final int design_snackbar_padding_horizontal = 2131165327;

  /**
   * This and the next field are blank finals set to 2131165328 and 2131165329. The _2lines suffix
   * is a distinct entry, not an alias.
   */
  public static final int design_snackbar_padding_vertical;

  public static final int design_snackbar_padding_vertical_2lines;

  public static final int design_snackbar_text_size = 2131165330;

  public static final int design_tab_max_width = 2131165331;

  public static final int design_tab_scrollable_min_width;

  public static final int design_tab_text_size = 2131165333;

  public static final int design_tab_text_size_2line;

  public static final int design_textinput_caption_translate_y;

  /**
   * Value 2131165336 is separate from abc_disabled_alpha_material_dark's 2131165228 earlier in the
   * file.
   */
  public static final int disabled_alpha_material_dark = 2131165336;

  public static final int disabled_alpha_material_light = 2131165337;

  /**
   * The numbering skips from 2131165337 to 2131165341 here, so 2131165338 to 2131165340 are not
   * used by any field in this class.
   */
  public static final int fastscroll_default_thickness = 2131165341;

  public static final int fastscroll_margin = 2131165342;

  public static final int fastscroll_minimum_range = 2131165343;

  public static final int highlight_alpha_material_colored = 2131165344;

  public static final int highlight_alpha_material_dark = 2131165345;

  public static final int highlight_alpha_material_light = 2131165346;

  public static final int hint_alpha_material_dark = 2131165347;

  public static final int hint_alpha_material_light = 2131165348;

  public static final int hint_pressed_alpha_material_dark = 2131165349;

  public static final int hint_pressed_alpha_material_light = 2131165350;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165351;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165352;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165353;

  public static final int material_emphasis_disabled = 2131165354;

  public static final int material_emphasis_high_type = 2131165355;

  public static final int material_emphasis_medium = 2131165356;

  public static final int material_text_view_test_line_height = 2131165357;

  public static final int material_text_view_test_line_height_override = 2131165358;

  public static final int mtrl_alert_dialog_background_inset_bottom = 2131165359;

  public static final int mtrl_alert_dialog_background_inset_end = 2131165360;

  public static final int mtrl_alert_dialog_background_inset_start = 2131165361;

  public static final int mtrl_alert_dialog_background_inset_top = 2131165362;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131165363;

  /**
   * Starts a run of four blank finals set in the static block to 2131165364 through 2131165367.
   * The inline mtrl_badge_text_size then takes 2131165368, and another blank final takes
   * 2131165369.
   */
  public static final int mtrl_badge_horizontal_edge_offset;

  public static final int mtrl_badge_long_text_horizontal_padding;

  public static final int mtrl_badge_radius;

  public static final int mtrl_badge_text_horizontal_edge_offset;

  public static final int mtrl_badge_text_size = 2131165368;

  public static final int mtrl_badge_with_text_radius;

  /**
   * Blank final set to 2131165370, one below mtrl_bottomappbar_fab_bottom_margin's 2131165371. In
   * character order an uppercase O sorts before an underscore, so this name precedes that one and
   * the values keep rising down the file.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode;

  public static final int mtrl_bottomappbar_fab_bottom_margin;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165372;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165373;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165374;

  public static final int mtrl_bottomappbar_height = 2131165375;

  public static final int mtrl_btn_corner_radius = 2131165376;

  public static final int mtrl_btn_dialog_btn_min_width = 2131165377;

  public static final int mtrl_btn_disabled_elevation = 2131165378;

  public static final int mtrl_btn_disabled_z = 2131165379;

  public static final int mtrl_btn_elevation = 2131165380;

  public static final int mtrl_btn_focused_z = 2131165381;

  public static final int mtrl_btn_hovered_z = 2131165382;

  public static final int mtrl_btn_icon_btn_padding_left = 2131165383;

  public static final int mtrl_btn_icon_padding = 2131165384;

  public static final int mtrl_btn_inset = 2131165385;

  public static final int mtrl_btn_letter_spacing = 2131165386;

  public static final int mtrl_btn_padding_bottom = 2131165387;

  public static final int mtrl_btn_padding_left = 2131165388;

  public static final int mtrl_btn_padding_right = 2131165389;

  public static final int mtrl_btn_padding_top = 2131165390;

  public static final int mtrl_btn_pressed_z = 2131165391;

  public static final int mtrl_btn_stroke_size = 2131165392;

  public static final int mtrl_btn_text_btn_icon_padding = 2131165393;

  public static final int mtrl_btn_text_btn_padding_left = 2131165394;

  public static final int mtrl_btn_text_btn_padding_right = 2131165395;

  public static final int mtrl_btn_text_size = 2131165396;

  public static final int mtrl_btn_z = 2131165397;

  public static final int mtrl_calendar_action_height = 2131165398;

  public static final int mtrl_calendar_action_padding = 2131165399;

  /**
   * The calendar fields alternate between kinds. This and the next field are blank finals at
   * 2131165400 and 2131165401, day_corner is inline at 2131165402, and day_height is a blank final
   * at 2131165403.
   */
  public static final int mtrl_calendar_bottom_padding;

  public static final int mtrl_calendar_content_padding;

  public static final int mtrl_calendar_day_corner = 2131165402;

  public static final int mtrl_calendar_day_height;

  public static final int mtrl_calendar_day_horizontal_padding = 2131165404;

  public static final int mtrl_calendar_day_today_stroke = 2131165405;

  public static final int mtrl_calendar_day_vertical_padding = 2131165406;

  public static final int mtrl_calendar_day_width;

  public static final int mtrl_calendar_days_of_week_height;

  public static final int mtrl_calendar_dialog_background_inset;

  public static final int mtrl_calendar_header_content_padding = 2131165410;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165411;

  public static final int mtrl_calendar_header_divider_thickness = 2131165412;

  public static final int mtrl_calendar_header_height = 2131165413;

  public static final int mtrl_calendar_header_height_fullscreen = 2131165414;

  public static final int mtrl_calendar_header_selection_line_height = 2131165415;

  public static final int mtrl_calendar_header_text_padding = 2131165416;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165417;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131165418;

  public static final int mtrl_calendar_landscape_header_width = 2131165419;

  /**
   * The longest run of blank finals here: this and the five fields after it take 2131165420 to
   * 2131165425 in the static block. The inline 2131165426 follows on
   * mtrl_calendar_pre_l_text_clip_padding.
   */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis;

  public static final int mtrl_calendar_month_horizontal_padding;

  public static final int mtrl_calendar_month_vertical_padding;

  public static final int mtrl_calendar_navigation_bottom_padding;

  public static final int mtrl_calendar_navigation_height;

  public static final int mtrl_calendar_navigation_top_padding;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165426;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165427;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165428;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165429;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165430;

  public static final int mtrl_calendar_text_input_padding_top = 2131165431;

  public static final int mtrl_calendar_title_baseline_to_top = 2131165432;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165433;

  public static final int mtrl_calendar_year_corner = 2131165434;

  public static final int mtrl_calendar_year_height = 2131165435;

  public static final int mtrl_calendar_year_horizontal_padding = 2131165436;

  public static final int mtrl_calendar_year_vertical_padding = 2131165437;

  public static final int mtrl_calendar_year_width = 2131165438;

  /**
   * This and the next field are blank finals assigned 2131165439 and 2131165440, directly before
   * the inline 2131165441 of mtrl_card_corner_radius.
   */
  public static final int mtrl_card_checked_icon_margin;

  public static final int mtrl_card_checked_icon_size;

  public static final int mtrl_card_corner_radius = 2131165441;

  public static final int mtrl_card_dragged_z = 2131165442;

  public static final int mtrl_card_elevation = 2131165443;

  public static final int mtrl_card_spacing = 2131165444;

  public static final int mtrl_chip_pressed_translation_z = 2131165445;

  public static final int mtrl_chip_text_size = 2131165446;

  public static final int mtrl_edittext_rectangle_top_offset;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165449;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;

  public static final int mtrl_extended_fab_bottom_padding = 2131165451;

  public static final int mtrl_extended_fab_corner_radius = 2131165452;

  public static final int mtrl_extended_fab_disabled_elevation = 2131165453;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131165454;

  public static final int mtrl_extended_fab_elevation = 2131165455;

  public static final int mtrl_extended_fab_end_padding = 2131165456;

  public static final int mtrl_extended_fab_end_padding_icon = 2131165457;

  public static final int mtrl_extended_fab_icon_size = 2131165458;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131165459;

  public static final int mtrl_extended_fab_min_height = 2131165460;

  public static final int mtrl_extended_fab_min_width = 2131165461;

  public static final int mtrl_extended_fab_start_padding = 2131165462;

  public static final int mtrl_extended_fab_start_padding_icon = 2131165463;

  public static final int mtrl_extended_fab_top_padding = 2131165464;

  public static final int mtrl_extended_fab_translation_z_base = 2131165465;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165466;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131165467;

  /**
   * Its value 2131165468 is distinct from design_fab_elevation's 2131165306, so the mtrl_ and
   * design_ prefixes name separate entries.
   */
  public static final int mtrl_fab_elevation = 2131165468;

  public static final int mtrl_fab_min_touch_target;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131165470;

  public static final int mtrl_fab_translation_z_pressed = 2131165471;

  public static final int mtrl_high_ripple_default_alpha = 2131165472;

  public static final int mtrl_high_ripple_focused_alpha = 2131165473;

  public static final int mtrl_high_ripple_hovered_alpha = 2131165474;

  public static final int mtrl_high_ripple_pressed_alpha = 2131165475;

  public static final int mtrl_large_touch_target = 2131165476;

  public static final int mtrl_low_ripple_default_alpha = 2131165477;

  public static final int mtrl_low_ripple_focused_alpha = 2131165478;

  public static final int mtrl_low_ripple_hovered_alpha = 2131165479;

  public static final int mtrl_low_ripple_pressed_alpha = 2131165480;

  public static final int mtrl_min_touch_target_size = 2131165481;

  public static final int mtrl_navigation_elevation = 2131165482;

  public static final int mtrl_navigation_item_horizontal_padding = 2131165483;

  public static final int mtrl_navigation_item_icon_padding = 2131165484;

  public static final int mtrl_navigation_item_icon_size = 2131165485;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165486;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131165487;

  public static final int mtrl_shape_corner_size_large_component = 2131165488;

  public static final int mtrl_shape_corner_size_medium_component = 2131165489;

  /**
   * Unlike its large and medium siblings, which are inline at 2131165488 and 2131165489, this is a
   * blank final set to 2131165490. Only the large and medium values can be used in switch labels.
   */
  public static final int mtrl_shape_corner_size_small_component;

  public static final int mtrl_slider_halo_radius = 2131165491;

  public static final int mtrl_slider_label_padding;

  public static final int mtrl_slider_label_radius = 2131165493;

  public static final int mtrl_slider_label_square_side = 2131165494;

  public static final int mtrl_slider_thumb_elevation = 2131165495;

  public static final int mtrl_slider_thumb_radius = 2131165496;

  public static final int mtrl_slider_track_height = 2131165497;

  /**
   * This and the next two fields are blank finals receiving the consecutive values 2131165498,
   * 2131165499 and 2131165500.
   */
  public static final int mtrl_slider_track_side_padding;

  public static final int mtrl_slider_track_top;

  public static final int mtrl_slider_widget_height;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131165501;

  public static final int mtrl_snackbar_background_corner_radius;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165503;

  public static final int mtrl_snackbar_margin = 2131165504;

  public static final int mtrl_switch_thumb_elevation;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131165506;

  public static final int mtrl_textinput_box_corner_radius_small = 2131165507;

  /**
   * Begins four blank finals assigned 2131165508 through 2131165511, bracketed by inline
   * 2131165507 above and 2131165512 after them.
   */
  public static final int mtrl_textinput_box_label_cutout_padding;

  public static final int mtrl_textinput_box_stroke_width_default;

  public static final int mtrl_textinput_box_stroke_width_focused;

  public static final int mtrl_textinput_counter_margin_start;

  public static final int mtrl_textinput_end_icon_margin_start = 2131165512;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131165513;

  public static final int mtrl_textinput_start_icon_margin_end = 2131165514;

  public static final int mtrl_toolbar_default_height = 2131165515;

  /**
   * The last blank final in the file, set to 2131165516 by the final statement of the static
   * block.
   */
  public static final int mtrl_tooltip_arrowSize;

  public static final int mtrl_tooltip_cornerSize = 2131165517;

  public static final int mtrl_tooltip_minHeight = 2131165518;

  public static final int mtrl_tooltip_minWidth = 2131165519;

  public static final int mtrl_tooltip_padding = 2131165520;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131165521;

  public static final int notification_action_icon_size = 2131165522;

  public static final int notification_action_text_size = 2131165523;

  public static final int notification_big_circle_margin = 2131165524;

  public static final int notification_content_margin_start = 2131165525;

  public static final int notification_large_icon_height = 2131165526;

  public static final int notification_large_icon_width = 2131165527;

  public static final int notification_main_column_padding_top = 2131165528;

  public static final int notification_media_narrow_margin = 2131165529;

  public static final int notification_right_icon_size = 2131165530;

  public static final int notification_right_side_padding_top = 2131165531;

  public static final int notification_small_icon_background_padding = 2131165532;

  public static final int notification_small_icon_size_as_large = 2131165533;

  public static final int notification_subtext_size = 2131165534;

  public static final int notification_top_pad = 2131165535;

  public static final int notification_top_pad_large_text = 2131165536;

  /**
   * The value jumps from 2131165536 on notification_top_pad_large_text to 2131165549 here, so
   * twelve numbers in between are not represented.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131165549;

  /**
   * Another gap, from 2131165549 to 2131165566, leaving 2131165550 to 2131165565 unused among
   * these fields.
   */
  public static final int tooltip_corner_radius = 2131165566;

  public static final int tooltip_horizontal_padding = 2131165567;

  public static final int tooltip_margin = 2131165568;

  public static final int tooltip_precise_anchor_extra_offset = 2131165569;

  public static final int tooltip_precise_anchor_threshold = 2131165570;

  public static final int tooltip_vertical_padding = 2131165571;

  public static final int tooltip_y_offset_non_touch = 2131165572;

  /**
   * At 2131165573, this is the highest value in the class, and it ends the sequence that began at
   * 2131165189.
   */
  public static final int tooltip_y_offset_touch = 2131165573;

  static {
    // Runs once, when the class is initialized. A read of a blank-final field from another class
    // triggers it, but a read of an inline constant does not, because that value was copied in at
    // compile time. Each statement assigns one blank final declared above. Every right-hand side
    // is a literal, so the order of statements has no effect on the result; it follows declaration
    // order.
    design_appbar_elevation = 2131165290;
    design_bottom_navigation_active_item_max_width = 2131165291;
    design_bottom_navigation_active_item_min_width = 2131165292;
    design_bottom_navigation_height = 2131165295;
    design_bottom_navigation_icon_size = 2131165296;
    design_bottom_navigation_item_max_width = 2131165297;
    design_bottom_navigation_item_min_width = 2131165298;
    design_bottom_navigation_margin = 2131165299;
    design_bottom_sheet_peek_height_min = 2131165304;
    design_fab_size_mini = 2131165308;
    design_fab_size_normal = 2131165309;
    design_navigation_icon_size = 2131165314;
    design_navigation_separator_vertical_padding = 2131165319;
    design_snackbar_padding_vertical = 2131165328;
    design_snackbar_padding_vertical_2lines = 2131165329;
    design_tab_scrollable_min_width = 2131165332;
    design_tab_text_size_2line = 2131165334;
    design_textinput_caption_translate_y = 2131165335;
    mtrl_badge_horizontal_edge_offset = 2131165364;
    mtrl_badge_long_text_horizontal_padding = 2131165365;
    mtrl_badge_radius = 2131165366;
    mtrl_badge_text_horizontal_edge_offset = 2131165367;
    mtrl_badge_with_text_radius = 2131165369;
    mtrl_bottomappbar_fabOffsetEndMode = 2131165370;
    mtrl_bottomappbar_fab_bottom_margin = 2131165371;
    mtrl_calendar_bottom_padding = 2131165400;
    mtrl_calendar_content_padding = 2131165401;
    mtrl_calendar_day_height = 2131165403;
    mtrl_calendar_day_width = 2131165407;
    mtrl_calendar_days_of_week_height = 2131165408;
    mtrl_calendar_dialog_background_inset = 2131165409;
    mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165420;
    mtrl_calendar_month_horizontal_padding = 2131165421;
    mtrl_calendar_month_vertical_padding = 2131165422;
    mtrl_calendar_navigation_bottom_padding = 2131165423;
    mtrl_calendar_navigation_height = 2131165424;
    mtrl_calendar_navigation_top_padding = 2131165425;
    mtrl_card_checked_icon_margin = 2131165439;
    mtrl_card_checked_icon_size = 2131165440;
    mtrl_edittext_rectangle_top_offset = 2131165447;
    mtrl_exposed_dropdown_menu_popup_elevation = 2131165448;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165450;
    mtrl_fab_min_touch_target = 2131165469;
    mtrl_shape_corner_size_small_component = 2131165490;
    mtrl_slider_label_padding = 2131165492;
    mtrl_slider_track_side_padding = 2131165498;
    mtrl_slider_track_top = 2131165499;
    mtrl_slider_widget_height = 2131165500;
    mtrl_snackbar_background_corner_radius = 2131165502;
    mtrl_switch_thumb_elevation = 2131165505;
    mtrl_textinput_box_label_cutout_padding = 2131165508;
    mtrl_textinput_box_stroke_width_default = 2131165509;
    mtrl_textinput_box_stroke_width_focused = 2131165510;
    mtrl_textinput_counter_margin_start = 2131165511;
    // The block must assign every blank final declared above before it closes, or compilation
    // fails. Any new field declared without an initializer therefore needs a matching assignment
    // here.
    mtrl_tooltip_arrowSize = 2131165516;
  }
}
