package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968654;
        public static final int font = 2130969390;
        public static final int fontProviderAuthority = 2130969392;
        public static final int fontProviderCerts = 2130969393;
        public static final int fontProviderFetchStrategy = 2130969395;
        public static final int fontProviderFetchTimeout = 2130969396;
        public static final int fontProviderPackage = 2130969397;
        public static final int fontProviderQuery = 2130969398;
        public static final int fontStyle = 2130969400;
        public static final int fontVariationSettings = 2130969401;
        public static final int fontWeight = 2130969402;
        public static final int ttcIndex = 2130970471;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131101037;
        public static final int notification_icon_bg_color = 2131101039;
        public static final int ripple_material_light = 2131101207;
        public static final int secondary_text_default_material_light = 2131101217;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165378;
        public static final int compat_button_inset_vertical_material = 2131165379;
        public static final int compat_button_padding_horizontal_material = 2131165380;
        public static final int compat_button_padding_vertical_material = 2131165381;
        public static final int compat_control_corner_material = 2131165382;
        public static final int compat_notification_large_icon_max_height = 2131165383;
        public static final int compat_notification_large_icon_max_width = 2131165384;
        public static final int notification_action_icon_size = 2131166208;
        public static final int notification_action_text_size = 2131166209;
        public static final int notification_big_circle_margin = 2131166210;
        public static final int notification_content_margin_start = 2131166211;
        public static final int notification_large_icon_height = 2131166212;
        public static final int notification_large_icon_width = 2131166213;
        public static final int notification_main_column_padding_top = 2131166214;
        public static final int notification_media_narrow_margin = 2131166215;
        public static final int notification_right_icon_size = 2131166216;
        public static final int notification_right_side_padding_top = 2131166217;
        public static final int notification_small_icon_background_padding = 2131166218;
        public static final int notification_small_icon_size_as_large = 2131166219;
        public static final int notification_subtext_size = 2131166220;
        public static final int notification_top_pad = 2131166221;
        public static final int notification_top_pad_large_text = 2131166222;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232333;
        public static final int notification_bg = 2131232334;
        public static final int notification_bg_low = 2131232335;
        public static final int notification_bg_low_normal = 2131232336;
        public static final int notification_bg_low_pressed = 2131232337;
        public static final int notification_bg_normal = 2131232338;
        public static final int notification_bg_normal_pressed = 2131232339;
        public static final int notification_icon_background = 2131232340;
        public static final int notification_template_icon_bg = 2131232342;
        public static final int notification_template_icon_low_bg = 2131232343;
        public static final int notification_tile_bg = 2131232344;
        public static final int notify_panel_notification_icon_bg = 2131232346;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361957;
        public static final int action_divider = 2131361964;
        public static final int action_image = 2131361969;
        public static final int action_text = 2131361997;
        public static final int actions = 2131362004;
        public static final int async = 2131362083;
        public static final int blocking = 2131362134;
        public static final int chronometer = 2131362801;
        public static final int forever = 2131363425;
        public static final int icon = 2131363554;
        public static final int icon_group = 2131363570;
        public static final int info = 2131363716;
        public static final int italic = 2131363742;
        public static final int line1 = 2131364043;
        public static final int line3 = 2131364045;
        public static final int normal = 2131364349;
        public static final int notification_background = 2131364362;
        public static final int notification_main_column = 2131364363;
        public static final int notification_main_column_container = 2131364364;
        public static final int right_icon = 2131364767;
        public static final int right_side = 2131364768;
        public static final int tag_transition_group = 2131365171;
        public static final int tag_unhandled_key_event_manager = 2131365172;
        public static final int tag_unhandled_key_listeners = 2131365173;
        public static final int text = 2131365195;
        public static final int text2 = 2131365196;
        public static final int time = 2131365439;
        public static final int title = 2131365449;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427403;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131559660;
        public static final int notification_action_tombstone = 2131559661;
        public static final int notification_template_custom_big = 2131559669;
        public static final int notification_template_icon_group = 2131559670;
        public static final int notification_template_part_chronometer = 2131559674;
        public static final int notification_template_part_time = 2131559675;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132019574;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083416;
        public static final int TextAppearance_Compat_Notification_Info = 2132083417;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083419;
        public static final int TextAppearance_Compat_Notification_Time = 2132083422;
        public static final int TextAppearance_Compat_Notification_Title = 2132083424;
        public static final int Widget_Compat_NotificationActionContainer = 2132083806;
        public static final int Widget_Compat_NotificationActionText = 2132083807;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968654, 2130969525};
        public static final int[] FontFamily = {2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969390, 2130969400, 2130969401, 2130969402, 2130970471};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
