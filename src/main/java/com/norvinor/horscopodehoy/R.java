package com.norvinor.horscopodehoy;

public final class R {

    public static final class anim {
        public static final int pull_in_left = 2130772010;
        public static final int pull_in_right = 2130772011;
        public static final int push_out_left = 2130772012;
        public static final int push_out_right = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static final int bg_color_pressed = 2131034145;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int purple_200 = 2131034756;
        public static final int purple_500 = 2131034757;
        public static final int purple_700 = 2131034758;
        public static final int teal_200 = 2131034771;
        public static final int teal_700 = 2131034772;
        public static final int white = 2131034775;

        private color() {
        }
    }

    public static final class drawable {
        public static final int aquarius = 2131165306;
        public static final int aries = 2131165307;
        public static final int backgroudopacity = 2131165310;
        public static final int background = 2131165311;
        public static final int bg_gradient = 2131165312;
        public static final int bg_pressed = 2131165313;
        public static final int cancer = 2131165323;
        public static final int capricorn = 2131165324;
        public static final int facebookshare = 2131165350;
        public static final int gemini = 2131165351;
        public static final int horoscopedaily = 2131165354;
        public static final int ic_info_menu_icon = 2131165358;
        public static final int ic_launcher_background = 2131165360;
        public static final int ic_launcher_foreground = 2131165361;
        public static final int leo = 2131165371;
        public static final int libra = 2131165372;
        public static final int pisces = 2131165444;
        public static final int sagittarius = 2131165446;
        public static final int scorpio = 2131165447;
        public static final int star = 2131165448;
        public static final int taurus = 2131165449;
        public static final int virgo = 2131165453;
        public static final int whatsappshare = 2131165454;

        private drawable() {
        }
    }

    public static final class font {
        public static final int tratype = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131296327;
        public static final int body = 2131296358;
        public static final int contact_us = 2131296401;
        public static final int copyResult = 2131296408;
        public static final int copy_app_link = 2131296409;
        public static final int date = 2131296418;
        public static final int imageViewSplash = 2131296502;
        public static final int iv_Aquarius = 2131296514;
        public static final int iv_Aries = 2131296515;
        public static final int iv_Cancer = 2131296516;
        public static final int iv_Capricorn = 2131296517;
        public static final int iv_Gemini = 2131296518;
        public static final int iv_Leo = 2131296519;
        public static final int iv_Libra = 2131296520;
        public static final int iv_Pisces = 2131296521;
        public static final int iv_Sagittarius = 2131296522;
        public static final int iv_Scorpio = 2131296523;
        public static final int iv_Taurus = 2131296524;
        public static final int iv_Virgo = 2131296525;
        public static final int layoutAquarius = 2131296530;
        public static final int layoutAries = 2131296531;
        public static final int layoutCancer = 2131296532;
        public static final int layoutCapricorn = 2131296533;
        public static final int layoutGemini = 2131296534;
        public static final int layoutLeo = 2131296535;
        public static final int layoutLibra = 2131296536;
        public static final int layoutPisces = 2131296537;
        public static final int layoutSagittarius = 2131296538;
        public static final int layoutScorpio = 2131296539;
        public static final int layoutTaurus = 2131296540;
        public static final int layoutVirgo = 2131296541;
        public static final int linSocial = 2131296546;
        public static final int more_apps = 2131296592;
        public static final int privacy_policy = 2131296658;
        public static final int rate = 2131296662;
        public static final int shareResult = 2131296710;
        public static final int shareResultFacebook = 2131296711;
        public static final int shareResultWhatsapp = 2131296712;
        public static final int share_this_app = 2131296713;
        public static final int signNameImg = 2131296720;
        public static final int title = 2131296785;
        public static final int tv_Aquarius = 2131296800;
        public static final int tv_Aries = 2131296801;
        public static final int tv_Cancer = 2131296802;
        public static final int tv_Capricorn = 2131296803;
        public static final int tv_Gemini = 2131296804;
        public static final int tv_Leo = 2131296805;
        public static final int tv_Libra = 2131296806;
        public static final int tv_Pisces = 2131296807;
        public static final int tv_Sagittarius = 2131296808;
        public static final int tv_Scorpio = 2131296809;
        public static final int tv_Taurus = 2131296810;
        public static final int tv_Virgo = 2131296811;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_splash_screen = 2131492893;
        public static final int custom_dialog = 2131492901;

        private layout() {
        }
    }

    public static final class menu {
        public static final int info_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int PrivacyPolicy = 2131886080;
        public static final int app_ad_id = 2131886109;
        public static final int app_name = 2131886110;
        public static final int aquarius = 2131886112;
        public static final int aquarius_api = 2131886113;
        public static final int aries = 2131886114;
        public static final int aries_api = 2131886115;
        public static final int banner_ad_unit_id = 2131886116;
        public static final int cancer = 2131886123;
        public static final int cancer_api = 2131886124;
        public static final int capricorn = 2131886125;
        public static final int capricorn_api = 2131886126;
        public static final int check_internet = 2131886131;
        public static final int check_internet_message = 2131886132;
        public static final int click_again_to_exit = 2131886134;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886135;
        public static final int contact_us = 2131886154;
        public static final int copied_to_clipboard = 2131886155;
        public static final int copy_app_link = 2131886156;
        public static final int default_web_client_id = 2131886158;
        public static final int developer_email = 2131886159;
        public static final int developer_name = 2131886160;
        public static final int firebase_database_url = 2131886169;
        public static final int gcm_defaultSenderId = 2131886170;
        public static final int gemini = 2131886171;
        public static final int gemini_api = 2131886172;
        public static final int google_api_key = 2131886173;
        public static final int google_app_id = 2131886174;
        public static final int google_crash_reporting_api_key = 2131886175;
        public static final int google_storage_bucket = 2131886176;
        public static final int horoscope_url = 2131886178;
        public static final int int_ad_unit_id = 2131886180;
        public static final int leo = 2131886182;
        public static final int leo_api = 2131886183;
        public static final int libra = 2131886184;
        public static final int libra_api = 2131886185;
        public static final int loading = 2131886186;
        public static final int long_press_then_paste = 2131886187;
        public static final int more_apps = 2131886223;
        public static final int not_installed = 2131886289;
        public static final int pisces = 2131886302;
        public static final int pisces_api = 2131886303;
        public static final int privacy_policy = 2131886304;
        public static final int project_id = 2131886305;
        public static final int rate_5_stars = 2131886306;
        public static final int sagittarius = 2131886314;
        public static final int sagittarius_api = 2131886315;
        public static final int scorpio = 2131886316;
        public static final int scorpio_api = 2131886317;
        public static final int share_my_app_part1_hi = 2131886322;
        public static final int share_my_app_part2_url = 2131886323;
        public static final int share_my_app_part3_wheretoshare = 2131886324;
        public static final int share_this_app = 2131886325;
        public static final int taurus = 2131886329;
        public static final int taurus_api = 2131886330;
        public static final int virgo = 2131886331;
        public static final int virgo_api = 2131886332;
        public static final int your_daily_horoscope = 2131886333;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int Fontstl = 2131951916;
        public static final int MyActionButtonOverflow = 2131951937;
        public static final int Theme_HorscopoDeHoy = 2131952175;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
