/*
 * Holds int identifiers as literal-initialized static finals, so they are compile-time constants:
 * Java copies each value into the classes that read it, and they can serve as switch case labels.
 * No two values are equal, and all share the upper half 0x7f0a. Values rise as names are sorted by
 * character code, where digits precede uppercase letters, which precede '_', which precedes
 * lowercase letters.
 */
package app.tracking;

/**
 * Defines a common class for resource identifiers.
 */
public final class ViewIds {
    /**
     * accessibility_action_clickable_span has the lowest value, 0x7f0a0049, since
     * accessibility_action sorts before accessibility_custom.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0049;
    public static final int accessibility_custom_action_0 = 0x7f0a004a;
    public static final int accessibility_custom_action_1 = 0x7f0a004b;
    /**
     * Numeric suffixes sort as text, not numbers: _10 (0x7f0a004c) follows _1 (0x7f0a004b) and
     * comes before _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a004c;
    public static final int accessibility_custom_action_11 = 0x7f0a004d;
    public static final int accessibility_custom_action_12 = 0x7f0a004e;
    public static final int accessibility_custom_action_13 = 0x7f0a004f;
    public static final int accessibility_custom_action_14 = 0x7f0a0050;
    public static final int accessibility_custom_action_15 = 0x7f0a0051;
    public static final int accessibility_custom_action_16 = 0x7f0a0052;
    public static final int accessibility_custom_action_17 = 0x7f0a0053;
    public static final int accessibility_custom_action_18 = 0x7f0a0054;
    public static final int accessibility_custom_action_19 = 0x7f0a0055;
    /**
     * _2 is 0x7f0a0056, one past _19 at 0x7f0a0055, because every two-character suffix starting
     * with 1 sorts before it.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0056;
    public static final int accessibility_custom_action_20 = 0x7f0a0057;
    public static final int accessibility_custom_action_21 = 0x7f0a0058;
    public static final int accessibility_custom_action_22 = 0x7f0a0059;
    public static final int accessibility_custom_action_23 = 0x7f0a005a;
    public static final int accessibility_custom_action_24 = 0x7f0a005b;
    public static final int accessibility_custom_action_25 = 0x7f0a005c;
    public static final int accessibility_custom_action_26 = 0x7f0a005d;
    public static final int accessibility_custom_action_27 = 0x7f0a005e;
    public static final int accessibility_custom_action_28 = 0x7f0a005f;
    public static final int accessibility_custom_action_29 = 0x7f0a0060;
    /**
     * _3 at 0x7f0a0061 sits between _29 and _30 for the same reason.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0061;
    public static final int accessibility_custom_action_30 = 0x7f0a0062;
    public static final int accessibility_custom_action_31 = 0x7f0a0063;
    /**
     * _4 through _9 follow _31 at consecutive values, 0x7f0a0064 to 0x7f0a0069, ending the block
     * of thirty-two custom action ids.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0064;
    public static final int accessibility_custom_action_5 = 0x7f0a0065;
    public static final int accessibility_custom_action_6 = 0x7f0a0066;
    public static final int accessibility_custom_action_7 = 0x7f0a0067;
    public static final int accessibility_custom_action_8 = 0x7f0a0068;
    public static final int accessibility_custom_action_9 = 0x7f0a0069;
    /**
     * action0 precedes action_bar because '0' sorts before '_'.
     */
    public static final int action0 = 0x7f0a006a;
    public static final int action_bar = 0x7f0a006b;
    public static final int action_bar_activity_content = 0x7f0a006c;
    public static final int action_bar_container = 0x7f0a006d;
    public static final int action_bar_root = 0x7f0a006e;
    public static final int action_bar_spinner = 0x7f0a006f;
    public static final int action_bar_subtitle = 0x7f0a0070;
    public static final int action_bar_title = 0x7f0a0071;
    public static final int action_container = 0x7f0a0072;
    public static final int action_context_bar = 0x7f0a0073;
    public static final int action_divider = 0x7f0a0074;
    public static final int action_image = 0x7f0a0075;
    public static final int action_menu_divider = 0x7f0a0076;
    public static final int action_menu_presenter = 0x7f0a0077;
    public static final int action_mode_bar = 0x7f0a0078;
    public static final int action_mode_bar_stub = 0x7f0a0079;
    public static final int action_mode_close_button = 0x7f0a007a;
    public static final int action_text = 0x7f0a007b;
    /**
     * actions comes after every action_ name, since '_' sorts before 's'.
     */
    public static final int actions = 0x7f0a007c;
    // The id for the activity chooser view's content container.
    public static final int activity_chooser_view_content = 0x7f0a007e;
    /**
     * Values are not contiguous: add is 0x7f0a007f while adjust_height is 0x7f0a0083, so an id
     * cannot be computed by adding an offset to a neighbour.
     */
    public static final int add = 0x7f0a007f;
    public static final int adjust_height = 0x7f0a0083;
    public static final int adjust_width = 0x7f0a0084;
    public static final int alertTitle = 0x7f0a0085;
    public static final int async = 0x7f0a0089;
    public static final int auto = 0x7f0a008b;
    public static final int blocking = 0x7f0a0095;
    public static final int bottom = 0x7f0a0097;
    public static final int buttonPanel = 0x7f0a00cf;
    public static final int cancel_action = 0x7f0a00db;
    /**
     * checkbox and checked differ by one, 0x7f0a00ea and 0x7f0a00eb, as checkb sorts before
     * checke.
     */
    public static final int checkbox = 0x7f0a00ea;
    public static final int checked = 0x7f0a00eb;
    public static final int chronometer = 0x7f0a00f8;
    public static final int content = 0x7f0a0117;
    public static final int contentPanel = 0x7f0a0118;
    /**
     * A name that is a prefix of another sorts first, so custom (0x7f0a011e) precedes customPanel
     * (0x7f0a011f).
     */
    public static final int custom = 0x7f0a011e;
    public static final int customPanel = 0x7f0a011f;
    public static final int dark = 0x7f0a0124;
    public static final int decor_content_parent = 0x7f0a012a;
    public static final int default_activity_button = 0x7f0a012b;
    public static final int dialog_button = 0x7f0a0134;
    public static final int edit_query = 0x7f0a0161;
    public static final int end = 0x7f0a0166;
    public static final int end_padder = 0x7f0a0168;
    /**
     * expand_activities_button precedes expanded_menu because '_' sorts before 'e'.
     */
    public static final int expand_activities_button = 0x7f0a019a;
    public static final int expanded_menu = 0x7f0a019b;
    public static final int forever = 0x7f0a01b2;
    public static final int fragment_container_view_tag = 0x7f0a01b8;
    public static final int group_divider = 0x7f0a01c5;
    /**
     * home at 0x7f0a0220 precedes the ht_ names because 'o' sorts before 't'.
     */
    public static final int home = 0x7f0a0220;
    public static final int ht_autostart_section = 0x7f0a0227;
    public static final int ht_autostart_text = 0x7f0a0228;
    /**
     * ht_autostsart_header sorts after ht_autostart_text because the character after ht_autost is
     * 's' here and 'a' there, so its value is 0x7f0a0229.
     */
    public static final int ht_autostsart_header = 0x7f0a0229;
    public static final int ht_battery_manager_header = 0x7f0a022a;
    public static final int ht_battery_manager_section = 0x7f0a022b;
    public static final int ht_battery_manager_text = 0x7f0a022c;
    public static final int ht_lock_app_section = 0x7f0a022d;
    public static final int ht_lock_app_text = 0x7f0a022e;
    public static final int ht_whitelist_setting_title = 0x7f0a022f;
    /**
     * ht_whitelisting_button_done follows ht_whitelist_setting_title since, after ht_whitelist,
     * 'i' sorts after '_'.
     */
    public static final int ht_whitelisting_button_done = 0x7f0a0230;
    public static final int ht_whitelisting_button_settings = 0x7f0a0231;
    public static final int icon = 0x7f0a0234;
    public static final int icon_group = 0x7f0a0238;
    public static final int icon_only = 0x7f0a0239;
    public static final int image = 0x7f0a0240;
    public static final int info = 0x7f0a025b;
    public static final int italic = 0x7f0a025e;
    public static final int left = 0x7f0a029c;
    public static final int light = 0x7f0a029d;
    public static final int line1 = 0x7f0a029f;
    public static final int line3 = 0x7f0a02a0;
    /**
     * listMode precedes list_item because uppercase 'M' sorts before '_'.
     */
    public static final int listMode = 0x7f0a02a1;
    public static final int list_item = 0x7f0a02a2;
    public static final int media_actions = 0x7f0a02ca;
    public static final int message = 0x7f0a02cc;
    public static final int multiply = 0x7f0a02f5;
    /**
     * none precedes normal, as both start with no and 'n' sorts before 'r'.
     */
    public static final int none = 0x7f0a030e;
    public static final int normal = 0x7f0a030f;
    public static final int notification_background = 0x7f0a0310;
    public static final int notification_main_column = 0x7f0a0311;
    public static final int notification_main_column_container = 0x7f0a0312;
    /**
     * off and on are adjacent values, 0x7f0a0313 and 0x7f0a0314.
     */
    public static final int off = 0x7f0a0313;
    public static final int on = 0x7f0a0314;
    public static final int parentPanel = 0x7f0a031e;
    public static final int progress_circular = 0x7f0a033a;
    public static final int progress_horizontal = 0x7f0a033b;
    public static final int radio = 0x7f0a0340;
    public static final int right = 0x7f0a0362;
    public static final int right_icon = 0x7f0a0363;
    public static final int right_side = 0x7f0a0364;
    public static final int screen = 0x7f0a0395;
    public static final int scrollIndicatorDown = 0x7f0a0398;
    public static final int scrollIndicatorUp = 0x7f0a0399;
    /**
     * scrollView follows both scrollIndicator names since 'V' sorts after 'I'.
     */
    public static final int scrollView = 0x7f0a039a;
    public static final int search_badge = 0x7f0a03a2;
    public static final int search_bar = 0x7f0a03a3;
    public static final int search_button = 0x7f0a03a4;
    public static final int search_close_btn = 0x7f0a03a5;
    public static final int search_edit_frame = 0x7f0a03a6;
    public static final int search_go_btn = 0x7f0a03a7;
    public static final int search_mag_icon = 0x7f0a03a8;
    public static final int search_plate = 0x7f0a03a9;
    public static final int search_src_text = 0x7f0a03aa;
    /**
     * search_voice_btn ends the search_ run at 0x7f0a03ab, and select_dialog_listview follows at
     * 0x7f0a03af.
     */
    public static final int search_voice_btn = 0x7f0a03ab;
    public static final int select_dialog_listview = 0x7f0a03af;
    public static final int shortcut = 0x7f0a03b5;
    public static final int spacer = 0x7f0a03ca;
    public static final int special_effects_controller_view_tag = 0x7f0a03cb;
    /**
     * split_action_bar precedes the src_ names, 'p' before 'r', and the src_ names precede
     * standard and start.
     */
    public static final int split_action_bar = 0x7f0a03d4;
    public static final int src_atop = 0x7f0a03df;
    public static final int src_in = 0x7f0a03e0;
    public static final int src_over = 0x7f0a03e1;
    /**
     * standard (0x7f0a03e2) comes before start (0x7f0a03e4) on the fourth letter, 'n' before 'r'.
     */
    public static final int standard = 0x7f0a03e2;
    public static final int start = 0x7f0a03e4;
    public static final int status_bar_latest_event_content = 0x7f0a03e5;
    public static final int submenuarrow = 0x7f0a03e9;
    public static final int submit_area = 0x7f0a03ea;
    /**
     * tabMode precedes every tag_ name, 'b' before 'g'.
     */
    public static final int tabMode = 0x7f0a03f3;
    public static final int tag_accessibility_actions = 0x7f0a03f4;
    public static final int tag_accessibility_clickable_spans = 0x7f0a03f5;
    public static final int tag_accessibility_heading = 0x7f0a03f6;
    public static final int tag_accessibility_pane_title = 0x7f0a03f7;
    public static final int tag_on_apply_window_listener = 0x7f0a03f9;
    public static final int tag_on_receive_content_listener = 0x7f0a03fa;
    /**
     * tag_on_receive_content_mime_types follows tag_on_receive_content_listener, 'm' after 'l', at
     * 0x7f0a03fb.
     */
    public static final int tag_on_receive_content_mime_types = 0x7f0a03fb;
    public static final int tag_screen_reader_focusable = 0x7f0a03fd;
    public static final int tag_state_description = 0x7f0a03fe;
    public static final int tag_transition_group = 0x7f0a03ff;
    /**
     * tag_unhandled_key_event_manager and tag_unhandled_key_listeners differ at the character
     * after key_, 'e' before 'l'.
     */
    public static final int tag_unhandled_key_event_manager = 0x7f0a0401;
    public static final int tag_unhandled_key_listeners = 0x7f0a0402;
    public static final int tag_window_insets_animation_callback = 0x7f0a0403;
    public static final int text = 0x7f0a040b;
    /**
     * text2 precedes textSpacerNoButtons because the digit '2' sorts before uppercase 'S'.
     */
    public static final int text2 = 0x7f0a040d;
    public static final int textSpacerNoButtons = 0x7f0a041e;
    public static final int textSpacerNoTitle = 0x7f0a041f;
    public static final int time = 0x7f0a0432;
    public static final int title = 0x7f0a0433;
    /**
     * titleDividerNoCustom lies between title and title_template because 'D' sorts before '_'.
     */
    public static final int titleDividerNoCustom = 0x7f0a0434;
    public static final int title_template = 0x7f0a0435;
    public static final int top = 0x7f0a043a;
    public static final int topPanel = 0x7f0a043c;
    /**
     * unchecked jumps to 0x7f0a0592 from topPanel at 0x7f0a043c, another gap in the numbering.
     */
    public static final int unchecked = 0x7f0a0592;
    public static final int uniform = 0x7f0a0593;
    public static final int up = 0x7f0a0596;
    /**
     * The three view_tree_ names rise with their third word (lifecycle, saved and view) at
     * 0x7f0a05ac, 0x7f0a05ae and 0x7f0a05af.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a05ac;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a05ae;
    public static final int view_tree_view_model_store_owner = 0x7f0a05af;
    /**
     * visible_removing_fragment_view_tag follows the view_ names because at the third letter 's'
     * sorts after 'e'.
     */
    public static final int visible_removing_fragment_view_tag = 0x7f0a05b2;
    public static final int wide = 0x7f0a05b7;
    /**
     * wrap_content sorts last and holds the highest value in the class, 0x7f0a05bb.
     */
    public static final int wrap_content = 0x7f0a05bb;
}
