/*
 * Declares a fixed table of named int identifiers as public static final constants inside a final
 * class, so other code can refer to an element by a symbolic field instead of a literal number.
 * The class has no methods, constructors or instance state, and every value is a literal fixed at
 * compile time. Every constant shares the upper half 0x7f0b and differs only in its low 16 bits.
 * The entries are listed by name, not by value.
 */
package com.dallatix.simplr;

/**
 * The class is final and declares no members besides constants. Each field is a constant variable
 * in the Java sense: a static final int set from a literal. Code that reads one has the number
 * copied in when that code is compiled. If a value here changes, any class built against the old
 * value keeps the old number until it is recompiled too.
 */
public final class R$id {
    /**
     * Entries run in character-code order of their names. Upper-case initials sort before
     * lower-case ones, which is why this name and the next one come ahead of action0. Likewise '_'
     * sorts after upper-case letters but before lower-case ones. A new entry placed by that rule
     * stays easy to find among the rest. As a worked number, 0x7f0b012e is 0x7f0b0000 plus 302,
     * that is 2131427630 in decimal.
     */
    public static final int CropOverlayView        = 0x7f0b012e;
    public static final int ImageView_image        = 0x7f0b012d;
    /**
     * The name ends in a digit, and '0' sorts before '_', so it lands ahead of action_bar. Its
     * value 0x7f0b01f1 is near the top of the range. This shows that position in the list says
     * nothing about the number a field holds.
     */
    public static final int action0                = 0x7f0b01f1;
    /**
     * Each value here is a positive int. The top byte 0x7f keeps the sign bit clear, so comparing
     * values as signed or unsigned gives the same order. For example, 0x7f0b0056 is 2131427328
     * plus 86, that is 2131427414.
     */
    public static final int action_bar             = 0x7f0b0056;
    /**
     * 0x7f0b0000 is the smallest value in the table, since every entry shares the 0x7f0b upper
     * half and this low half is zero. In decimal it is 2131427328, the base to which every other
     * entry adds its low 16 bits.
     */
    public static final int action_bar_activity_content = 0x7f0b0000;
    public static final int action_bar_container   = 0x7f0b0055;
    public static final int action_bar_root        = 0x7f0b0051;
    /**
     * Because these fields are constant expressions, they can serve directly as case labels in a
     * switch over an int. Java rejects a switch with two case labels of equal value, so two fields
     * only work as separate cases there while their numbers differ.
     */
    public static final int action_bar_spinner     = 0x7f0b0001;
    public static final int action_bar_subtitle    = 0x7f0b003a;
    public static final int action_bar_title       = 0x7f0b0039;
    public static final int action_context_bar     = 0x7f0b0057;
    /**
     * Together with action_settings (0x218), action_profile (0x219) and action_report_poster
     * (0x21a), this field fills four adjacent values. 0x7f0b021b, which is 2131427328 plus 539 =
     * 2131427867, is the largest value anywhere in the table.
     */
    public static final int action_delete          = 0x7f0b021b;
    public static final int action_divider         = 0x7f0b01f5;
    public static final int action_menu_divider    = 0x7f0b0002;
    public static final int action_menu_presenter  = 0x7f0b0003;
    public static final int action_mode_bar        = 0x7f0b0053;
    public static final int action_mode_bar_stub   = 0x7f0b0052;
    public static final int action_mode_close_button = 0x7f0b003b;
    public static final int action_profile         = 0x7f0b0219;
    public static final int action_report_poster   = 0x7f0b021a;
    public static final int action_settings        = 0x7f0b0218;
    public static final int activity_chooser_view_content = 0x7f0b003c;
    public static final int alertTitle             = 0x7f0b0046;
    /**
     * Fields such as this one and the other single words nearby are ordinary int constants like
     * the rest. A plain word as a name gives them no different type or range: each is still a
     * 0x7f0b-prefixed value compared by number.
     */
    public static final int always                 = 0x7f0b001d;
    public static final int beginning              = 0x7f0b001a;
    public static final int both                   = 0x7f0b0022;
    public static final int bottom                 = 0x7f0b002d;
    /**
     * The three fields named with btn_chat_ sit at 0x86, 0x88 and 0x89. 0x87 in between belongs to
     * editText_chat_edit. So fields that share a name prefix are not guaranteed to hold one
     * unbroken run of values.
     */
    public static final int btn_chat_add           = 0x7f0b0088;
    public static final int btn_chat_emotion       = 0x7f0b0086;
    public static final int btn_chat_send          = 0x7f0b0089;
    public static final int buttonPanel            = 0x7f0b004c;
    public static final int button_all             = 0x7f0b0115;
    public static final int button_answer_delete   = 0x7f0b00f0;
    /**
     * button_cancel (0x00b4 = 180) and button_confirm (0x00b5 = 181) are adjacent in value but far
     * apart in the list. Their decimal forms are 2131427508 and 2131427509, which is how they
     * print when logged as plain ints.
     */
    public static final int button_cancel          = 0x7f0b00b4;
    public static final int button_card_verify     = 0x7f0b00be;
    public static final int button_cert_card       = 0x7f0b0129;
    public static final int button_cert_mail       = 0x7f0b0128;
    public static final int button_chat_interview_cancel = 0x7f0b0133;
    public static final int button_chat_interview_send = 0x7f0b0134;
    public static final int button_check_more      = 0x7f0b01cc;
    public static final int button_clear_filter    = 0x7f0b016e;
    public static final int button_confirm         = 0x7f0b00b5;
    public static final int button_delete          = 0x7f0b00b1;
    public static final int button_edu_verify      = 0x7f0b00ba;
    public static final int button_feedback_submit = 0x7f0b008d;
    public static final int button_following       = 0x7f0b0116;
    public static final int button_function_introduction = 0x7f0b0071;
    public static final int button_instruction_confirm = 0x7f0b012c;
    public static final int button_login           = 0x7f0b0093;
    /**
     * The three fields named with button_main_ hold 0xa1, 0xa2 and 0xa3. They list conversation,
     * discover, follow by name, but the values run discover, conversation, follow. Code that maps
     * between a list position and these numbers has to use the values, not the order in which the
     * names appear here.
     */
    public static final int button_main_conversation = 0x7f0b00a2;
    public static final int button_main_discover   = 0x7f0b00a1;
    public static final int button_main_follow     = 0x7f0b00a3;
    public static final int button_password_next   = 0x7f0b0189;
    public static final int button_phone_next      = 0x7f0b017f;
    public static final int button_post            = 0x7f0b011b;
    public static final int button_profile_identification = 0x7f0b01d0;
    public static final int button_q_a             = 0x7f0b0073;
    public static final int button_question        = 0x7f0b0183;
    public static final int button_quit            = 0x7f0b010b;
    public static final int button_rating          = 0x7f0b0075;
    public static final int button_reg_confirm     = 0x7f0b00f7;
    public static final int button_request_security_code = 0x7f0b0188;
    public static final int button_send            = 0x7f0b0110;
    public static final int button_send_verify_edu = 0x7f0b0122;
    public static final int button_service_contract = 0x7f0b0077;
    public static final int button_submit          = 0x7f0b0081;
    public static final int button_upload_photo    = 0x7f0b011e;
    public static final int cancel_action          = 0x7f0b01f2;
    public static final int checkBox_register_clause = 0x7f0b018b;
    public static final int checkbox               = 0x7f0b004e;
    public static final int checkbox_qa_share      = 0x7f0b00f1;
    public static final int chronometer            = 0x7f0b01f8;
    /**
     * Each name here is unique within this class, because Java forbids two fields of the same name
     * in one type. What separates the several avatar-related entries at 0x82, 0x13f, 0x1ed, 0x1b1,
     * 0x1bf, 0x1f0, 0x1e1 and 0xc1 is only the suffix of the name.
     */
    public static final int circleImageView_avatar = 0x7f0b0082;
    public static final int circleImageView_avatar_header = 0x7f0b013f;
    public static final int circleImageView_avatar_reviewer = 0x7f0b01ed;
    public static final int circleImageView_conversation_avatar = 0x7f0b01b1;
    public static final int circleImageView_item_follow_head = 0x7f0b01bf;
    public static final int circleImageView_item_visitor_header = 0x7f0b01f0;
    public static final int circleImageView_post   = 0x7f0b01e1;
    public static final int circleImageView_profile_edit_avatar = 0x7f0b00c1;
    public static final int collapseActionView     = 0x7f0b001e;
    public static final int contentPanel           = 0x7f0b0047;
    public static final int cropImageView          = 0x7f0b008b;
    public static final int custom                 = 0x7f0b004b;
    public static final int customPanel            = 0x7f0b004a;
    public static final int decor_content_parent   = 0x7f0b0054;
    public static final int default_activity_button = 0x7f0b003f;
    public static final int dialog                 = 0x7f0b002b;
    public static final int disableHome            = 0x7f0b0010;
    public static final int disabled               = 0x7f0b0023;
    public static final int dropdown               = 0x7f0b002c;
    public static final int editText_answer_fill   = 0x7f0b00ef;
    public static final int editText_chat_edit     = 0x7f0b0087;
    public static final int editText_comment       = 0x7f0b010f;
    public static final int editText_edu_name      = 0x7f0b0120;
    public static final int editText_feedback      = 0x7f0b008c;
    public static final int editText_nick_name     = 0x7f0b0079;
    public static final int editText_password_input = 0x7f0b0092;
    public static final int editText_phone_input   = 0x7f0b017e;
    public static final int editText_post_content  = 0x7f0b00b2;
    public static final int editText_profile_edit  = 0x7f0b00e7;
    public static final int editText_real_name     = 0x7f0b007b;
    public static final int editText_school_id_input = 0x7f0b011d;
    public static final int editText_school_input  = 0x7f0b016f;
    public static final int editText_security_code_input = 0x7f0b0187;
    public static final int editText_username_input = 0x7f0b0091;
    public static final int edit_query             = 0x7f0b0058;
    public static final int end                    = 0x7f0b001b;
    public static final int end_padder             = 0x7f0b01fd;
    public static final int expand_activities_button = 0x7f0b003d;
    public static final int expanded_menu          = 0x7f0b004d;
    public static final int fl_inner               = 0x7f0b01fe;
    public static final int flip                   = 0x7f0b0029;
    public static final int footer                 = 0x7f0b013a;
    /**
     * The fields named with fragment_ hold 0xab, 0x17b, 0x9a, 0x99, 0x9b and 0x9c. Four of them,
     * discover, conversation, follow and home, form the run 0x99 to 0x9c. For example,
     * fragment_home is 2131427328 plus 156 = 2131427484.
     */
    public static final int fragment_avatar_header = 0x7f0b00ab;
    public static final int fragment_avatar_visitor = 0x7f0b017b;
    public static final int fragment_conversation  = 0x7f0b009a;
    public static final int fragment_discover      = 0x7f0b0099;
    public static final int fragment_follow        = 0x7f0b009b;
    public static final int fragment_home          = 0x7f0b009c;
    public static final int frameLayout_back       = 0x7f0b0113;
    public static final int frameLayout_container  = 0x7f0b0125;
    public static final int frameLayout_crop       = 0x7f0b008a;
    public static final int frameLayout_feed       = 0x7f0b0152;
    public static final int frameLayout_feed_bar   = 0x7f0b0112;
    public static final int frameLayout_filter     = 0x7f0b008e;
    public static final int frameLayout_forget_password = 0x7f0b008f;
    public static final int frameLayout_home_wrapper = 0x7f0b0177;
    public static final int frameLayout_instruction = 0x7f0b012b;
    public static final int frameLayout_main_activity = 0x7f0b0097;
    public static final int frameLayout_notification = 0x7f0b0117;
    public static final int frameLayout_pager_wrapper = 0x7f0b00a7;
    public static final int frameLayout_reg_select = 0x7f0b00f9;
    public static final int frameLayout_register   = 0x7f0b00fa;
    public static final int frameLayout_time_line  = 0x7f0b0111;
    public static final int gridView_album         = 0x7f0b013e;
    public static final int gridView_chat_emotion  = 0x7f0b0192;
    public static final int gridView_discover      = 0x7f0b0191;
    public static final int gridView_visitor       = 0x7f0b018f;
    /**
     * This name differs from gridView_album and the other gridView_ names only in letter case.
     * Java field names are case-sensitive, so gridview and any gridView_ entry are separate
     * constants. Here 'V' (86) sorts before 'v' (118), which puts gridview after every gridView_
     * entry.
     */
    public static final int gridview               = 0x7f0b0004;
    public static final int home                   = 0x7f0b0005;
    public static final int homeAsUp               = 0x7f0b0011;
    public static final int icon                   = 0x7f0b0041;
    public static final int ifRoom                 = 0x7f0b001f;
    public static final int image                  = 0x7f0b003e;
    public static final int imageButton_down       = 0x7f0b01ea;
    public static final int imageButton_home_edit  = 0x7f0b0179;
    public static final int imageButton_home_setting = 0x7f0b017a;
    public static final int imageButton_up         = 0x7f0b01e8;
    public static final int imageButton_visitor_next_page = 0x7f0b0190;
    public static final int imageView_add_photo    = 0x7f0b00b0;
    public static final int imageView_album        = 0x7f0b0193;
    public static final int imageView_alert_close  = 0x7f0b012a;
    public static final int imageView_avatar_header_distance = 0x7f0b014c;
    public static final int imageView_avatar_header_edu = 0x7f0b0147;
    public static final int imageView_avatar_header_identification = 0x7f0b0146;
    public static final int imageView_avatar_header_like = 0x7f0b0142;
    public static final int imageView_avatar_header_sex = 0x7f0b0145;
    public static final int imageView_avatar_header_vip = 0x7f0b0140;
    public static final int imageView_cancel       = 0x7f0b011f;
    public static final int imageView_card         = 0x7f0b01e4;
    public static final int imageView_chat_add_camera = 0x7f0b0196;
    public static final int imageView_chat_add_interview = 0x7f0b0197;
    public static final int imageView_chat_add_photo = 0x7f0b0195;
    public static final int imageView_chat_emotion = 0x7f0b019b;
    public static final int imageView_chat_msg_image = 0x7f0b019c;
    public static final int imageView_chat_msg_interview_logo = 0x7f0b019f;
    public static final int imageView_chat_start_point = 0x7f0b01a8;
    public static final int imageView_chat_status_failed = 0x7f0b01a7;
    public static final int imageView_conversation_trash = 0x7f0b01af;
    public static final int imageView_degree_delete = 0x7f0b0169;
    public static final int imageView_depart_delete = 0x7f0b0163;
    public static final int imageView_discover_head = 0x7f0b01b8;
    public static final int imageView_discover_online = 0x7f0b01bb;
    public static final int imageView_discover_vip  = 0x7f0b01b9;
    public static final int imageView_edu          = 0x7f0b01e3;
    public static final int imageView_filter       = 0x7f0b0154;
    public static final int imageView_gender_delete = 0x7f0b015a;
    public static final int imageView_grade_delete  = 0x7f0b0166;
    public static final int imageView_item_follow_icon = 0x7f0b01c3;
    public static final int imageView_logo         = 0x7f0b006e;
    public static final int imageView_looking_for_delete = 0x7f0b016b;
    public static final int imageView_love_state_delete = 0x7f0b016d;
    public static final int imageView_my_post      = 0x7f0b0118;
    public static final int imageView_person_menu  = 0x7f0b006a;
    public static final int imageView_photo        = 0x7f0b0207;
    public static final int imageView_post_photo   = 0x7f0b01cb;
    public static final int imageView_preview      = 0x7f0b00b3;
    public static final int imageView_profile_identification = 0x7f0b01ce;
    public static final int imageView_question_icon = 0x7f0b01d4;
    public static final int imageView_region_delete = 0x7f0b015d;
    public static final int imageView_right_arrow  = 0x7f0b01db;
    public static final int imageView_school_delete = 0x7f0b0160;
    public static final int imageView_slogan       = 0x7f0b010c;
    public static final int imageView_status_menu  = 0x7f0b006d;
    public static final int imageView_verify_photo = 0x7f0b011c;
    /**
     * The report-reason fields named with item_ take the run 0x211 to 0x217. That run is marketing
     * 0x211, obscene 0x212, fake_luck 0x213, bother 0x214, untrue 0x215, improper 0x216 and other
     * 0x217. item_status_comment (0x1eb) and item_touch_helper_previous_elevation (0x6) fall
     * outside it despite sharing the prefix.
     */
    public static final int info                   = 0x7f0b01fc;
    public static final int item_bother            = 0x7f0b0214;
    public static final int item_fake_luck         = 0x7f0b0213;
    public static final int item_improper          = 0x7f0b0216;
    public static final int item_marketing         = 0x7f0b0211;
    public static final int item_obscene           = 0x7f0b0212;
    public static final int item_other             = 0x7f0b0217;
    public static final int item_status_comment    = 0x7f0b01eb;
    public static final int item_touch_helper_previous_elevation = 0x7f0b0006;
    public static final int item_untrue            = 0x7f0b0215;
    /**
     * Names that share a leading word sort by the character after it. '_' (95) comes before 'o'
     * (111), so lay_down precedes layout_imageView_avatar_header_distance.
     */
    public static final int lay_down               = 0x7f0b0031;
    public static final int layout_imageView_avatar_header_distance = 0x7f0b014b;
    public static final int layout_main_myself     = 0x7f0b00a4;
    public static final int layout_textView_avatar_header_distance = 0x7f0b0149;
    public static final int left                   = 0x7f0b002e;
    /**
     * line1 (0x1f6) and line3 (0x1fa) are both declared here, but no line2 is. The values between
     * them are taken by time (0x1f7), chronometer (0x1f8) and text2 (0x1f9). So the numbers are
     * not spaced by the digit in the name.
     */
    public static final int line1                  = 0x7f0b01f6;
    public static final int line3                  = 0x7f0b01fa;
    public static final int linearLayout_about     = 0x7f0b0109;
    public static final int linearLayout_avatar_header_like = 0x7f0b0141;
    public static final int linearLayout_birthday  = 0x7f0b00d1;
    public static final int linearLayout_blocking_list = 0x7f0b0106;
    public static final int linearLayout_card_verify = 0x7f0b00bb;
    public static final int linearLayout_catalog   = 0x7f0b01d3;
    public static final int linearLayout_chat_add  = 0x7f0b0194;
    public static final int linearLayout_chat_bottom = 0x7f0b0085;
    public static final int linearLayout_chat_emotion = 0x7f0b0199;
    public static final int linearLayout_chat_interview = 0x7f0b019d;
    public static final int linearLayout_chat_more = 0x7f0b0198;
    public static final int linearLayout_chat_msg  = 0x7f0b01a5;
    public static final int linearLayout_chat_status = 0x7f0b01a4;
    public static final int linearLayout_chat_username = 0x7f0b01a2;
    public static final int linearLayout_clear_cache = 0x7f0b0107;
    public static final int linearLayout_comment   = 0x7f0b01ec;
    public static final int linearLayout_constellation = 0x7f0b00d3;
    public static final int linearLayout_contact   = 0x7f0b00e3;
    public static final int linearLayout_conversation_bottom = 0x7f0b01ae;
    public static final int linearLayout_conversation_surface = 0x7f0b01b0;
    public static final int linearLayout_degree    = 0x7f0b0167;
    public static final int linearLayout_depart    = 0x7f0b0161;
    public static final int linearLayout_description = 0x7f0b00cb;
    public static final int linearLayout_discover  = 0x7f0b0150;
    public static final int linearLayout_edu_verify = 0x7f0b00b7;
    public static final int linearLayout_feedback  = 0x7f0b010a;
    public static final int linearLayout_filter_bar = 0x7f0b0156;
    public static final int linearLayout_function_introduction = 0x7f0b0070;
    public static final int linearLayout_gender    = 0x7f0b00c8;
    public static final int linearLayout_grade     = 0x7f0b0164;
    public static final int linearLayout_head_pic  = 0x7f0b00c0;
    public static final int linearLayout_header    = 0x7f0b00a9;
    public static final int linearLayout_header_basic = 0x7f0b0178;
    public static final int linearLayout_header_info = 0x7f0b00aa;
    public static final int linearLayout_height    = 0x7f0b00db;
    public static final int linearLayout_hometown  = 0x7f0b00d8;
    public static final int linearLayout_interview = 0x7f0b01d6;
    public static final int linearLayout_looking_for = 0x7f0b00e1;
    public static final int linearLayout_love_state = 0x7f0b00df;
    public static final int linearLayout_major     = 0x7f0b00ce;
    public static final int linearLayout_nick_name = 0x7f0b00c2;
    public static final int linearLayout_no_photo  = 0x7f0b013d;
    public static final int linearLayout_notification = 0x7f0b01c5;
    public static final int linearLayout_person_follow = 0x7f0b00ae;
    public static final int linearLayout_person_menu = 0x7f0b0069;
    public static final int linearLayout_person_talk = 0x7f0b00ad;
    public static final int linearLayout_q_a       = 0x7f0b0072;
    public static final int linearLayout_question_individual = 0x7f0b00e9;
    public static final int linearLayout_question_love = 0x7f0b00ec;
    public static final int linearLayout_question_memory = 0x7f0b00ea;
    public static final int linearLayout_question_preference = 0x7f0b00eb;
    public static final int linearLayout_question_remark = 0x7f0b00ed;
    public static final int linearLayout_question_school = 0x7f0b00e8;
    public static final int linearLayout_rating    = 0x7f0b0074;
    public static final int linearLayout_read_contact = 0x7f0b018a;
    public static final int linearLayout_real_name = 0x7f0b00c5;
    public static final int linearLayout_region    = 0x7f0b015b;
    public static final int linearLayout_remind    = 0x7f0b0108;
    public static final int linearLayout_school    = 0x7f0b015e;
    public static final int linearLayout_service_contract = 0x7f0b0076;
    public static final int linearLayout_set_password = 0x7f0b0186;
    public static final int linearLayout_status    = 0x7f0b01de;
    public static final int linearLayout_status_menu = 0x7f0b006c;
    public static final int linearLayout_weight    = 0x7f0b00dd;
    public static final int linearLayout_work      = 0x7f0b00d5;
    /**
     * listView_conversation has one space fewer before its '=' than its neighbours. Whitespace has
     * no effect on the value. Alignment of the '=' column is cosmetic throughout the table.
     */
    public static final int listMode               = 0x7f0b000d;
    public static final int listView_block         = 0x7f0b0083;
    public static final int listView_chat_msg      = 0x7f0b0084;
    public static final int listView_conversation = 0x7f0b014f;
    public static final int listView_discover      = 0x7f0b0119;
    public static final int listView_follow_list   = 0x7f0b0176;
    public static final int listView_friends       = 0x7f0b011a;
    public static final int listView_notification  = 0x7f0b00a6;
    public static final int listView_profile       = 0x7f0b0180;
    public static final int listView_question      = 0x7f0b00f2;
    public static final int listView_status        = 0x7f0b010e;
    public static final int listView_visitor       = 0x7f0b0124;
    /**
     * list_item comes after every listView_ entry because 'V' (86) sorts before '_' (95). The same
     * rule places list_item after listView_visitor, even though 'item' would sort before the words
     * used after 'listView_'.
     */
    public static final int list_item              = 0x7f0b0040;
    public static final int main_myself_view_badge_dot = 0x7f0b00a5;
    public static final int manualOnly             = 0x7f0b0024;
    public static final int media_actions          = 0x7f0b01f4;
    public static final int middle                 = 0x7f0b001c;
    public static final int multiply               = 0x7f0b0034;
    public static final int never                  = 0x7f0b0020;
    public static final int none                   = 0x7f0b0012;
    public static final int normal                 = 0x7f0b000e;
    /**
     * The three number_picker_ fields are the consecutive values 0x135, 0x136 and 0x137, that is
     * 2131427637, 2131427638 and 2131427639. Subtracting number_picker_1 from one of them gives 0,
     * 1 or 2. That arithmetic holds only while these three numbers stay consecutive, which the
     * language does not enforce.
     */
    public static final int number_picker_1        = 0x7f0b0135;
    public static final int number_picker_2        = 0x7f0b0136;
    public static final int number_picker_3        = 0x7f0b0137;
    public static final int off                    = 0x7f0b0017;
    public static final int on                     = 0x7f0b0018;
    public static final int onTouch                = 0x7f0b0019;
    public static final int parentPanel            = 0x7f0b0043;
    public static final int progressBar_chat_status_sending = 0x7f0b01a6;
    public static final int progressBar_web_view   = 0x7f0b0126;
    public static final int progress_circular      = 0x7f0b0007;
    public static final int progress_horizontal    = 0x7f0b0008;
    /**
     * The four pull fields pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom hold
     * 0x25, 0x26, 0x27 and 0x28, in the same order as their names. Nearby, both (0x22), disabled
     * (0x23) and manualOnly (0x24) fill the values just below this run.
     */
    public static final int pullDownFromTop        = 0x7f0b0025;
    public static final int pullFromEnd            = 0x7f0b0026;
    public static final int pullFromStart          = 0x7f0b0027;
    public static final int pullUpFromBottom       = 0x7f0b0028;
    public static final int pull_out               = 0x7f0b0032;
    public static final int pull_refresh_grid      = 0x7f0b0155;
    public static final int pull_to_refresh_image  = 0x7f0b01ff;
    public static final int pull_to_refresh_progress = 0x7f0b0200;
    public static final int pull_to_refresh_sub_text = 0x7f0b0202;
    public static final int pull_to_refresh_text   = 0x7f0b0201;
    public static final int radio                  = 0x7f0b0050;
    /**
     * Fields named with radioButton_ spread over 0x7d to 0x206. The four at 0x9d to 0xa0
     * (discover, conversation, follow, myself) sit next to the fragment_ run at 0x99 to 0x9c. A
     * value test such as "between 0x9d and 0xa0" picks out exactly those four here.
     */
    public static final int radioButton_album      = 0x7f0b0205;
    public static final int radioButton_conversation = 0x7f0b009e;
    public static final int radioButton_discover   = 0x7f0b009d;
    public static final int radioButton_female     = 0x7f0b007f;
    public static final int radioButton_follow     = 0x7f0b009f;
    public static final int radioButton_follower   = 0x7f0b0171;
    public static final int radioButton_following  = 0x7f0b0172;
    public static final int radioButton_male       = 0x7f0b007d;
    public static final int radioButton_myself     = 0x7f0b00a0;
    public static final int radioButton_profile    = 0x7f0b0204;
    public static final int radioButton_question   = 0x7f0b0206;
    public static final int radioGroup_feed        = 0x7f0b0114;
    public static final int radioGroup_follow      = 0x7f0b0170;
    public static final int radioGroup_gender      = 0x7f0b007c;
    public static final int radioGroup_home_tab    = 0x7f0b0203;
    public static final int radioGroup_tab         = 0x7f0b0098;
    public static final int relativeLayout_conversation_line1 = 0x7f0b01b2;
    public static final int relativeLayout_follow_no = 0x7f0b0173;
    public static final int relativeLayout_main    = 0x7f0b0096;
    public static final int relativeLayout_title   = 0x7f0b0151;
    public static final int right                  = 0x7f0b002f;
    public static final int rotate                 = 0x7f0b002a;
    public static final int screen                 = 0x7f0b0035;
    /**
     * scrollView, scrollView_album and scrollView_question precede scrollview for the same case
     * rule as gridview. scrollView is 0x48 while scrollview is 0x9, so the two spellings are
     * distinct ints, 2131427400 and 2131427337.
     */
    public static final int scrollView             = 0x7f0b0048;
    public static final int scrollView_album       = 0x7f0b013b;
    public static final int scrollView_question    = 0x7f0b0181;
    public static final int scrollview             = 0x7f0b0009;
    /**
     * The search_ fields fill 0x59 to 0x63 except 0x61, which submit_area holds. search_voice_btn
     * at 0x63 is 2131427328 plus 99 = 2131427427.
     */
    public static final int search_badge           = 0x7f0b005a;
    public static final int search_bar             = 0x7f0b0059;
    public static final int search_button          = 0x7f0b005b;
    public static final int search_close_btn       = 0x7f0b0060;
    public static final int search_edit_frame      = 0x7f0b005c;
    public static final int search_go_btn          = 0x7f0b0062;
    public static final int search_mag_icon        = 0x7f0b005d;
    public static final int search_plate           = 0x7f0b005e;
    public static final int search_src_text        = 0x7f0b005f;
    public static final int search_voice_btn       = 0x7f0b0063;
    public static final int select_dialog_listview = 0x7f0b0064;
    public static final int shortcut               = 0x7f0b004f;
    public static final int showCustom             = 0x7f0b0013;
    public static final int showHome               = 0x7f0b0014;
    public static final int showTitle              = 0x7f0b0015;
    public static final int sliding_tabs           = 0x7f0b00ac;
    public static final int spinner_areas          = 0x7f0b0090;
    public static final int spinner_domains        = 0x7f0b0121;
    public static final int split_action_bar       = 0x7f0b000a;
    /**
     * src_atop (0x36), src_in (0x37) and src_over (0x38) continue the run that multiply (0x34) and
     * screen (0x35) begin. This gives five consecutive values for five fields whose names come
     * from different parts of the list.
     */
    public static final int src_atop               = 0x7f0b0036;
    public static final int src_in                 = 0x7f0b0037;
    public static final int src_over               = 0x7f0b0038;
    public static final int status_bar_latest_event_content = 0x7f0b01f3;
    public static final int submit_area            = 0x7f0b0061;
    public static final int swipeLayout_conversation = 0x7f0b01ad;
    public static final int tabMode                = 0x7f0b000f;
    public static final int text                   = 0x7f0b01fb;
    public static final int text2                  = 0x7f0b01f9;
    public static final int textSpacerNoButtons    = 0x7f0b0049;
    /**
     * Fields named with textView_ take values from 0x65 up to 0x1ee, with no single block of their
     * own. A name's prefix therefore cannot be inferred from its number. Looking up a name from an
     * int means scanning the table rather than computing a position.
     */
    public static final int textView_answer        = 0x7f0b01d8;
    public static final int textView_answer_title  = 0x7f0b00ee;
    public static final int textView_area_code     = 0x7f0b01dc;
    public static final int textView_avatar_header_browse_num = 0x7f0b014e;
    public static final int textView_avatar_header_distance = 0x7f0b014a;
    public static final int textView_avatar_header_follow_num = 0x7f0b014d;
    public static final int textView_avatar_header_like_num = 0x7f0b0143;
    public static final int textView_avatar_header_name = 0x7f0b0144;
    public static final int textView_avatar_header_sign = 0x7f0b0148;
    public static final int textView_birthday      = 0x7f0b00d2;
    public static final int textView_body_unit     = 0x7f0b0138;
    public static final int textView_cancel        = 0x7f0b0131;
    public static final int textView_card          = 0x7f0b00bd;
    public static final int textView_card_title    = 0x7f0b00bc;
    public static final int textView_chat_interview_content = 0x7f0b0132;
    public static final int textView_chat_line     = 0x7f0b01a1;
    public static final int textView_chat_msg_interview_content = 0x7f0b01a0;
    public static final int textView_chat_msg_interview_title = 0x7f0b019e;
    public static final int textView_chat_msg_system = 0x7f0b01aa;
    public static final int textView_chat_msg_text = 0x7f0b01ab;
    public static final int textView_chat_start_line = 0x7f0b01a9;
    public static final int textView_chat_time     = 0x7f0b01ac;
    public static final int textView_chat_username = 0x7f0b01a3;
    public static final int textView_choose_degree = 0x7f0b00f5;
    public static final int textView_choose_department = 0x7f0b00f4;
    public static final int textView_choose_from_album = 0x7f0b0130;
    public static final int textView_choose_from_snap = 0x7f0b012f;
    public static final int textView_choose_grade  = 0x7f0b00f6;
    public static final int textView_choose_school = 0x7f0b00f3;
    public static final int textView_constellation = 0x7f0b00d4;
    public static final int textView_contact       = 0x7f0b00e5;
    public static final int textView_contact_title = 0x7f0b00e4;
    public static final int textView_content       = 0x7f0b01e7;
    public static final int textView_content_comment = 0x7f0b01ef;
    public static final int textView_conversation_msg = 0x7f0b01b5;
    public static final int textView_conversation_time = 0x7f0b01b4;
    public static final int textView_conversation_username = 0x7f0b01b3;
    public static final int textView_copyright     = 0x7f0b0078;
    public static final int textView_count_all     = 0x7f0b01e9;
    public static final int textView_count_hit     = 0x7f0b01e6;
    public static final int textView_degree_content = 0x7f0b0168;
    public static final int textView_degree_name   = 0x7f0b01b6;
    public static final int textView_depart_content = 0x7f0b0162;
    public static final int textView_depart_name   = 0x7f0b01b7;
    public static final int textView_description   = 0x7f0b00cd;
    public static final int textView_description_title = 0x7f0b00cc;
    public static final int textView_discover_name = 0x7f0b01ba;
    public static final int textView_discover_school = 0x7f0b01bc;
    public static final int textView_domain        = 0x7f0b01dd;
    public static final int textView_edu           = 0x7f0b00b9;
    public static final int textView_edu_title     = 0x7f0b00b8;
    public static final int textView_female        = 0x7f0b0080;
    public static final int textView_filter_cancel = 0x7f0b0067;
    public static final int textView_filter_content = 0x7f0b0157;
    public static final int textView_filter_submit = 0x7f0b0068;
    public static final int textView_finish        = 0x7f0b0139;
    public static final int textView_forget_password = 0x7f0b0094;
    public static final int textView_gender        = 0x7f0b00c9;
    public static final int textView_gender_content = 0x7f0b0159;
    public static final int textView_grade         = 0x7f0b01c4;
    public static final int textView_grade_content = 0x7f0b0165;
    public static final int textView_have_account_yet = 0x7f0b00f8;
    public static final int textView_height        = 0x7f0b00dc;
    public static final int textView_home          = 0x7f0b0065;
    public static final int textView_hometown      = 0x7f0b00da;
    public static final int textView_hometown_title = 0x7f0b00d9;
    public static final int textView_item_follow_name = 0x7f0b01c0;
    public static final int textView_item_follow_sign = 0x7f0b01c1;
    public static final int textView_looking_for   = 0x7f0b00e2;
    public static final int textView_looking_for_content = 0x7f0b016a;
    public static final int textView_love_state    = 0x7f0b00e0;
    public static final int textView_love_state_content = 0x7f0b016c;
    public static final int textView_major         = 0x7f0b00d0;
    public static final int textView_major_title   = 0x7f0b00cf;
    public static final int textView_male          = 0x7f0b007e;
    public static final int textView_name          = 0x7f0b007a;
    public static final int textView_nick_name     = 0x7f0b00c4;
    public static final int textView_nick_name_title = 0x7f0b00c3;
    public static final int textView_nickname      = 0x7f0b01e2;
    public static final int textView_nickname_reviewer = 0x7f0b01ee;
    public static final int textView_no_follow     = 0x7f0b0174;
    public static final int textView_no_followed   = 0x7f0b0175;
    public static final int textView_no_question   = 0x7f0b0182;
    public static final int textView_no_visitor    = 0x7f0b0123;
    public static final int textView_noti_content  = 0x7f0b01c8;
    public static final int textView_noti_type     = 0x7f0b01c7;
    public static final int textView_phone_down    = 0x7f0b017d;
    public static final int textView_phone_up      = 0x7f0b017c;
    public static final int textView_post          = 0x7f0b006b;
    public static final int textView_post_content  = 0x7f0b01ca;
    public static final int textView_post_time     = 0x7f0b01e5;
    public static final int textView_poster        = 0x7f0b01c9;
    public static final int textView_profile_identification = 0x7f0b01cf;
    public static final int textView_profile_label = 0x7f0b01cd;
    public static final int textView_profile_personal_info = 0x7f0b01d2;
    public static final int textView_profile_title = 0x7f0b01d1;
    public static final int textView_progress_basic = 0x7f0b00bf;
    public static final int textView_progress_more = 0x7f0b00ca;
    public static final int textView_question      = 0x7f0b01d7;
    public static final int textView_question_item = 0x7f0b01d9;
    public static final int textView_question_type = 0x7f0b01d5;
    public static final int textView_real_name     = 0x7f0b00c7;
    public static final int textView_real_name_title = 0x7f0b00c6;
    public static final int textView_region_content = 0x7f0b015c;
    public static final int textView_register      = 0x7f0b0095;
    public static final int textView_register_clause = 0x7f0b018c;
    public static final int textView_reset_filter  = 0x7f0b0158;
    public static final int textView_school_content = 0x7f0b015f;
    public static final int textView_school_name   = 0x7f0b01be;
    public static final int textView_school_title  = 0x7f0b01bd;
    public static final int textView_security_phone_down = 0x7f0b0185;
    public static final int textView_security_phone_up = 0x7f0b0184;
    public static final int textView_submit        = 0x7f0b0066;
    public static final int textView_time_visitor  = 0x7f0b01c2;
    public static final int textView_timestamp     = 0x7f0b01c6;
    public static final int textView_title         = 0x7f0b00e6;
    public static final int textView_title_answered_question = 0x7f0b01da;
    public static final int textView_verify_title  = 0x7f0b00b6;
    public static final int textView_version       = 0x7f0b006f;
    public static final int textView_visitor_more  = 0x7f0b018d;
    public static final int textView_weight        = 0x7f0b00de;
    public static final int textView_work          = 0x7f0b00d7;
    public static final int textView_work_title    = 0x7f0b00d6;
    public static final int time                   = 0x7f0b01f7;
    public static final int timelineView_photo     = 0x7f0b010d;
    public static final int timelineView_post_photo = 0x7f0b01e0;
    public static final int title                  = 0x7f0b0042;
    public static final int title_template         = 0x7f0b0045;
    /**
     * The toggleButton_ fields fill the eleven values 0xfb to 0x105, one for each of the eleven
     * names. In value order they run chat_enabled, chat_detail, chat_sound, chat_vibration,
     * tl_mention, tl_like, tl_comment, tl_follow, tl_detail, profile_follower, profile_like. For
     * example, 0x105 is 2131427328 plus 261 = 2131427589.
     */
    public static final int toggleButton_chat_detail = 0x7f0b00fc;
    public static final int toggleButton_chat_enabled = 0x7f0b00fb;
    public static final int toggleButton_chat_sound = 0x7f0b00fd;
    public static final int toggleButton_chat_vibration = 0x7f0b00fe;
    public static final int toggleButton_profile_follower = 0x7f0b0104;
    public static final int toggleButton_profile_like = 0x7f0b0105;
    public static final int toggleButton_tl_comment = 0x7f0b0101;
    public static final int toggleButton_tl_detail = 0x7f0b0103;
    public static final int toggleButton_tl_follow = 0x7f0b0102;
    public static final int toggleButton_tl_like   = 0x7f0b0100;
    public static final int toggleButton_tl_mention = 0x7f0b00ff;
    public static final int top                    = 0x7f0b0030;
    public static final int topPanel               = 0x7f0b0044;
    public static final int up                     = 0x7f0b000b;
    public static final int useLogo                = 0x7f0b0016;
    /**
     * The viewPager_ fields hold 0x19a, 0xa8 and 0xaf. viewPager_home at 0xa8 sits just after the
     * button_main_ and badge-dot values at 0xa1 to 0xa7, while viewPager_chat_emotion at 0x19a
     * falls among the chat fields near 0x199 and 0x19b.
     */
    public static final int viewPager_chat_emotion = 0x7f0b019a;
    public static final int viewPager_home         = 0x7f0b00a8;
    public static final int viewPager_photo        = 0x7f0b00af;
    public static final int view_badge_dot         = 0x7f0b0153;
    public static final int view_padding           = 0x7f0b013c;
    public static final int view_timeline_pre_divider = 0x7f0b01df;
    public static final int visitor_view_badge_dot = 0x7f0b018e;
    /**
     * webView_content (0x127) comes before webview (0xc) in the list, since 'V' sorts before 'v',
     * yet its value is far higher. This is another case where list order and value order diverge.
     */
    public static final int webView_content       = 0x7f0b0127;
    public static final int webview                = 0x7f0b000c;
    public static final int withText               = 0x7f0b0021;
    public static final int wrap_content           = 0x7f0b0033;
    /**
     * The xlistview_ fields take the run 0x208 to 0x210. The footer names hold 0x208 to 0x20a and
     * the header names 0x20b to 0x210. Within each half the numbers do not follow the names:
     * footer progressbar is 0x209 and hint_textview 0x20a. 0x208 is 2131427328 plus 520 =
     * 2131427848.
     */
    public static final int xlistview_footer_content = 0x7f0b0208;
    public static final int xlistview_footer_hint_textview = 0x7f0b020a;
    public static final int xlistview_footer_progressbar = 0x7f0b0209;
    /**
     * xlistview_header_arrow (0x20f) and xlistview_header_progressbar (0x210) hold the two highest
     * header values. 0x210, 2131427328 plus 528 = 2131427856, is just below the report-reason run
     * that starts at 0x211.
     */
    public static final int xlistview_header_arrow = 0x7f0b020f;
    public static final int xlistview_header_content = 0x7f0b020b;
    public static final int xlistview_header_hint_textview = 0x7f0b020d;
    public static final int xlistview_header_progressbar = 0x7f0b0210;
    public static final int xlistview_header_text  = 0x7f0b020c;
    /**
     * The last entry by name, 0x7f0b020e, is 2131427328 plus 526 = 2131427854. It is neither the
     * largest nor the smallest value. Appending a field at the bottom of the list therefore says
     * nothing about what number it should carry.
     */
    public static final int xlistview_header_time  = 0x7f0b020e;
}
