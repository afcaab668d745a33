/*
 * Maps each layout name to a fixed int identifier that Android resolves to a layout resource, so
 * code can name screens, dialogs, list rows, tabs and notification templates by constant. Every
 * value here shares the upper half 0x7f03 and differs only in the low 16 bits, which run from
 * 0x0000 upward in the same order as the names, with no state or methods involved.
 */
package com.dallatix.simplr;

/**
 * The class is final and holds only static constants, so it acts purely as a namespace. Because
 * each field is a compile-time constant, javac copies its value into any class that reads it, so a
 * changed value here only reaches callers that are recompiled too.
 */
public final class R$layout {
    /**
     * Each value follows Android's packed resource-ID format 0xPPTTEEEE. The top byte 0x7f is the
     * application package, the next byte 0x03 is the resource type shared by every field in this
     * class, and the low 16 bits are the entry index, so this first name is entry 0.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_material = 0x7f030009;
    public static final int abc_dialog_title_material = 0x7f03000a;
    public static final int abc_expanded_menu_layout = 0x7f03000b;
    public static final int abc_list_menu_item_checkbox = 0x7f03000c;
    public static final int abc_list_menu_item_icon = 0x7f03000d;
    public static final int abc_list_menu_item_layout = 0x7f03000e;
    public static final int abc_list_menu_item_radio = 0x7f03000f;
    public static final int abc_popup_menu_item_layout = 0x7f030010;
    public static final int abc_screen_content_include = 0x7f030011;
    public static final int abc_screen_simple = 0x7f030012;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
    public static final int abc_screen_toolbar = 0x7f030014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abc_search_view = 0x7f030016;
    public static final int abc_select_dialog_material = 0x7f030017;
    public static final int abc_simple_dropdown_hint = 0x7f030018;
    /**
     * Indices continue without gaps across name groups: action_bar_crop at 0x7f030019 is entry 25,
     * directly after the last abc_ entry at 24, so a name's position in this list equals its low
     * 16 bits.
     */
    public static final int action_bar_crop = 0x7f030019;
    public static final int action_bar_filter = 0x7f03001a;
    public static final int action_bar_person = 0x7f03001b;
    public static final int action_bar_post = 0x7f03001c;
    public static final int action_bar_status = 0x7f03001d;
    public static final int action_bar_upload_avatar = 0x7f03001e;
    /**
     * The activity_ names fill entries 0x1f through 0x3f, 33 consecutive values; activity_about at
     * 0x7f03001f has index 31.
     */
    public static final int activity_about = 0x7f03001f;
    public static final int activity_basic_info = 0x7f030020;
    public static final int activity_block_list = 0x7f030021;
    public static final int activity_chat = 0x7f030022;
    public static final int activity_crop = 0x7f030023;
    public static final int activity_feedback = 0x7f030024;
    public static final int activity_filter = 0x7f030025;
    public static final int activity_forget = 0x7f030026;
    public static final int activity_login = 0x7f030027;
    public static final int activity_main = 0x7f030028;
    public static final int activity_notification = 0x7f030029;
    public static final int activity_person = 0x7f03002a;
    public static final int activity_photo = 0x7f03002b;
    public static final int activity_post = 0x7f03002c;
    public static final int activity_preview = 0x7f03002d;
    public static final int activity_profile_edit = 0x7f03002e;
    public static final int activity_profile_edit_field = 0x7f03002f;
    public static final int activity_question_catalog = 0x7f030030;
    public static final int activity_question_fill = 0x7f030031;
    public static final int activity_question_list = 0x7f030032;
    public static final int activity_reg_info = 0x7f030033;
    public static final int activity_reg_select = 0x7f030034;
    public static final int activity_register = 0x7f030035;
    public static final int activity_remind = 0x7f030036;
    public static final int activity_setting = 0x7f030037;
    public static final int activity_startup_splash = 0x7f030038;
    public static final int activity_status = 0x7f030039;
    public static final int activity_time_line = 0x7f03003a;
    public static final int activity_upload_avatar = 0x7f03003b;
    public static final int activity_verify_card = 0x7f03003c;
    public static final int activity_verify_edu = 0x7f03003d;
    public static final int activity_visitor_list = 0x7f03003e;
    public static final int activity_web_view = 0x7f03003f;
    /**
     * No two fields share an index, so an int matching one of these constants identifies exactly
     * one layout name; alert_cert is entry 0x40, or 64.
     */
    public static final int alert_cert = 0x7f030040;
    public static final int alert_timeline_instruction = 0x7f030041;
    public static final int crop_image_view = 0x7f030042;
    public static final int dialog_change_head_pic = 0x7f030043;
    public static final int dialog_chat_interview = 0x7f030044;
    public static final int dialog_picker = 0x7f030045;
    public static final int footer = 0x7f030046;
    /**
     * The fragment_ names take the 19 entries from 0x47 (71) to 0x59 (89).
     */
    public static final int fragment_album = 0x7f030047;
    public static final int fragment_avatar_header = 0x7f030048;
    public static final int fragment_conversation = 0x7f030049;
    public static final int fragment_degree_list = 0x7f03004a;
    public static final int fragment_depart_list = 0x7f03004b;
    public static final int fragment_discover = 0x7f03004c;
    public static final int fragment_filter_content = 0x7f03004d;
    public static final int fragment_filter_depart_list = 0x7f03004e;
    public static final int fragment_filter_grade_list = 0x7f03004f;
    public static final int fragment_filter_school_list = 0x7f030050;
    public static final int fragment_follow = 0x7f030051;
    public static final int fragment_grade_list = 0x7f030052;
    public static final int fragment_home = 0x7f030053;
    public static final int fragment_phone_number = 0x7f030054;
    public static final int fragment_profile = 0x7f030055;
    public static final int fragment_question = 0x7f030056;
    public static final int fragment_school_list = 0x7f030057;
    public static final int fragment_set_password = 0x7f030058;
    public static final int fragment_visitor = 0x7f030059;
    /**
     * Names are ordered character by character, not word by word, which is why grid_view_discover
     * (entry 90) comes before gridview_chat_emotion (entry 91): the underscore sorts before the
     * letter v.
     */
    public static final int grid_view_discover = 0x7f03005a;
    public static final int gridview_chat_emotion = 0x7f03005b;
    /**
     * The item_ names take the 33 entries from 0x5c (92) to 0x7c (124), the largest single group
     * alongside activity_.
     */
    public static final int item_album = 0x7f03005c;
    public static final int item_chat_bottom_add = 0x7f03005d;
    public static final int item_chat_bottom_more = 0x7f03005e;
    public static final int item_chat_emotion = 0x7f03005f;
    public static final int item_chat_image = 0x7f030060;
    public static final int item_chat_interview = 0x7f030061;
    public static final int item_chat_line = 0x7f030062;
    public static final int item_chat_msg = 0x7f030063;
    public static final int item_chat_send_status = 0x7f030064;
    public static final int item_chat_start_line = 0x7f030065;
    public static final int item_chat_system = 0x7f030066;
    public static final int item_chat_text = 0x7f030067;
    public static final int item_chat_time = 0x7f030068;
    public static final int item_conversation = 0x7f030069;
    public static final int item_degree_list = 0x7f03006a;
    public static final int item_depart_list = 0x7f03006b;
    public static final int item_discover_gride_view = 0x7f03006c;
    public static final int item_filter_school_list = 0x7f03006d;
    public static final int item_follow_list = 0x7f03006e;
    public static final int item_grade_list = 0x7f03006f;
    public static final int item_notification_list = 0x7f030070;
    public static final int item_profile_edit = 0x7f030071;
    public static final int item_profile_identification = 0x7f030072;
    public static final int item_profile_personal_info = 0x7f030073;
    public static final int item_profile_title = 0x7f030074;
    public static final int item_question = 0x7f030075;
    public static final int item_question_list = 0x7f030076;
    public static final int item_school_list = 0x7f030077;
    public static final int item_spinner_area = 0x7f030078;
    public static final int item_spinner_domain = 0x7f030079;
    public static final int item_time_line_list = 0x7f03007a;
    public static final int item_timeline_comment = 0x7f03007b;
    public static final int item_visitor = 0x7f03007c;
    /**
     * The eight notification_ names run from 0x7d (125) to 0x84 (132).
     */
    public static final int notification_media_action = 0x7f03007d;
    public static final int notification_media_cancel_action = 0x7f03007e;
    public static final int notification_template_big_media = 0x7f03007f;
    public static final int notification_template_big_media_narrow = 0x7f030080;
    public static final int notification_template_lines = 0x7f030081;
    public static final int notification_template_media = 0x7f030082;
    public static final int notification_template_part_chronometer = 0x7f030083;
    public static final int notification_template_part_time = 0x7f030084;
    public static final int pull_to_refresh_header_horizontal = 0x7f030085;
    public static final int pull_to_refresh_header_vertical = 0x7f030086;
    public static final int radio_group_home = 0x7f030087;
    public static final int select_dialog_item_material = 0x7f030088;
    public static final int select_dialog_multichoice_material = 0x7f030089;
    public static final int select_dialog_singlechoice_material = 0x7f03008a;
    public static final int support_simple_spinner_dropdown_item = 0x7f03008b;
    /**
     * tab_album through tab_profile take consecutive entries 140 to 142, that is 0x8c to 0x8e.
     */
    public static final int tab_album = 0x7f03008c;
    public static final int tab_interview = 0x7f03008d;
    public static final int tab_profile = 0x7f03008e;
    public static final int view_photo = 0x7f03008f;
    public static final int xlistview_footer = 0x7f030090;
    /**
     * The last field, xlistview_header, holds 0x7f030091, index 145, so the class defines 146
     * layout identifiers numbered 0 to 145 with no holes.
     */
    public static final int xlistview_header = 0x7f030091;
}
