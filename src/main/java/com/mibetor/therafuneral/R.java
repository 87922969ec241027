package com.mibetor.therafuneral;

public final class R {
    private R() {}

    public static final class bool {
        public static int is_tablet=2130968581;
        private bool() {}
    }

    public static final class color {
        public static int about=2131034137;
        public static int apprater_button_end_color=2131034142;
        public static int apprater_button_start_color=2131034143;
        public static int apprater_button_text_color=2131034144;
        public static int bg_main=2131034149;
        public static int black_overlay=2131034150;
        public static int chantsLabel=2131034169;
        public static int colorAccent=2131034170;
        public static int colorPrimary=2131034171;
        public static int colorPrimaryDark=2131034172;
        public static int footer=2131034228;
        public static int header=2131034231;
        public static int iv_bg=2131034234;
        public static int listDivider=2131034235;
        public static int option_button_end_color=2131034892;
        public static int option_button_start_color=2131034893;
        public static int option_button_text_color=2131034894;
        public static int songTitle=2131034909;
        public static int subFooter=2131034910;
        public static int subLabel=2131034911;
        public static int subTitle=2131034912;
        public static int topDivider=2131034921;
        public static int white=2131034922;
        private color() {}
    }

    public static final class dimen {
        public static int buttons=2131099732;
        public static int chantsLabel=2131099736;
        public static int footer=2131099799;
        public static int listImage=2131099810;
        public static int mainButtons=2131100203;
        public static int mantrasText=2131100204;
        public static int songTitle=2131100456;
        public static int stars=2131100457;
        public static int subLabel=2131100458;
        public static int subTitle=2131100459;
        public static int timerTxt=2131100460;
        public static int topButtons=2131100469;
        private dimen() {}
    }

    public static final class drawable {
        public static int arrow=2131165306;
        public static int bg_about=2131165309;
        public static int bg_playlist=2131165310;
        public static int btn_next=2131165315;
        public static int btn_norepeat=2131165316;
        public static int btn_options=2131165317;
        public static int btn_pause=2131165318;
        public static int btn_play=2131165319;
        public static int btn_playlist=2131165320;
        public static int btn_previous=2131165321;
        public static int btn_repeat=2131165326;
        public static int gradient_bg=2131165353;
        public static int gradient_bg_hover=2131165354;
        public static int ic_abt=2131165355;
        public static int ic_fb=2131165365;
        public static int ic_launcher=2131165367;
        public static int ic_mail=2131165371;
        public static int ic_rate=2131165376;
        public static int ic_share=2131165378;
        public static int ic_youtube=2131165379;
        public static int icon_00=2131165380;
        public static int icon_01=2131165381;
        public static int icon_02=2131165382;
        public static int icon_03=2131165383;
        public static int icon_04=2131165384;
        public static int icon_05=2131165385;
        public static int icon_06=2131165386;
        public static int icon_07=2131165387;
        public static int icon_08=2131165388;
        public static int icon_09=2131165389;
        public static int img_00=2131165390;
        public static int img_01=2131165391;
        public static int img_02=2131165392;
        public static int img_03=2131165393;
        public static int img_04=2131165394;
        public static int img_05=2131165395;
        public static int img_06=2131165396;
        public static int img_07=2131165397;
        public static int img_08=2131165398;
        public static int img_09=2131165399;
        public static int img_btn_next=2131165400;
        public static int img_btn_next_pressed=2131165401;
        public static int img_btn_norepeat=2131165402;
        public static int img_btn_norepeat_pressed=2131165403;
        public static int img_btn_options=2131165404;
        public static int img_btn_options_pressed=2131165405;
        public static int img_btn_pause=2131165406;
        public static int img_btn_pause_pressed=2131165407;
        public static int img_btn_play=2131165408;
        public static int img_btn_play_pressed=2131165409;
        public static int img_btn_playlist=2131165410;
        public static int img_btn_playlist_pressed=2131165411;
        public static int img_btn_previous=2131165412;
        public static int img_btn_previous_pressed=2131165413;
        public static int img_btn_repeat=2131165414;
        public static int img_btn_repeat_pressed=2131165415;
        public static int img_seekbar_bg=2131165416;
        public static int img_seekbar_progress_blue=2131165417;
        public static int img_seekbar_progress_blue2=2131165418;
        public static int list_selector=2131165420;
        public static int progressbar_bg=2131165495;
        public static int rect_more=2131165496;
        public static int seek_handler=2131165497;
        public static int seek_handler2=2131165498;
        public static int seekbar_progress=2131165499;
        public static int seekbar_progress_bg=2131165500;
        public static int text_off=2131165502;
        public static int text_on=2131165503;
        public static int zoom_down=2131165506;
        public static int zoom_up=2131165507;
        private drawable() {}
    }

