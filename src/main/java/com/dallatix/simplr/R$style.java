/*
 * Holds the integer resource IDs of every style and theme the app can refer to, one public static
 * final int per style, with no methods and no state beyond these constants. A name maps to a
 * dotted resource style name by replacing each dot with an underscore, so the Android resource
 * style Theme.AppCompat.Light is reached here as Theme_AppCompat_Light. Code elsewhere passes
 * these values to Android APIs that take a style resource ID, which look the style up at run time
 * by this number. The fields are declared in name order, not in ID order, so a field's position
 * says nothing about its value.
 */
package com.dallatix.simplr;

/**
 * Every field here is a literal int assigned once, so each is a Java compile-time constant. Such a
 * constant is copied into each class that reads it when that class is compiled. If a value here
 * changes while a dependent class is not recompiled, that class keeps the old number. The ID and
 * the resource table it indexes must therefore be rebuilt together.
 */
public final class R$style {
    /**
     * Each ID packs three parts into one int: the top byte is the package (0x7f), the next byte is
     * the resource type (0x07 for every field in this class), and the low 16 bits are the entry
     * index. For example, 0x7f070074 splits into package 0x7f, type 0x07 and entry 0x0074, which
     * is 116. The whole value is 2131165184 + 116 = 2131165300. It is positive because the top bit
     * of 0x7f is clear.
     */
    public static final int ActionBarTheme = 0x7f070074;
    public static final int ActionBarTitleTextStyle = 0x7f070075;
    public static final int AlertDialog_AppCompat = 0x7f070076;
    public static final int AlertDialog_AppCompat_Light = 0x7f070077;
    public static final int Animation_AppCompat_Dialog = 0x7f070078;
    public static final int Animation_AppCompat_DropDownUp = 0x7f070079;
    /**
     * Declaration order does not follow the numbers. AppBaseTheme is entry 0x0003 (3), yet it sits
     * between AppCompat dialog animation entries 0x0079 (121) and AppTheme at 0x007a (122). To
     * find a style's ID, look it up by name and never infer it from nearby fields.
     */
    public static final int AppBaseTheme = 0x7f070003;
    public static final int AppTheme = 0x7f07007a;
    public static final int Base_AlertDialog_AppCompat = 0x7f07007b;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f07007c;
    public static final int Base_Animation_AppCompat_Dialog = 0x7f07007d;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f07007e;
    /**
     * Names are sorted by character code, not by dotted hierarchy. That is why
     * Base_DialogWindowTitleBackground_AppCompat (entry 0x0080) comes before
     * Base_DialogWindowTitle_AppCompat (entry 0x007f). At the first differing character, 'B'
     * (0x42) sorts before '_' (0x5F). A new field belongs where that byte-wise comparison puts it.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f070080;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f07007f;
    /**
     * The Base_TextAppearance_AppCompat group names text appearance styles. Their entries are
     * scattered, from 0x0004 for the Inverse variant up to 0x0083. Neighbouring names, such as
     * Body1 at 0x0030 and Button at 0x0019, can therefore be far apart numerically.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f07002f;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f070030;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f070031;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f070019;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f070032;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f070033;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f070034;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f070035;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f070036;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f070037;
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f070004;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f070038;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f070005;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f070039;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f07003a;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f07003b;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f070006;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f07003c;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f070081;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f07003d;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f07003e;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f07003f;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f070007;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f070040;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f070008;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f070041;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f070009;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f070042;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f070043;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f070044;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f070045;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f070046;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f070047;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f070048;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f070082;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f070049;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f07004a;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f07004b;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f07004c;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f070083;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f07004d;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f07004e;
    /**
     * The ThemeOverlay names come before the Theme_ names because 'O' (0x4F) sorts before '_'
     * (0x5F) at the first point the two prefixes differ. The same rule places
     * ThemeOverlay_AppCompat at 221 ahead of Theme_AppCompat at 226 further down.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f07008c;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f07008d;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f07008e;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f07008f;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f070090;
    /**
     * These Base_Theme_AppCompat IDs are distinct numbers from the like-named Theme_AppCompat
     * fields later in the class. For example, Base_Theme_AppCompat is entry 0x004f (79) while
     * Theme_AppCompat is 0x00d8 (216). Passing one where the other is meant selects a different
     * style.
     */
    public static final int Base_Theme_AppCompat = 0x7f07004f;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f070084;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f07000a;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f070001;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f070085;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f070086;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f070087;
    public static final int Base_Theme_AppCompat_Light = 0x7f070050;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f070088;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f07000b;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f070002;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f070089;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f07008a;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f07008b;
    /**
     * The Base_V11, Base_V12, Base_V21 and Base_V7 fields keep the version-tagged segment as an
     * ordinary part of the name. Each is still one separate constant with its own entry number.
     * For example, Base_V21_Theme_AppCompat is 0x0051 and Base_V7_Theme_AppCompat is 0x0091.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f07000c;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f07000d;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f070015;
    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f070016;
    public static final int Base_V21_Theme_AppCompat = 0x7f070051;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f070052;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f070053;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f070054;
    public static final int Base_V7_Theme_AppCompat = 0x7f070091;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f070092;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f070093;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f070094;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f070095;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f070096;
    /**
     * The Base_Widget_AppCompat group covers widget styles. Their entries fall in several separate
     * bands: 0x0010 to 0x0018, 0x0055 to 0x0071, and 0x0097 to 0x00a6. No arithmetic on one
     * field's value yields a sibling's ID.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f070097;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f070098;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f070099;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f070055;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f070056;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f070057;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f070058;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f070059;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f07009a;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f07009b;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f070017;
    public static final int Base_Widget_AppCompat_Button = 0x7f07005a;
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f07005e;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f07009d;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f07005b;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f07005c;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f07009c;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f07005d;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f07005f;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f070060;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f07009e;
    /**
     * Base_Widget_AppCompat_DrawerArrowToggle has entry index 0, but the field itself is
     * 0x7f070000, which is 2131165184, not zero. Because every field carries 0x7f07 in its upper
     * 16 bits, no constant in this class equals 0. Android treats 0 as "no resource", so none of
     * these IDs can be confused with that value.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f070000;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f07009f;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f070061;
    public static final int Base_Widget_AppCompat_EditText = 0x7f070018;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0700a0;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0700a1;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0700a2;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f070062;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f070063;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f070064;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f070065;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f070066;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f070067;
    public static final int Base_Widget_AppCompat_ListView = 0x7f070068;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f070069;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f07006a;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f07006b;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f07006c;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0700a3;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f07000e;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f07000f;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f07006d;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0700a4;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0700a5;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f070010;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f07006e;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f07006f;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f070070;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0700a6;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f070071;
    /**
     * Mixed case is compared byte by byte too. OverlayActionBarTheme precedes OverlayActionbar
     * because 'B' (0x42) sorts before 'b' (0x62), even though the shorter name is otherwise a
     * prefix match. NormalActionbar sorts first of the three because 'N' comes before 'O'.
     */
    public static final int NormalActionbar = 0x7f0700a7;
    public static final int OverlayActionBarTheme = 0x7f0700a8;
    public static final int OverlayActionbar = 0x7f0700a9;
    /**
     * The Platform_ IDs use low entries, from 0x0011 to 0x001b, with the two ThemeOverlay variants
     * at 0x0072 and 0x0073. Platform_V14_AppCompat is entry 0x001a (26).
     */
    public static final int Platform_AppCompat = 0x7f070011;
    public static final int Platform_AppCompat_Light = 0x7f070012;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f070072;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f070073;
    public static final int Platform_V11_AppCompat = 0x7f070013;
    public static final int Platform_V11_AppCompat_Light = 0x7f070014;
    public static final int Platform_V14_AppCompat = 0x7f07001a;
    public static final int Platform_V14_AppCompat_Light = 0x7f07001b;
    /**
     * The RtlOverlay names form a near-contiguous run of entries, from 0x0021 to 0x002e. In name
     * order, the SearchView_MagIcon field (0x002d) comes before the Search_DropDown fields (0x0028
     * to 0x002c). This is because 'V' (0x56) sorts before '_' (0x5F).
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f070021;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f070022;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x7f070023;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f070024;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f070025;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f070026;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f070027;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f07002d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f070028;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f070029;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f07002a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f07002b;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f07002c;
    public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f07002e;
    /**
     * StartupTheme is entry 0x00aa, which is 170. Its value is 2131165184 + 170 = 2131165354.
     */
    public static final int StartupTheme = 0x7f0700aa;
    /**
     * The unprefixed TextAppearance_AppCompat IDs run from 0x00ab to 0x00d7. Apart from the
     * StatusBar group below, which uses 0x001c to 0x0020, their numeric order follows their
     * declaration order. Each is a separate constant from the Base_TextAppearance field of the
     * same suffix. For example, TextAppearance_AppCompat_Body1 is 0x00ac and
     * Base_TextAppearance_AppCompat_Body1 is 0x0030.
     */
    public static final int TextAppearance_AppCompat = 0x7f0700ab;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f0700ac;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f0700ad;
    public static final int TextAppearance_AppCompat_Button = 0x7f0700ae;
    public static final int TextAppearance_AppCompat_Caption = 0x7f0700af;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f0700b0;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f0700b1;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f0700b2;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f0700b3;
    public static final int TextAppearance_AppCompat_Headline = 0x7f0700b4;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f0700b5;
    public static final int TextAppearance_AppCompat_Large = 0x7f0700b6;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0700b7;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0700b8;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0700b9;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0700ba;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0700bb;
    public static final int TextAppearance_AppCompat_Medium = 0x7f0700bc;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0700bd;
    public static final int TextAppearance_AppCompat_Menu = 0x7f0700be;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0700bf;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0700c0;
    public static final int TextAppearance_AppCompat_Small = 0x7f0700c1;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0700c2;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f0700c3;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0700c4;
    public static final int TextAppearance_AppCompat_Title = 0x7f0700c5;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0700c6;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0700c7;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0700c8;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0700c9;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0700ca;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0700cb;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0700cc;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0700cd;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0700ce;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0700cf;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0700d0;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0700d1;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0700d2;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0700d3;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0700d4;
    /**
     * The StatusBar_EventContent IDs are entries 0x001c through 0x0020, which are 28 to 32.
     * Although they are declared between entries 0x00d4 and 0x00d5, their numbers sit in the low
     * range.
     */
    public static final int TextAppearance_StatusBar_EventContent = 0x7f07001c;
    public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f07001d;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f07001e;
    public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f07001f;
    public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f070020;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0700d5;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0700d6;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0700d7;
    /**
     * ThemeOverlay_AppCompat fields are entries 0x00e6 to 0x00ea. They are declared ahead of the
     * Theme_ fields, which hold the lower entries 0x00d8 to 0x00e5.
     */
    public static final int ThemeOverlay_AppCompat = 0x7f0700e6;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0700e7;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f0700e8;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0700e9;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f0700ea;
    public static final int Theme_AppCompat = 0x7f0700d8;
    public static final int Theme_AppCompat_CompactMenu = 0x7f0700d9;
    public static final int Theme_AppCompat_Dialog = 0x7f0700da;
    /**
     * Theme_AppCompat_DialogWhenLarge (0x00dd) is declared before Theme_AppCompat_Dialog_Alert
     * (0x00db), because 'W' (0x57) sorts before '_' (0x5F) after the shared "Dialog" prefix. This
     * is the same character-code rule that puts ButtonBar before Button_Borderless in the Widget
     * group below.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0700dd;
    public static final int Theme_AppCompat_Dialog_Alert = 0x7f0700db;
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f0700dc;
    public static final int Theme_AppCompat_Light = 0x7f0700de;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0700df;
    public static final int Theme_AppCompat_Light_Dialog = 0x7f0700e0;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0700e3;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f0700e1;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0700e2;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0700e4;
    public static final int Theme_AppCompat_NoActionBar = 0x7f0700e5;
    /**
     * The Widget_AppCompat IDs span entries 0x00eb to 0x012b. As with the other groups, each is
     * distinct from its Base_Widget counterpart. For example, Widget_AppCompat_Button is 0x00f6
     * (246), so its full value is 2131165184 + 246 = 2131165430, while
     * Base_Widget_AppCompat_Button is 0x005a (90).
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f0700eb;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0700ec;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0700ed;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0700ee;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0700ef;
    public static final int Widget_AppCompat_ActionButton = 0x7f0700f0;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0700f1;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0700f2;
    public static final int Widget_AppCompat_ActionMode = 0x7f0700f3;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0700f4;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0700f5;
    public static final int Widget_AppCompat_Button = 0x7f0700f6;
    /**
     * Widget_AppCompat_ButtonBar is entry 0x00fb, larger than the four Button_ variants after it
     * (0x00f7 to 0x00fa). Here the numeric order and the declaration order diverge again.
     */
    public static final int Widget_AppCompat_ButtonBar = 0x7f0700fb;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0700fc;
    public static final int Widget_AppCompat_Button_Borderless = 0x7f0700f7;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f0700f8;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0700f9;
    public static final int Widget_AppCompat_Button_Small = 0x7f0700fa;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f0700fd;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f0700fe;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0700ff;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f070100;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f070101;
    public static final int Widget_AppCompat_EditText = 0x7f070102;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f070103;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f070104;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f070105;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f070106;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f070107;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f070108;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f070109;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f07010a;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f07010b;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f07010c;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f07010d;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f07010e;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f07010f;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f070110;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f070111;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f070112;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f070113;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f070114;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f070115;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f070116;
    public static final int Widget_AppCompat_Light_SearchView = 0x7f070117;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f070118;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f070119;
    public static final int Widget_AppCompat_ListView = 0x7f07011a;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f07011b;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f07011c;
    public static final int Widget_AppCompat_PopupMenu = 0x7f07011d;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f07011e;
    public static final int Widget_AppCompat_PopupWindow = 0x7f07011f;
    public static final int Widget_AppCompat_ProgressBar = 0x7f070120;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f070121;
    public static final int Widget_AppCompat_RatingBar = 0x7f070122;
    public static final int Widget_AppCompat_SearchView = 0x7f070123;
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f070124;
    public static final int Widget_AppCompat_Spinner = 0x7f070125;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f070126;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f070127;
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7f070128;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f070129;
    public static final int Widget_AppCompat_Toolbar = 0x7f07012a;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f07012b;
    /**
     * The lower-case names come after every capitalized name because lower-case letters have
     * higher character codes. For example, 'b' (0x62) follows 'W' (0x57). These fields take
     * entries 0x012c onward, in the same order as their declaration.
     */
    public static final int button_about_title = 0x7f07012c;
    public static final int button_blue = 0x7f07012d;
    public static final int button_gray = 0x7f07012e;
    public static final int button_normal = 0x7f07012f;
    /**
     * As in the other lower-case fields, an underscore in the field name stands for an underscore
     * or a dot in the resource name. The field name alone cannot tell which of the two the
     * resource used.
     */
    public static final int image_view_filter_item_delete = 0x7f070130;
    public static final int image_view_filter_item_right = 0x7f070131;
    public static final int image_view_profile_edit_right = 0x7f070132;
    public static final int image_view_question_catalog_icon = 0x7f070133;
    public static final int image_view_setting_icon = 0x7f070134;
    public static final int linear_layout_filter = 0x7f070135;
    public static final int linear_layout_profile_edit = 0x7f070136;
    /**
     * The three radio_button fields are consecutive entries 0x0137, 0x0138 and 0x0139, which are
     * 311 to 313.
     */
    public static final int radio_button_filter_style = 0x7f070137;
    public static final int radio_button_follow_style = 0x7f070138;
    public static final int radio_button_tab = 0x7f070139;
    /**
     * The text_view fields fill entries 0x013a through 0x0143, which are 314 to 323, in
     * declaration order.
     */
    public static final int text_view_filter_item = 0x7f07013a;
    public static final int text_view_filter_item_content = 0x7f07013b;
    public static final int text_view_filter_style = 0x7f07013c;
    public static final int text_view_profile_edit_content = 0x7f07013d;
    public static final int text_view_profile_edit_section = 0x7f07013e;
    public static final int text_view_profile_edit_title = 0x7f07013f;
    public static final int text_view_question_catalog = 0x7f070140;
    public static final int text_view_remind_title = 0x7f070141;
    public static final int text_view_section_title = 0x7f070142;
    public static final int text_view_setting_title = 0x7f070143;
    /**
     * toggle_button_remind holds the largest entry, 0x0144 (324). Its value is 2131165184 + 324 =
     * 2131165508. This class declares 325 fields in all.
     */
    public static final int toggle_button_remind = 0x7f070144;
}
