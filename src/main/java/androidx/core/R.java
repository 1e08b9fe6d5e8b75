package androidx.core;

public final class R
{
    private R() {
    }
    
    public static final class attr
    {
        public static final int alpha = 2130903080;
        public static final int font = 2130903310;
        public static final int fontProviderAuthority = 2130903313;
        public static final int fontProviderCerts = 2130903314;
        public static final int fontProviderFetchStrategy = 2130903315;
        public static final int fontProviderFetchTimeout = 2130903316;
        public static final int fontProviderPackage = 2130903317;
        public static final int fontProviderQuery = 2130903318;
        public static final int fontStyle = 2130903319;
        public static final int fontVariationSettings = 2130903320;
        public static final int fontWeight = 2130903321;
        public static final int ttcIndex = 2130903654;
    }
    
    public static final class color
    {
        public static final int notification_action_color_filter = 2131034245;
        public static final int notification_icon_bg_color = 2131034246;
        public static final int ripple_material_light = 2131034258;
        public static final int secondary_text_default_material_light = 2131034260;
    }
    
    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131099763;
        public static final int compat_button_inset_vertical_material = 2131099764;
        public static final int compat_button_padding_horizontal_material = 2131099765;
        public static final int compat_button_padding_vertical_material = 2131099766;
        public static final int compat_control_corner_material = 2131099767;
        public static final int compat_notification_large_icon_max_height = 2131099768;
        public static final int compat_notification_large_icon_max_width = 2131099769;
        public static final int notification_action_icon_size = 2131099883;
        public static final int notification_action_text_size = 2131099884;
        public static final int notification_big_circle_margin = 2131099885;
        public static final int notification_content_margin_start = 2131099886;
        public static final int notification_large_icon_height = 2131099887;
        public static final int notification_large_icon_width = 2131099888;
        public static final int notification_main_column_padding_top = 2131099889;
        public static final int notification_media_narrow_margin = 2131099890;
        public static final int notification_right_icon_size = 2131099891;
        public static final int notification_right_side_padding_top = 2131099892;
        public static final int notification_small_icon_background_padding = 2131099893;
        public static final int notification_small_icon_size_as_large = 2131099894;
        public static final int notification_subtext_size = 2131099895;
        public static final int notification_top_pad = 2131099896;
        public static final int notification_top_pad_large_text = 2131099897;
    }
    
    public static final class drawable
    {
        public static final int notification_action_background = 2131165377;
        public static final int notification_bg = 2131165379;
        public static final int notification_bg_low = 2131165380;
        public static final int notification_bg_low_normal = 2131165381;
        public static final int notification_bg_low_pressed = 2131165382;
        public static final int notification_bg_normal = 2131165383;
        public static final int notification_bg_normal_pressed = 2131165384;
        public static final int notification_icon_background = 2131165385;
        public static final int notification_template_icon_bg = 2131165386;
        public static final int notification_template_icon_low_bg = 2131165387;
        public static final int notification_tile_bg = 2131165388;
        public static final int notify_panel_notification_icon_bg = 2131165389;
    }
    
    public static final class id
    {
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int async = 2131230754;
        public static final int blocking = 2131230758;
        public static final int chronometer = 2131230776;
        public static final int forever = 2131230828;
        public static final int icon = 2131230838;
        public static final int icon_group = 2131230839;
        public static final int info = 2131230858;
        public static final int italic = 2131230860;
        public static final int line1 = 2131230882;
        public static final int line3 = 2131230886;
        public static final int normal = 2131230924;
        public static final int notification_background = 2131230925;
        public static final int notification_main_column = 2131230926;
        public static final int notification_main_column_container = 2131230927;
        public static final int right_icon = 2131230945;
        public static final int right_side = 2131230946;
        public static final int tag_transition_group = 2131230996;
        public static final int tag_unhandled_key_event_manager = 2131230997;
        public static final int tag_unhandled_key_listeners = 2131230998;
        public static final int text = 2131230999;
        public static final int text2 = 2131231000;
        public static final int time = 2131231009;
        public static final int title = 2131231010;
    }
    
    public static final class integer
    {
        public static final int status_bar_notification_info_maxnum = 2131296271;
    }
    
    public static final class layout
    {
        public static final int notification_action = 2131427410;
        public static final int notification_action_tombstone = 2131427411;
        public static final int notification_template_custom_big = 2131427418;
        public static final int notification_template_icon_group = 2131427419;
        public static final int notification_template_part_chronometer = 2131427423;
        public static final int notification_template_part_time = 2131427424;
    }
    
    public static final class string
    {
        public static final int status_bar_notification_info_overflow = 2131689583;
    }
    
    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2131755293;
        public static final int TextAppearance_Compat_Notification_Info = 2131755294;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755296;
        public static final int TextAppearance_Compat_Notification_Time = 2131755299;
        public static final int TextAppearance_Compat_Notification_Title = 2131755301;
        public static final int Widget_Compat_NotificationActionContainer = 2131755469;
        public static final int Widget_Compat_NotificationActionText = 2131755470;
    }
    
    public static final class styleable
    {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] ColorStateListItem;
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
        public static final int[] FontFamilyFont;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem;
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
        public static final int[] GradientColor;
        
        static {
            ColorStateListItem = new int[] { 16843173, 16843551, 2130903080 };
            FontFamily = new int[] { 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318 };
            FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903310, 2130903319, 2130903320, 2130903321, 2130903654 };
            GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            GradientColorItem = new int[] { 16843173, 16844052 };
        }
        
        private styleable() {
        }
    }
}
