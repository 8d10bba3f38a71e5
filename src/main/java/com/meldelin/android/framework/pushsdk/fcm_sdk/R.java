package com.meldelin.android.framework.pushsdk.fcm_sdk;

public final class R {
  private R() {}

  public static final class attr {
    public static final int buttonSize = 2130968707;
    public static final int circleCrop = 2130968760;
    public static final int colorScheme = 2130968801;
    public static final int font = 2130968992;
    public static final int fontProviderAuthority = 2130968994;
    public static final int fontProviderCerts = 2130968995;
    public static final int fontProviderFetchStrategy = 2130968996;
    public static final int fontProviderFetchTimeout = 2130968997;
    public static final int fontProviderPackage = 2130968998;
    public static final int fontProviderQuery = 2130968999;
    public static final int fontStyle = 2130969001;
    public static final int fontWeight = 2130969003;
    public static final int imageAspectRatio = 2130969045;
    public static final int imageAspectRatioAdjust = 2130969046;
    public static final int scopeUris = 2130969348;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2131099860;
    public static final int common_google_signin_btn_text_dark_default = 2131099861;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099862;
    public static final int common_google_signin_btn_text_dark_focused = 2131099863;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099864;
    public static final int common_google_signin_btn_text_light = 2131099865;
    public static final int common_google_signin_btn_text_light_default = 2131099866;
    public static final int common_google_signin_btn_text_light_disabled = 2131099867;
    public static final int common_google_signin_btn_text_light_focused = 2131099868;
    public static final int common_google_signin_btn_text_light_pressed = 2131099869;
    public static final int common_google_signin_btn_tint = 2131099870;
    public static final int notification_action_color_filter = 2131100039;
    public static final int notification_icon_bg_color = 2131100040;
    public static final int notification_material_background_media_default_color = 2131100041;
    public static final int primary_text_default_material_dark = 2131100057;
    public static final int ripple_material_light = 2131100080;
    public static final int secondary_text_default_material_dark = 2131100083;
    public static final int secondary_text_default_material_light = 2131100084;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165294;
    public static final int compat_button_inset_vertical_material = 2131165295;
    public static final int compat_button_padding_horizontal_material = 2131165296;
    public static final int compat_button_padding_vertical_material = 2131165297;
    public static final int compat_control_corner_material = 2131165298;
    public static final int notification_action_icon_size = 2131165969;
    public static final int notification_action_text_size = 2131165970;
    public static final int notification_big_circle_margin = 2131165971;
    public static final int notification_content_margin_start = 2131165972;
    public static final int notification_large_icon_height = 2131165973;
    public static final int notification_large_icon_width = 2131165974;
    public static final int notification_main_column_padding_top = 2131165975;
    public static final int notification_media_narrow_margin = 2131165976;
    public static final int notification_right_icon_size = 2131165977;
    public static final int notification_right_side_padding_top = 2131165978;
    public static final int notification_small_icon_background_padding = 2131165979;
    public static final int notification_small_icon_size_as_large = 2131165980;
    public static final int notification_subtext_size = 2131165981;
    public static final int notification_top_pad = 2131165982;
    public static final int notification_top_pad_large_text = 2131165983;

