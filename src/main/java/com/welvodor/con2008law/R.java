package com.welvodor.con2008law;

public final class R {

    public static final class array {
        public static final int dddd = 2130903040;
        public static final int icons = 2130903041;
        public static final int titles = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099702;
        public static final int custom_theme_color2 = 2131099732;
        public static final int list_background = 2131099781;
        public static final int list_background_pressed = 2131099782;
        public static final int list_divider = 2131099783;
        public static final int purple_200 = 2131100448;
        public static final int purple_500 = 2131100449;
        public static final int purple_700 = 2131100450;
        public static final int tab_text_color = 2131100463;
        public static final int teal_200 = 2131100464;
        public static final int teal_700 = 2131100465;
        public static final int title_color = 2131100466;
        public static final int white = 2131100469;
        public static final int yellow_color = 2131100470;

        private color() {
        }
    }

    public static final class dimen {
        public static final int actionbar_textsize = 2131165265;
        public static final int actionbar_titlesize = 2131165266;
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
        public static final int burmese_font_size = 2131165280;
        public static final int txt_default_size = 2131166004;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about_us = 2131230850;
        public static final int aboutus = 2131230851;
        public static final int action_bar = 2131230852;
        public static final int alphabet_background = 2131230856;
        public static final int alphabet_background2 = 2131230857;
        public static final int alphabet_yellow_background = 2131230858;
        public static final int app_desc_bg = 2131230859;
        public static final int back_arrow = 2131230914;
        public static final int background = 2131230915;
        public static final int big_btn_pressed = 2131230916;
        public static final int big_btn_pressed_for_full_free = 2131230917;
        public static final int btn_about_us_pressed = 2131230918;
        public static final int btn_aboutus_pressed_ = 2131230919;
        public static final int btn_ok = 2131230924;
        public static final int bullet_right = 2131230929;
        public static final int bullet_right_blank = 2131230930;
        public static final int call_us = 2131230931;
        public static final int check_png_2 = 2131230932;
        public static final int circle_in_white = 2131230933;
        public static final int contact_btn = 2131230953;
        public static final int content_cloud_bg = 2131230954;
        public static final int defalut_btn_aboutus = 2131230955;
        public static final int defalut_image_backgroud = 2131230956;
        public static final int default_free = 2131230957;
        public static final int default_ok_background = 2131230958;
        public static final int ebzteam = 2131230964;
        public static final int email_us = 2131230965;
        public static final int enter_reg_code = 2131230966;
        public static final int enter_reg_code_image_backgroud = 2131230967;
        public static final int flag = 2131230968;
        public static final int free = 2131230969;
        public static final int free_version = 2131230970;
        public static final int full_version = 2131230971;
        public static final int gcm_cloud = 2131230972;
        public static final int home_icon = 2131230975;
        public static final int ic_drawer = 2131230985;
        public static final int ic_drawer_blank = 2131230986;
        public static final int ic_drawer_press = 2131230987;
        public static final int ic_launcher = 2131230989;
        public static final int ic_launcher_background = 2131230990;
        public static final int ic_launcher_foreground = 2131230991;
        public static final int ic_launcher_rounded = 2131230992;
        public static final int icon = 2131231001;
        public static final int icon10 = 2131231002;
        public static final int icon11 = 2131231003;
        public static final int image_backgroud = 2131231004;
        public static final int image_backgroud_freefull = 2131231005;
        public static final int info_block_1 = 2131231007;
        public static final int info_block_2 = 2131231008;
        public static final int info_block_3 = 2131231009;
        public static final int info_block_blank = 2131231010;
        public static final int info_block_stroke = 2131231011;
        public static final int info_btn_pressed = 2131231012;
        public static final int list_icon = 2131231013;
        public static final int list_item_bg_normal = 2131231014;
        public static final int list_item_bg_pressed = 2131231015;
        public static final int list_selector = 2131231016;
        public static final int logo = 2131231017;
        public static final int main_bullet = 2131231029;
        public static final int main_bullet_red = 2131231030;
        public static final int main_bullet_white = 2131231031;
        public static final int main_logo = 2131231032;
        public static final int main_logo_eng = 2131231033;
        public static final int menu_btn_pressed = 2131231044;
        public static final int message = 2131231045;
        public static final int more_apps = 2131231046;
        public static final int mybutton = 2131231084;
        public static final int new_icon = 2131231086;
        public static final int not_ok = 2131231087;
        public static final int now = 2131231101;
        public static final int now_blank = 2131231102;
        public static final int num_bg_1 = 2131231103;
        public static final int num_bg_2 = 2131231104;
        public static final int ok = 2131231107;
        public static final int ok_background = 2131231108;
        public static final int ok_btn_pressed = 2131231109;
        public static final int overallbackground_1 = 2131231110;
        public static final int pro = 2131231111;
        public static final int refresh_back = 2131231112;
        public static final int refresh_button = 2131231113;
        public static final int refresh_default = 2131231114;
        public static final int refresh_front = 2131231115;
        public static final int reg_via_internet = 2131231116;
        public static final int reg_via_sms = 2131231117;
        public static final int registration_green = 2131231118;
        public static final int registration_red = 2131231119;
        public static final int seal = 2131231120;
        public static final int section_btn_pressed = 2131231121;
        public static final int section_default = 2131231122;
        public static final int section_pressed = 2131231123;
        public static final int show_ans = 2131231124;
        public static final int show_ans2 = 2131231125;
        public static final int small_launcher = 2131231126;
        public static final int speak = 2131231127;
        public static final int speak_btn_pressed = 2131231128;
        public static final int speak_default = 2131231129;
        public static final int speak_pressed = 2131231130;
        public static final int speakbutton = 2131231131;
        public static final int starflower = 2131231132;
        public static final int stop = 2131231133;
        public static final int stop_btn_pressed = 2131231134;
        public static final int stop_pressed = 2131231135;
        public static final int tab = 2131231136;
        public static final int take_action_1 = 2131231137;
        public static final int take_action_2 = 2131231138;
        public static final int take_action_button = 2131231139;
        public static final int take_action_default = 2131231140;
        public static final int textview_1 = 2131231142;
        public static final int thankyou = 2131231143;
        public static final int tick = 2131231144;
        public static final int visit_us = 2131231147;
        public static final int voc_blank = 2131231148;
        public static final int voc_btn_pressed = 2131231149;
        public static final int voc_default = 2131231150;
        public static final int voc_pressed = 2131231151;