    public static final class id {
        public static int adMobView=2131230787;
        public static int arrow=2131230799;
        public static int banner_container=2131230806;
        public static int bottomView=2131230813;
        public static int bottom_layout=2131230814;
        public static int btnPlay=2131230821;
        public static int btnRepeat=2131230822;
        public static int buttonLater=2131230823;
        public static int buttonYes=2131230825;
        public static int chantsLabel=2131230834;
        public static int copyright=2131230851;
        public static int credits=2131230855;
        public static int develop_by=2131230871;
        public static int five_star=2131230912;
        public static int hscroll_container=2131230932;
        public static int listImage=2131230957;
        public static int mantrasText=2131230961;
        public static int message=2131230986;
        public static int more_apps=2131230995;
        public static int player_footer_bg=2131231069;
        public static int rate_text=2131231076;
        public static int scrollTopIcons=2131231096;
        public static int share=2131231112;
        public static int songCurrentDurationLabel=2131231124;
        public static int songProgressBar=2131231125;
        public static int songTitle=2131231126;
        public static int songTotalDurationLabel=2131231127;
        public static int subLabel=2131231147;
        public static int subLabel_linear=2131231148;
        public static int subTitle=2131231149;
        public static int thumb_scroll=2131231182;
        public static int timerDisplay=2131231184;
        public static int title=2131231185;
        public static int titles=2131231188;
        public static int tog_text=2131231189;
        public static int toolbar=2131231191;
        public static int topLabel=2131231193;
        public static int zoom_down=2131231225;
        public static int zoom_up=2131231226;
        private id() {}
    }

    public static final class layout {
        public static int about=2131427356;
        public static int activity_main=2131427357;
        public static int custom_dialog=2131427361;
        public static int options_menu=2131427437;
        public static int playlist=2131427438;
        public static int playlist_item=2131427439;
        public static int toolbar_main=2131427444;
        private layout() {}
    }

    public static final class string {
        public static int app_name=2131623964;
        public static int apprater_app_title=2131623966;
        public static int apprater_market_url=2131623967;
        public static int apps_support=2131623968;
        public static int ask_wallpaper_desc=2131623969;
        public static int ask_wallpaper_title=2131623970;
        public static int confirm_quit_desc=2131624006;
        public static int confirm_quit_title=2131624007;
        public static int email_client=2131624009;
        public static int empty_text=2131624010;
        public static int extra_text=2131624014;
        public static int fan_banner=2131624020;
        public static int fan_interstitial=2131624021;
        public static int fan_native_hscroll=2131624022;
        public static int formoreapps=2131624023;
        public static int go_online=2131624024;
        public static int img_00=2131624027;
        public static int img_01=2131624028;
        public static int img_02=2131624029;
        public static int img_03=2131624030;
        public static int img_04=2131624031;
        public static int img_05=2131624032;
        public static int img_06=2131624033;
        public static int img_07=2131624034;
        public static int img_08=2131624035;
        public static int img_09=2131624036;
        public static int intro_title=2131624037;
        public static int made_by=2131624055;
        public static int more_apps=2131624078;
        public static int moreapps=2131624079;
        public static int no=2131624145;
        public static int options_no=2131624157;
        public static int options_title=2131624158;
        public static int options_yes=2131624159;
        public static int other_apps=2131624160;
        public static int rate_later=2131624166;
        public static int rate_text=2131624167;
        public static int rate_yes=2131624168;
        public static int share_via=2131624180;
        public static int sub_00=2131624184;
        public static int sub_01=2131624185;
        public static int sub_02=2131624186;
        public static int sub_03=2131624187;
        public static int sub_04=2131624188;
        public static int sub_05=2131624189;
        public static int sub_06=2131624190;
        public static int sub_07=2131624191;
        public static int sub_08=2131624192;
        public static int sub_09=2131624193;
        public static int textBtn1=2131624194;
        public static int textBtn2=2131624195;
        public static int textBtn3=2131624196;
        public static int textBtn4=2131624197;
        public static int textBtn5=2131624198;
        public static int textBtn6=2131624199;
        public static int title_00=2131624200;
        public static int title_01=2131624201;
        public static int title_02=2131624202;
        public static int title_03=2131624203;
        public static int title_04=2131624204;
        public static int title_05=2131624205;
        public static int title_06=2131624206;
        public static int title_07=2131624207;
        public static int title_08=2131624208;
        public static int title_09=2131624209;
        public static int video_id=2131624210;
        public static int wallpaper_changed=2131624211;
        public static int yes=2131624213;
        private string() {}
    }

    public static final class style {
        public static int AppTheme=2131689483;
        public static int CustomSeekBar=2131689763;
        private style() {}
    }
}