    private dimen() {}
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 2131231049;
    public static final int common_google_signin_btn_icon_dark = 2131231050;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231051;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231052;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231053;
    public static final int common_google_signin_btn_icon_disabled = 2131231054;
    public static final int common_google_signin_btn_icon_light = 2131231055;
    public static final int common_google_signin_btn_icon_light_focused = 2131231056;
    public static final int common_google_signin_btn_icon_light_normal = 2131231057;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231058;
    public static final int common_google_signin_btn_text_dark = 2131231059;
    public static final int common_google_signin_btn_text_dark_focused = 2131231060;
    public static final int common_google_signin_btn_text_dark_normal = 2131231061;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231062;
    public static final int common_google_signin_btn_text_disabled = 2131231063;
    public static final int common_google_signin_btn_text_light = 2131231064;
    public static final int common_google_signin_btn_text_light_focused = 2131231065;
    public static final int common_google_signin_btn_text_light_normal = 2131231066;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231067;
    public static final int googleg_disabled_color_18 = 2131231241;
    public static final int googleg_standard_color_18 = 2131231242;
    public static final int notification_action_background = 2131231385;
    public static final int notification_bg = 2131231386;
    public static final int notification_bg_low = 2131231387;
    public static final int notification_bg_low_normal = 2131231388;
    public static final int notification_bg_low_pressed = 2131231389;
    public static final int notification_bg_normal = 2131231390;
    public static final int notification_bg_normal_pressed = 2131231391;
    public static final int notification_icon_background = 2131231392;
    public static final int notification_template_icon_bg = 2131231393;
    public static final int notification_template_icon_low_bg = 2131231394;
    public static final int notification_tile_bg = 2131231395;
    public static final int notify_panel_notification_icon_bg = 2131231396;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 2131296308;
    public static final int action_container = 2131296316;
    public static final int action_divider = 2131296318;
    public static final int action_image = 2131296319;
    public static final int action_text = 2131296325;
    public static final int actions = 2131296326;
    public static final int adjust_height = 2131296329;
    public static final int adjust_width = 2131296330;
    public static final int async = 2131296347;
    public static final int auto = 2131296349;
    public static final int blocking = 2131296365;
    public static final int cancel_action = 2131296396;
    public static final int chronometer = 2131296424;
    public static final int dark = 2131296473;
    public static final int end_padder = 2131296542;
    public static final int forever = 2131296642;
    public static final int icon = 2131296769;
    public static final int icon_group = 2131296771;
    public static final int icon_only = 2131296773;
    public static final int info = 2131296827;
    public static final int italic = 2131296832;
    public static final int light = 2131296956;
    public static final int line1 = 2131296958;
    public static final int line3 = 2131296959;
    public static final int media_actions = 2131297045;
    public static final int none = 2131297113;
    public static final int normal = 2131297114;
    public static final int notification_background = 2131297120;
    public static final int notification_main_column = 2131297121;
    public static final int notification_main_column_container = 2131297122;
    public static final int right_icon = 2131297248;
    public static final int right_side = 2131297249;
    public static final int standard = 2131297383;
    public static final int status_bar_latest_event_content = 2131297392;
    public static final int text = 2131297453;
    public static final int text2 = 2131297454;
    public static final int time = 2131297479;
    public static final int title = 2131297494;
    public static final int wide = 2131298063;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int google_play_services_version = 2131361803;
    public static final int status_bar_notification_info_maxnum = 2131361819;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131493266;
    public static final int notification_action_tombstone = 2131493267;
    public static final int notification_media_action = 2131493269;
    public static final int notification_media_cancel_action = 2131493270;
    public static final int notification_template_big_media = 2131493271;
    public static final int notification_template_big_media_custom = 2131493272;
    public static final int notification_template_big_media_narrow = 2131493273;
    public static final int notification_template_big_media_narrow_custom = 2131493274;
    public static final int notification_template_custom_big = 2131493275;
    public static final int notification_template_icon_group = 2131493276;
    public static final int notification_template_lines_media = 2131493277;
    public static final int notification_template_media = 2131493278;
    public static final int notification_template_media_custom = 2131493279;
    public static final int notification_template_part_chronometer = 2131493280;
    public static final int notification_template_part_time = 2131493281;

    private layout() {}
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 2131886341;
    public static final int common_google_play_services_enable_text = 2131886342;
    public static final int common_google_play_services_enable_title = 2131886343;
    public static final int common_google_play_services_install_button = 2131886344;
    public static final int common_google_play_services_install_text = 2131886345;
    public static final int common_google_play_services_install_title = 2131886346;
    public static final int common_google_play_services_notification_channel_name = 2131886347;
    public static final int common_google_play_services_notification_ticker = 2131886348;
    public static final int common_google_play_services_unknown_issue = 2131886349;
    public static final int common_google_play_services_unsupported_text = 2131886350;
    public static final int common_google_play_services_update_button = 2131886351;
    public static final int common_google_play_services_update_text = 2131886352;
    public static final int common_google_play_services_update_title = 2131886353;
    public static final int common_google_play_services_updating_text = 2131886354;
    public static final int common_google_play_services_wear_update_text = 2131886355;
    public static final int common_open_on_phone = 2131886356;
    public static final int common_signin_button_text = 2131886360;
    public static final int common_signin_button_text_long = 2131886361;
    public static final int fcm_fallback_notification_channel_label = 2131886597;
    public static final int status_bar_notification_info_overflow = 2131887154;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131952015;
    public static final int TextAppearance_Compat_Notification_Info = 2131952016;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952017;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952018;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952019;
    public static final int TextAppearance_Compat_Notification_Media = 2131952020;
    public static final int TextAppearance_Compat_Notification_Time = 2131952021;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952022;
    public static final int TextAppearance_Compat_Notification_Title = 2131952023;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952024;
    public static final int Widget_Compat_NotificationActionContainer = 2131952260;
    public static final int Widget_Compat_NotificationActionText = 2131952261;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = {
      2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000
    };

    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130968992, 2130969001, 2130969002, 2130969003, 2130969577
    };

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
    public static final int[] LoadingImageView = {
      2130968760, 2130969045, 2130969046
    };

    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = {
      2130968707, 2130968801, 2130969348
    };

    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }
}