        private drawable() {
        }
    }

    public static final class id {
        public static final int AlinearLayout1 = 2131296257;
        public static final int BlinearLayout1 = 2131296260;
        public static final int ClinearLayout1 = 2131296262;
        public static final int DlinearLayout1 = 2131296263;
        public static final int ElinearLayout1 = 2131296264;
        public static final int MainlinearLayout1 = 2131296267;
        public static final int action_button = 2131296317;
        public static final int agent_code_linerlayout = 2131296338;
        public static final int btn_about_us = 2131296387;
        public static final int btn_check2 = 2131296388;
        public static final int btn_contact = 2131296389;
        public static final int btn_enter_code = 2131296390;
        public static final int btn_free_version = 2131296391;
        public static final int btn_full_version = 2131296392;
        public static final int btn_more_apps = 2131296393;
        public static final int btn_open_consent = 2131296394;
        public static final int button1 = 2131296395;
        public static final int buttonCheckUpdate = 2131296396;
        public static final int cb_TTS = 2131296399;
        public static final int cb_Voc = 2131296400;
        public static final int container = 2131296419;
        public static final int content_frame = 2131296422;
        public static final int description = 2131296438;
        public static final int drawer_layout = 2131296458;
        public static final int editText_agentCode = 2131296464;
        public static final int editText_email = 2131296465;
        public static final int editText_name = 2131296466;
        public static final int editText_phone = 2131296467;
        public static final int exercise = 2131296478;
        public static final int free_pro = 2131296497;
        public static final int group = 2131296504;
        public static final int ib_fullversion = 2131296513;
        public static final int ib_payment = 2131296514;
        public static final int ib_registra = 2131296515;
        public static final int icon = 2131296516;
        public static final int imageButton = 2131296523;
        public static final int imageView1 = 2131296525;
        public static final int iv_reg_no = 2131296535;
        public static final int iv_status_1 = 2131296536;
        public static final int iv_status_2 = 2131296537;
        public static final int iv_status_3 = 2131296538;
        public static final int iv_tick_1 = 2131296539;
        public static final int iv_tick_2 = 2131296540;
        public static final int iv_tick_3 = 2131296541;
        public static final int language_desc_1 = 2131296545;
        public static final int language_desc_10 = 2131296546;
        public static final int language_desc_11 = 2131296547;
        public static final int language_desc_12 = 2131296548;
        public static final int language_desc_13 = 2131296549;
        public static final int language_desc_14 = 2131296550;
        public static final int language_desc_1_2 = 2131296551;
        public static final int language_desc_1_3 = 2131296552;
        public static final int language_desc_2 = 2131296553;
        public static final int language_desc_2_2 = 2131296554;
        public static final int language_desc_2_3 = 2131296555;
        public static final int language_desc_3 = 2131296556;
        public static final int language_desc_4 = 2131296557;
        public static final int language_desc_5 = 2131296558;
        public static final int language_desc_6 = 2131296559;
        public static final int language_desc_7 = 2131296560;
        public static final int language_desc_7_2 = 2131296561;
        public static final int language_desc_7_3 = 2131296562;
        public static final int language_desc_8 = 2131296563;
        public static final int language_desc_9 = 2131296564;
        public static final int layout_id_2 = 2131296566;
        public static final int left_drawer = 2131296569;
        public static final int linearLayout1 = 2131296575;
        public static final int listView = 2131296577;
        public static final int ll_1 = 2131296579;
        public static final int ll_2 = 2131296580;
        public static final int ll_3 = 2131296581;
        public static final int mainGrid = 2131296583;
        public static final int main_unit = 2131296584;
        public static final int message_1 = 2131296610;
        public static final int myLayout = 2131296647;
        public static final int myLinearLayout = 2131296648;
        public static final int myLinear_btn_check2 = 2131296649;
        public static final int myOKButton = 2131296650;
        public static final int myScroll = 2131296651;
        public static final int myTextView = 2131296652;
        public static final int mycontent = 2131296653;
        public static final int myshowhidelayout = 2131296654;
        public static final int mytitle = 2131296655;
        public static final int mytitle2 = 2131296656;
        public static final int myunicode = 2131296657;
        public static final int new_fragment = 2131296671;
        public static final int new_logo = 2131296672;
        public static final int progressBar = 2131296715;
        public static final int progressBar2 = 2131296716;
        public static final int rad_Eng = 2131296719;
        public static final int rad_Myan = 2131296720;
        public static final int rad_Normal = 2131296721;
        public static final int rad_Slow = 2131296722;
        public static final int rad_Slower = 2131296723;
        public static final int radio0 = 2131296725;
        public static final int radio1 = 2131296726;
        public static final int radio2 = 2131296727;
        public static final int radio3 = 2131296728;
        public static final int radioGroup1 = 2131296729;
        public static final int radioGroup2 = 2131296730;
        public static final int reading_a = 2131296732;
        public static final int reading_b = 2131296733;
        public static final int section_1 = 2131296766;
        public static final int section_10 = 2131296767;
        public static final int section_11 = 2131296768;
        public static final int section_12 = 2131296769;
        public static final int section_13 = 2131296770;
        public static final int section_14 = 2131296771;
        public static final int section_2 = 2131296772;
        public static final int section_3 = 2131296773;
        public static final int section_4 = 2131296774;
        public static final int section_5 = 2131296775;
        public static final int section_6 = 2131296776;
        public static final int section_7 = 2131296777;
        public static final int section_8 = 2131296778;
        public static final int section_9 = 2131296779;
        public static final int simple_fragment = 2131296789;
        public static final int tab_to_refresh = 2131296820;
        public static final int teasdfxtView1 = 2131296834;
        public static final int texastVieasdfw2 = 2131296835;
        public static final int text = 2131296836;
        public static final int textVdiewasdf = 2131296843;
        public static final int textView = 2131296844;
        public static final int textView1 = 2131296845;
        public static final int textView2 = 2131296846;
        public static final int textViewasdasdff = 2131296847;
        public static final int textViewasdf = 2131296848;
        public static final int textasdfView3 = 2131296852;
        public static final int textdView4 = 2131296853;
        public static final int textdView5 = 2131296854;
        public static final int textview1 = 2131296861;
        public static final int textview4 = 2131296862;
        public static final int textview_conclution = 2131296863;
        public static final int textview_dear_cus = 2131296864;
        public static final int thumb = 2131296865;
        public static final int title = 2131296867;
        public static final int top_linear = 2131296873;
        public static final int tv_App_Desc = 2131296886;
        public static final int tv_App_Price = 2131296887;
        public static final int tv_App_Reg_No = 2131296888;
        public static final int tv_App_Title_1 = 2131296889;
        public static final int tv_App_Title_2 = 2131296890;
        public static final int tv_ebz_team = 2131296891;
        public static final int tv_english = 2131296892;
        public static final int tv_from_to = 2131296893;
        public static final int tv_myanmar1 = 2131296894;
        public static final int tv_open_consent = 2131296895;
        public static final int tv_unitno = 2131296896;
        public static final int txt_code = 2131296897;
        public static final int txt_version = 2131296898;
        public static final int unit_title = 2131296901;
        public static final int updateAppTitle = 2131296904;
        public static final int your_placeholder = 2131296919;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_us = 2131492892;
        public static final int action_bar = 2131492893;
        public static final int action_bar_2 = 2131492894;
        public static final int action_bar_3 = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_main2 = 2131492897;
        public static final int activity_main3 = 2131492898;
        public static final int advertise_activity = 2131492900;
        public static final int advertise_list_item = 2131492901;
        public static final int automatic_control = 2131492904;
        public static final int dynamice_activity_main = 2131492924;
        public static final int enter_reg_code = 2131492925;
        public static final int filltheblank_control = 2131492926;
        public static final int firebase_message = 2131492927;
        public static final int fragment_main = 2131492928;
        public static final int fragment_stack = 2131492929;
        public static final int full_free_verion = 2131492930;
        public static final int fullversionsplash = 2131492931;
        public static final int gridview = 2131492932;
        public static final int hello_world = 2131492933;
        public static final int home_list_item = 2131492934;
        public static final int home_list_item3 = 2131492935;
        public static final int home_list_item_2 = 2131492936;
        public static final int information_form = 2131492939;
        public static final int language_desc = 2131492940;
        public static final int list_item = 2131492941;
        public static final int list_item2 = 2131492942;
        public static final int list_item6 = 2131492943;
        public static final int list_item_layout = 2131492944;
        public static final int list_tem = 2131492945;
        public static final int menu_main_activity = 2131492983;
        public static final int menu_main_activity_2 = 2131492984;
        public static final int mytesting = 2131493017;
        public static final int mytesting2 = 2131493018;
        public static final int mytesting3 = 2131493019;
        public static final int preface = 2131493027;
        public static final int question_answer_layout = 2131493028;
        public static final int read_sms = 2131493029;
        public static final int reading = 2131493030;
        public static final int registeration_form = 2131493031;
        public static final int setting = 2131493035;
        public static final int speaking_burmese_list_item = 2131493036;
        public static final int splash = 2131493037;
        public static final int splash_main = 2131493038;
        public static final int unit_1 = 2131493040;
        public static final int unit_10 = 2131493041;
        public static final int unit_4 = 2131493042;
        public static final int unit_6 = 2131493043;
        public static final int unit_7 = 2131493044;
        public static final int unit_layout_default = 2131493045;
        public static final int unit_title_desc = 2131493046;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int AckMessage_1 = 2131886080;
        public static final int AckMessage_2 = 2131886081;
        public static final int AckMessage_3 = 2131886082;
        public static final int AckMessage_4 = 2131886083;
        public static final int IntroEng = 2131886084;
        public static final int action_settings = 2131886112;
        public static final int app_code = 2131886114;
        public static final int app_code_2 = 2131886115;
        public static final int app_desc = 2131886116;
        public static final int app_id = 2131886117;
        public static final int app_name = 2131886118;
        public static final int app_name_2 = 2131886119;
        public static final int app_name_uni = 2131886120;
        public static final int app_name_zaw = 2131886121;
        public static final int app_price = 2131886122;
        public static final int audio_folder_name = 2131886135;
        public static final int buyerMessage_1 = 2131886142;
        public static final int buyer_message = 2131886143;
        public static final int call_1 = 2131886144;
        public static final int call_2 = 2131886145;
        public static final int codeMessage_1 = 2131886157;
        public static final int codeMessage_2 = 2131886158;
        public static final int combined_consonant = 2131886159;
        public static final int consonant = 2131886178;
        public static final int consonant_sound = 2131886179;
        public static final int conversation_title = 2131886180;
        public static final int dear_customer = 2131886182;
        public static final int dear_customer_2 = 2131886183;
        public static final int disclaimer = 2131886184;
        public static final int disclaimer_title = 2131886185;
        public static final int eng_to_do_a11 = 2131886186;
        public static final int extended_consonant = 2131886190;
        public static final int extended_vowel = 2131886191;
        public static final int found_not_reg = 2131886198;
        public static final int found_paid = 2131886199;
        public static final int general_app_code = 2131886200;
        public static final int general_app_code_teacher = 2131886201;
        public static final int glottal_stop = 2131886202;
        public static final int headofstate1 = 2131886203;
        public static final int headofstate2 = 2131886204;
        public static final int hello_world = 2131886205;
        public static final int imgdesc = 2131886208;
        public static final int intro_1 = 2131886209;
        public static final int intro_2 = 2131886210;
        public static final int intro_3 = 2131886211;
        public static final int intro_title = 2131886212;
        public static final int new_line = 2131886317;
        public static final int not_found = 2131886318;
        public static final int not_line = 2131886319;
        public static final int noticeMessage_1 = 2131886320;
        public static final int noticeMessage_2 = 2131886321;
        public static final int ooredooPhone = 2131886333;
        public static final int particle = 2131886334;
        public static final int phonetic = 2131886340;
        public static final int preface_1 = 2131886341;
        public static final int preface_1_ = 2131886342;
        public static final int preface_2 = 2131886343;
        public static final int preface_3 = 2131886344;
        public static final int preface_title = 2131886345;
        public static final int qurestion_str_1 = 2131886346;
        public static final int qurestion_str_2 = 2131886347;
        public static final int rMessage_1 = 2131886348;
        public static final int rMessage_2 = 2131886349;
        public static final int rMessage_3 = 2131886350;
        public static final int reg_message = 2131886351;
        public static final int reg_msg_1 = 2131886352;
        public static final int reg_msg_2 = 2131886353;
        public static final int reg_msg_3 = 2131886354;
        public static final int resources_layout_reference_default = 2131886355;
        public static final int resources_layout_reference_description = 2131886356;
        public static final int resources_layout_reference_tablet = 2131886357;
        public static final int sMessage = 2131886365;
        public static final int share_info_1 = 2131886370;
        public static final int share_info_2 = 2131886371;
        public static final int share_info_3 = 2131886372;
        public static final int share_info_4 = 2131886373;
        public static final int sms_1 = 2131886376;
        public static final int sms_2 = 2131886377;
        public static final int speaking_burmese = 2131886378;
        public static final int success_msg = 2131886380;
        public static final int surv1_1 = 2131886381;
        public static final int tabs_1_tab_1 = 2131886382;
        public static final int tabs_1_tab_2 = 2131886383;
        public static final int tabs_1_tab_3 = 2131886384;
        public static final int telenorPhone = 2131886385;
        public static final int testString = 2131886386;
        public static final int title = 2131886387;
        public static final int title_info_1 = 2131886388;
        public static final int title_info_3 = 2131886389;
        public static final int title_info_4 = 2131886390;
        public static final int to_do_1 = 2131886391;
        public static final int to_do_2 = 2131886392;
        public static final int to_do_3 = 2131886393;
        public static final int to_do_4 = 2131886394;
        public static final int to_do_5 = 2131886395;
        public static final int to_do_6 = 2131886396;
        public static final int to_do_7 = 2131886397;
        public static final int to_do_m_1 = 2131886398;
        public static final int to_do_m_2 = 2131886399;
        public static final int to_do_m_5 = 2131886400;
        public static final int to_do_m_8 = 2131886401;
        public static final int tone_marker = 2131886402;
        public static final int uni_IntroMyan = 2131886403;
        public static final int uni_network_message = 2131886404;
        public static final int uni_praticeName = 2131886405;
        public static final int uni_sectionName = 2131886406;
        public static final int uni_to_do_a11 = 2131886407;
        public static final int uni_to_do_m_3 = 2131886408;
        public static final int uni_to_do_m_4 = 2131886409;
        public static final int uni_to_do_m_6 = 2131886410;
        public static final int uni_to_do_m_7 = 2131886411;
        public static final int uni_to_do_m_9 = 2131886412;
        public static final int unit_1_title = 2131886413;
        public static final int vowel_sound = 2131886414;
        public static final int zaw_IntroMyan = 2131886416;
        public static final int zaw_network_message = 2131886417;
        public static final int zaw_praticeName = 2131886418;
        public static final int zaw_sectionName = 2131886419;
        public static final int zaw_to_do_a11 = 2131886420;
        public static final int zaw_to_do_m_3 = 2131886421;
        public static final int zaw_to_do_m_4 = 2131886422;
        public static final int zaw_to_do_m_6 = 2131886423;
        public static final int zaw_to_do_m_7 = 2131886424;
        public static final int zaw_to_do_m_9 = 2131886425;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Constitution2008 = 2131952163;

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
