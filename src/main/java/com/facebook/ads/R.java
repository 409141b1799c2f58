package com.facebook.ads;

public final class R {

    public static final class array {
    }

    public static final class attr {
        public static final int adSize = 2130772060;
        public static final int adSizes = 2130772061;
        public static final int adUnitId = 2130772062;
        public static final int fastScrollEnabled = 2130772306;
        public static final int fastScrollHorizontalThumbDrawable = 2130772309;
        public static final int fastScrollHorizontalTrackDrawable = 2130772310;
        public static final int fastScrollVerticalThumbDrawable = 2130772307;
        public static final int fastScrollVerticalTrackDrawable = 2130772308;
        public static final int font = 2130772274;
        public static final int fontProviderAuthority = 2130772267;
        public static final int fontProviderCerts = 2130772270;
        public static final int fontProviderFetchStrategy = 2130772271;
        public static final int fontProviderFetchTimeout = 2130772272;
        public static final int fontProviderPackage = 2130772268;
        public static final int fontProviderQuery = 2130772269;
        public static final int fontStyle = 2130772273;
        public static final int fontWeight = 2130772275;
        public static final int layoutManager = 2130772302;
        public static final int reverseLayout = 2130772304;
        public static final int spanCount = 2130772303;
        public static final int stackFromEnd = 2130772305;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361792;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131492864;
        public static final int notification_icon_bg_color = 2131492935;
        public static final int notification_material_background_media_default_color = 2131492936;
        public static final int primary_text_default_material_dark = 2131492942;
        public static final int ripple_material_light = 2131492947;
        public static final int secondary_text_default_material_dark = 2131492949;
        public static final int secondary_text_default_material_light = 2131492950;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131230811;
        public static final int compat_button_inset_vertical_material = 2131230812;
        public static final int compat_button_padding_horizontal_material = 2131230813;
        public static final int compat_button_padding_vertical_material = 2131230814;
        public static final int compat_control_corner_material = 2131230815;
        public static final int fastscroll_default_thickness = 2131230849;
        public static final int fastscroll_margin = 2131230850;
        public static final int fastscroll_minimum_range = 2131230851;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230859;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230860;
        public static final int item_touch_helper_swipe_escape_velocity = 2131230861;
        public static final int notification_action_icon_size = 2131230862;
        public static final int notification_action_text_size = 2131230863;
        public static final int notification_big_circle_margin = 2131230864;
        public static final int notification_content_margin_start = 2131230746;
        public static final int notification_large_icon_height = 2131230865;
        public static final int notification_large_icon_width = 2131230866;
        public static final int notification_main_column_padding_top = 2131230747;
        public static final int notification_media_narrow_margin = 2131230748;
        public static final int notification_right_icon_size = 2131230867;
        public static final int notification_right_side_padding_top = 2131230744;
        public static final int notification_small_icon_background_padding = 2131230868;
        public static final int notification_small_icon_size_as_large = 2131230869;
        public static final int notification_subtext_size = 2131230870;
        public static final int notification_top_pad = 2131230871;
        public static final int notification_top_pad_large_text = 2131230872;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837639;
        public static final int notification_bg = 2130837640;
        public static final int notification_bg_low = 2130837641;
        public static final int notification_bg_low_normal = 2130837642;
        public static final int notification_bg_low_pressed = 2130837643;
        public static final int notification_bg_normal = 2130837644;
        public static final int notification_bg_normal_pressed = 2130837645;
        public static final int notification_icon_background = 2130837646;
        public static final int notification_template_icon_bg = 2130837668;
        public static final int notification_template_icon_low_bg = 2130837669;
        public static final int notification_tile_bg = 2130837647;
        public static final int notify_panel_notification_icon_bg = 2130837648;
    }

    public static final class id {
        public static final int action0 = 2131558633;
        public static final int action_container = 2131558630;
        public static final int action_divider = 2131558637;
        public static final int action_image = 2131558631;
        public static final int action_text = 2131558632;
        public static final int actions = 2131558646;
        public static final int async = 2131558484;
        public static final int auto = 2131558471;
        public static final int blocking = 2131558485;
        public static final int cancel_action = 2131558634;
        public static final int center = 2131558472;
        public static final int chronometer = 2131558642;
        public static final int end_padder = 2131558648;
        public static final int forever = 2131558486;
        public static final int icon = 2131558511;
        public static final int icon_group = 2131558647;
        public static final int info = 2131558643;
        public static final int italic = 2131558487;
        public static final int item_touch_helper_previous_elevation = 2131558406;
        public static final int line1 = 2131558407;
        public static final int line3 = 2131558408;
        public static final int media_actions = 2131558636;
        public static final int none = 2131558447;
        public static final int normal = 2131558450;
        public static final int notification_background = 2131558645;
        public static final int notification_main_column = 2131558639;
        public static final int notification_main_column_container = 2131558638;
        public static final int radio = 2131558530;
        public static final int right_icon = 2131558644;
        public static final int right_side = 2131558640;
        public static final int standard = 2131558448;
        public static final int status_bar_latest_event_content = 2131558635;
        public static final int text = 2131558417;
        public static final int text2 = 2131558418;
        public static final int time = 2131558641;
        public static final int title = 2131558421;
        public static final int wrap_content = 2131558470;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427333;
        public static final int google_play_services_version = 2131427336;
        public static final int status_bar_notification_info_maxnum = 2131427339;
    }

    public static final class layout {
        public static final int notification_action = 2130968627;
        public static final int notification_action_tombstone = 2130968628;
        public static final int notification_media_action = 2130968629;
        public static final int notification_media_cancel_action = 2130968630;
        public static final int notification_template_big_media = 2130968631;
        public static final int notification_template_big_media_custom = 2130968632;
        public static final int notification_template_big_media_narrow = 2130968633;
        public static final int notification_template_big_media_narrow_custom = 2130968634;
        public static final int notification_template_custom_big = 2130968635;
        public static final int notification_template_icon_group = 2130968636;
        public static final int notification_template_lines_media = 2130968637;
        public static final int notification_template_media = 2130968638;
        public static final int notification_template_media_custom = 2130968639;
        public static final int notification_template_part_chronometer = 2130968640;
        public static final int notification_template_part_time = 2130968641;
    }

    public static final class raw {
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131165201;
        public static final int status_bar_notification_info_overflow = 2131165210;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131296374;
        public static final int TextAppearance_Compat_Notification_Info = 2131296375;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296376;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296516;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296517;
        public static final int TextAppearance_Compat_Notification_Media = 2131296377;
        public static final int TextAppearance_Compat_Notification_Time = 2131296378;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296379;
        public static final int TextAppearance_Compat_Notification_Title = 2131296380;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296381;
        public static final int Theme_IAPTheme = 2131296549;
        public static final int Widget_Compat_NotificationActionContainer = 2131296382;
        public static final int Widget_Compat_NotificationActionText = 2131296383;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130772060, 2130772061, 2130772062};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = new int[]{2130772267, 2130772268, 2130772269, 2130772270,
                2130772271, 2130772272};
        public static final int FontFamilyFont_font = 4;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130772273, 2130772274,
                2130772275};
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772302, 2130772303, 2130772304,
                2130772305, 2130772306, 2130772307, 2130772308, 2130772309, 2130772310};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
