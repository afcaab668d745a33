/*
 * Maps each menu name to a fixed int identifier that Android resolves to a menu resource. The type
 * byte here is 0x0c rather than the 0x03 used for layouts, so no menu value can equal a layout
 * value.
 */
package com.dallatix.simplr;

public final class R$menu {
    public static final int list_report_reason = 0x7f0c0000;
    public static final int menu_basic_info = 0x7f0c0001;
    public static final int menu_chat = 0x7f0c0002;
    public static final int menu_crop = 0x7f0c0003;
    public static final int menu_notification = 0x7f0c0004;
    public static final int menu_person = 0x7f0c0005;
    public static final int menu_photo = 0x7f0c0006;
    public static final int menu_post = 0x7f0c0007;
    public static final int menu_preview = 0x7f0c0008;
    public static final int menu_question_catalog = 0x7f0c0009;
    public static final int menu_question_fill = 0x7f0c000a;
    public static final int menu_question_list = 0x7f0c000b;
    public static final int menu_status_myself = 0x7f0c000c;
    public static final int menu_status_others = 0x7f0c000d;
    public static final int menu_time_line = 0x7f0c000e;
    public static final int menu_verify_card = 0x7f0c000f;
    /**
     * menu_verify_edu is entry 0x10, so the 17 menu identifiers occupy indices 0 through 16
     * without gaps.
     */
    public static final int menu_verify_edu = 0x7f0c0010;
}
