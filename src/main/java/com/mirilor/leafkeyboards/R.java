package com.mirilor.leafkeyboards;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int guidelines = 2130771971;
        public static final int fixAspectRatio = 2130771972;
        public static final int aspectRatioX = 2130771973;
        public static final int aspectRatioY = 2130771974;
        public static final int imageResource = 2130771975;
        public static final int pointerDrawable = 2130771976;
        public static final int radius = 2130771977;
        public static final int lockPointerInBounds = 2130771978;
    }

    public static final class color {
        public static final int black= 2131230861;
        public static final int default_not_selected_beckground_color= 2131230868;
        public static final int picker_background=2131230876;
        public static final int translucent_black_light = 2131230885;
         public static final int AliceBlue = 2131230720;
        public static final int AntiqueWhite = 2131230721;
        public static final int Aqua = 2131230722;
        public static final int Aquamarine = 2131230723;
        public static final int Azure = 2131230724;
        public static final int Beige = 2131230725;
        public static final int Bisque = 2131230726;
        public static final int Black = 2131230727;
        public static final int BlanchedAlmond = 2131230728;
        public static final int Blue = 2131230729;
        public static final int BlueViolet = 2131230730;
        public static final int Brown = 2131230731;
        public static final int BurlyWood = 2131230732;
        public static final int CadetBlue = 2131230733;
        public static final int Chartreuse = 2131230734;
        public static final int Chocolate = 2131230735;
        public static final int Coral = 2131230736;
        public static final int CornflowerBlue = 2131230737;
        public static final int Cornsilk = 2131230738;
        public static final int Crimson = 2131230739;
        public static final int Cyan = 2131230740;
        public static final int DarkBlue = 2131230741;
        public static final int DarkCyan = 2131230742;
        public static final int DarkGoldenrod = 2131230743;
        public static final int DarkGray = 2131230744;
        public static final int DarkGreen = 2131230745;
        public static final int DarkKhaki = 2131230746;
        public static final int DarkMagenta = 2131230747;
        public static final int DarkOliveGreen = 2131230748;
        public static final int DarkOrange = 2131230749;
        public static final int DarkOrchid = 2131230750;
        public static final int DarkRed = 2131230751;
        public static final int DarkSalmon = 2131230752;
        public static final int DarkSeaGreen = 2131230753;
        public static final int DarkSlateBlue = 2131230754;
        public static final int DarkSlateGray = 2131230755;
        public static final int DarkTurquoise = 2131230756;
        public static final int DarkViolet = 2131230757;
        public static final int DeepPink = 2131230758;
        public static final int DeepSkyBlue = 2131230759;
        public static final int DimGray = 2131230760;
        public static final int DodgerBlue = 2131230761;
        public static final int FireBrick = 2131230762;
        public static final int FloralWhite = 2131230763;
        public static final int ForestGreen = 2131230764;
        public static final int Fuchsia = 2131230765;
        public static final int Gainsboro = 2131230766;
        public static final int GhostWhite = 2131230767;
        public static final int Gold = 2131230768;
        public static final int Goldenrod = 2131230769;
        public static final int Gray = 2131230770;
        public static final int Green = 2131230771;
        public static final int GreenYellow = 2131230772;
        public static final int Honeydew = 2131230773;
        public static final int HotPink = 2131230774;
        public static final int IndianRed = 2131230775;
        public static final int Indigo = 2131230776;
        public static final int Ivory = 2131230777;
        public static final int Khaki = 2131230778;
        public static final int Lavender = 2131230779;
        public static final int LavenderBlush = 2131230780;
        public static final int LawnGreen = 2131230781;
        public static final int LemonChiffon = 2131230782;
        public static final int LightBlue = 2131230783;
        public static final int LightCoral = 2131230784;
        public static final int LightCyan = 2131230785;
        public static final int LightGoldenrodYellow = 2131230786;
        public static final int LightGreen = 2131230787;
        public static final int LightGrey = 2131230788;
        public static final int LightPink = 2131230789;
        public static final int LightSalmon = 2131230790;
        public static final int LightSeaGreen = 2131230791;
        public static final int LightSkyBlue = 2131230792;
        public static final int LightSlateGray = 2131230793;
        public static final int LightSteelBlue = 2131230794;
        public static final int LightYellow = 2131230795;
        public static final int Lime = 2131230796;
        public static final int LimeGreen = 2131230797;
        public static final int Linen = 2131230798;
        public static final int Magenta = 2131230799;
        public static final int Maroon = 2131230800;
        public static final int MediumAquamarine = 2131230801;
        public static final int MediumBlue = 2131230802;
        public static final int MediumOrchid = 2131230803;
        public static final int MediumPurple = 2131230804;
        public static final int MediumSeaGreen = 2131230805;
        public static final int MediumSlateBlue = 2131230806;
        public static final int MediumSpringGreen = 2131230807;
        public static final int MediumTurquoise = 2131230808;
        public static final int MediumVioletRed = 2131230809;
        public static final int MidnightBlue = 2131230810;
        public static final int MintCream = 2131230811;
        public static final int MistyRose = 2131230812;
        public static final int Moccasin = 2131230813;
        public static final int NavajoWhite = 2131230814;
        public static final int Navy = 2131230815;
        public static final int OldLace = 2131230816;
        public static final int Olive = 2131230817;
        public static final int OliveDrab = 2131230818;
        public static final int Orange = 2131230819;
        public static final int OrangeRed = 2131230820;
        public static final int Orchid = 2131230821;
        public static final int PaleGoldenrod = 2131230822;
        public static final int PaleGreen = 2131230823;
        public static final int PaleTurquoise = 2131230824;
        public static final int PaleVioletRed = 2131230825;
        public static final int PapayaWhip = 2131230826;
        public static final int PeachPuff = 2131230827;
        public static final int Peru = 2131230828;
        public static final int Pink = 2131230829;
        public static final int Plum = 2131230830;
        public static final int PowderBlue = 2131230831;
        public static final int Purple = 2131230832;
        public static final int Red = 2131230833;
        public static final int RosyBrown = 2131230834;
        public static final int RoyalBlue = 2131230835;
        public static final int SaddleBrown = 2131230836;
        public static final int Salmon = 2131230837;
        public static final int SandyBrown = 2131230838;
        public static final int SeaGreen = 2131230839;
        public static final int Seashell = 2131230840;
        public static final int Sienna = 2131230841;
        public static final int Silver = 2131230842;
        public static final int SkyBlue = 2131230843;
        public static final int SlateBlue = 2131230844;
        public static final int SlateGray = 2131230845;
        public static final int Snow = 2131230846;
        public static final int SpringGreen = 2131230847;
        public static final int SteelBlue = 2131230848;
        public static final int Tan = 2131230849;
        public static final int Teal = 2131230850;
        public static final int Thistle = 2131230851;
        public static final int Tomato = 2131230852;
        public static final int Turquoise = 2131230853;
        public static final int Violet = 2131230854;
        public static final int Wheat = 2131230855;
        public static final int White = 2131230856;
        public static final int WhiteSmoke = 2131230857;
        public static final int Yellow = 2131230858;
        public static final int YellowGreen = 2131230859;
        public static final int aqua = 2131230860;

        public static final int blue = 2131230863;
       public static final int candidate_background = 2131230864;
        public static final int candidate_normal = 2131230865;
        public static final int candidate_other = 2131230866;
        public static final int candidate_recommended = 2131230867;


        public static final int fuchsia = 2131230869;
        public static final int gray = 2131230870;
        public static final int green = 2131230871;
        public static final int lime = 2131230872;
        public static final int maroon = 2131230873;
        public static final int navy = 2131230874;
        public static final int olive = 2131230875;

        public static final int purple = 2131230877;
        public static final int red = 2131230878;
        public static final int silver = 2131230879;
        public static final int teal = 2131230880;
        public static final int themes12_fontcolor = 2131230881;
        public static final int themes15_fontcolor = 2131230882;
        public static final int themes21_fontcolor = 2131230883;
        public static final int black_translucent = 2131230862;
        public static final int translucent_black= 2131230884;
        public static final int translucent_white = 2131230886;
        public static final int white = 2131230887;
        public static final int yellow = 2131230888;
    }

    public static final class dimen {
        public static final int how_to_set_popup_size = 2131099651;
        public static final int how_to_set_size_text = 2131099652;
        public static final int key_height = 2131099648;
        public static final int keyboard_text_largeness = 2131099653;
        public static final int list_item_margin = 2131099654;
        public static final int list_item_padding = 2131099655;
        public static final int radius = 2131099662;
        public static final int text = 2131099663;
        public static final int activity_horizontal_margin = 2131099649;
        public static final int activity_vertical_margin = 2131099656;
        public static final int edit_test_text_size = 2131099650;
		public static final int gap= 2131099659;
		public static final int gap_large=2131099660;
		public static final int gap_small=2131099661;
		public static final int candidate_vertical_padding=2131099658;
		public static final int candidate_font_height=2131099657;


    }

    public static final class drawable {
        public static final int footer_landscape= 2130837531;
        public static final int footer =  2130837530;
        public static final int about= 2130837504;
        public static final int app_background= 2130837505;
        public static final int back= 2130837506;
        public static final int bg= 2130837507;
        public static final int bg_line = 2130837508;
        public static final int btn_next = 2130837509;
        public static final int button_shape = 2130837510;
        public static final int button_shape_bg = 2130837511;
        public static final int cancle = 2130837512;
        public static final int checkbox = 2130837513;
        public static final int checkbox_clicked = 2130837514;
        public static final int choose_bg_color_header = 2130837515;
        public static final int choose_bg_color_set_image_footer = 2130837516;
        public static final int choose_button_shape_header = 2130837517;
        public static final int choose_from_your_gallery = 2130837518;
        public static final int choose_image = 2130837519;
        public static final int choose_keyboard = 2130837520;
        public static final int choose_keyboard_bg_color_header = 2130837521;
        public static final int choose_keyboard_bg_image_header = 2130837522;
        public static final int choose_keyboard_header = 2130837523;
        public static final int create_your_own = 2130837524;
        public static final int create_your_own_header = 2130837525;
        public static final int done = 2130837526;
        public static final int enable_keyboard = 2130837527;
        public static final int enable_keyboard_off = 2130837528;
        public static final int enable_keyboard_on = 2130837529;
        public static final int how_to_use_bg = 2130837538;
        public static final int how_to_use = 2130837537;
        public static final int how_to_set = 2130837535;
        public static final int how_to_set_bg=2130837536;
        public static final int gradient_background = 2130837532;
        public static final int homepage_footer = 2130837533;
        public static final int homepage_header = 2130837534;
        public static final int icon = 2130837540;
        public static final int key_1 = 2130837541;
        public static final int key_10 = 2130837542;
        public static final int key_11 = 2130837543;
        public static final int key_12 = 2130837544;
        public static final int key_13 = 2130837545;
        public static final int key_14 = 2130837546;
        public static final int key_15 = 2130837547;
        public static final int key_16 = 2130837548;
        public static final int key_17 = 2130837549;
        public static final int key_18 = 2130837550;
        public static final int key_19 = 2130837551;
        public static final int key_2 = 2130837552;
        public static final int key_20 = 2130837553;
        public static final int key_3 = 2130837554;
        public static final int key_4 = 2130837555;
        public static final int key_5 = 2130837556;
        public static final int key_6 = 2130837557;
        public static final int key_7 = 2130837558;
        public static final int key_8 = 2130837559;
        public static final int key_9 = 2130837560;
        public static final int key_pressed = 2130837561;
        public static final int keyboard_1 = 2130837562;
        public static final int keyboard_10 = 2130837563;
        public static final int keyboard_2 = 2130837564;
        public static final int keyboard_3 = 2130837565;
        public static final int keyboard_4 = 2130837566;
        public static final int keyboard_5 = 2130837567;
        public static final int keyboard_6 = 2130837568;
        public static final int keyboard_7 = 2130837569;
        public static final int keyboard_8 = 2130837570;
        public static final int keyboard_9 = 2130837571;
        public static final int keyboard_bg_color = 2130837572;
        public static final int keyboard_bg_image = 2130837573;
        public static final int keyboard_bg_image_1 = 2130837574;
        public static final int keyboard_bg_image_10 = 2130837575;
        public static final int keyboard_bg_image_11 = 2130837576;
        public static final int keyboard_bg_image_12 = 2130837577;
        public static final int keyboard_bg_image_13 = 2130837578;
        public static final int keyboard_bg_image_14 = 2130837579;
        public static final int keyboard_bg_image_15 = 2130837580;
        public static final int keyboard_bg_image_2 = 2130837581;
        public static final int keyboard_bg_image_3 = 2130837582;
        public static final int keyboard_bg_image_4 = 2130837583;
        public static final int keyboard_bg_image_5 = 2130837584;
        public static final int keyboard_bg_image_6 = 2130837585;
        public static final int keyboard_bg_image_7 = 2130837586;
        public static final int keyboard_bg_image_8 = 2130837587;
        public static final int keyboard_bg_image_9 = 2130837588;
        public static final int keyboard_bg_image_header = 2130837589;

        public static final int line_anim = 2130837590;
        public static final int loading = 2130837591;
        public static final int loading_1 = 2130837592;
        public static final int loading_2 = 2130837593;
        public static final int loading_3 = 2130837594;
        public static final int loading_4 = 2130837595;
        public static final int loading_5 = 2130837596;
        public static final int loading_6 = 2130837597;
        public static final int loading_7 = 2130837598;
        public static final int more_apps = 2130837599;
        public static final int pointer_arrows = 2130837600;
        public static final int pointer_simple = 2130837601;
        public static final int preview = 2130837602;

        public static final int selector_hint_text = 2130837603;
        public static final int set_keyboard = 2130837604;
        public static final int set_keyboard_off = 2130837605;
        public static final int set_keyboard_on = 2130837606;

        public static final int sound_off = 2130837607;
        public static final int sound_on = 2130837608;
        public static final int splash = 2130837609;
       public static final int start = 2130837610;
        public static final int start_bg = 2130837611;
        public static final int sym_key_backspace = 2130837612;
        public static final int sym_key_keyboard = 2130837613;
        public static final int sym_key_language = 2130837614;
        public static final int sym_key_search = 2130837615;
        public static final int sym_key_shift = 2130837616;
        public static final int sym_key_space = 2130837617;
        public static final int sym_keyboard_delete = 2130837618;
        public static final int sym_keyboard_done = 2130837619;
        public static final int sym_keyboard_language_switch = 2130837620;
        public static final int sym_keyboard_return = 2130837621;
        public static final int sym_keyboard_search = 2130837622;
        public static final int sym_keyboard_shift = 2130837623;
        public static final int sym_keyboard_space = 2130837624;
        public static final int sys_keyboard_dark = 2130837625;
        public static final int sys_keyboard_light = 2130837626;
        public static final int take_photo = 2130837627;
        public static final int vibration_off = 2130837628;
        public static final int vibration_on = 2130837629;
        public static final int ic_launcher=2130837539;


    }

    public static final class id {
        public static final int CropImageView = 2131361874;
        public static final int CropOverlayView = 2131361873;
        public static final int ImageView_image = 2131361872;

        public static final int activity_bg_color_chooser_adView = 2131361803;

        public static final int activity_bg_image_chooser_adView = 2131361813;
        public static final int activity_create_own_keyboard_adView = 2131361841;
        public static final int activity_custom_button_shape_chooser_adView = 2131361827;
        public static final int activity_main_adView = 2131361862;
        public static final int activity_preset_theme_chooser_adView = 2131361868;
        public static final int btn_next = 2131361871;
        public static final int cancelCropeImage = 2131361877;
        public static final int choose_keyboard_relative_layout = 2131361863;
        public static final int create_own_keyboard_relative_layout = 2131361833;
        public static final int cropeViewBottom = 2131361875;
        public static final int custom_background_list_btn_back = 2131361817;

        public static final int custom_background_list_footer = 2131361815;
        public static final int custom_background_list_header = 2131361816;
        public static final int custom_background_list_list = 2131361814;

        public static final int custom_background_list_preview = 2131361880;
        public static final int custom_background_list_root = 2131361879;

        public static final int custom_bg_colour_bottom = 2131361800;

        public static final int custom_bg_colour_btn_ok = 2131361801;
        public static final int custom_bg_colour_btn_cancel = 2131361802;
        public static final int custom_bg_colour_colour_view = 2131361798;
        public static final int custom_bg_colour_footer = 2131361797;
        public static final int custom_bg_colour_header = 2131361796;
        public static final int custom_bg_colour_top = 2131361799;
        public static final int custom_bg_setter_btn_cancel = 2131361821;
        public static final int custom_bg_setter_btn_ok = 2131361820;
        public static final int custom_bg_setter_cropper = 2131361818;
        public static final int custom_bg_setter_footer = 2131361819;
        public static final int custom_button_activity_btn_back = 2131361826;
        public static final int custom_button_activity_footer = 2131361825;
        public static final int custom_button_activity_header = 2131361823;
        public static final int custom_button_activity_list = 2131361824;
        public static final int custom_button_list_checkbox = 2131361884;
        public static final int custom_button_list_preview = 2131361883;
        public static final int custom_font_activity_btn_back = 2131361831;
        public static final int custom_font_activity_footer = 2131361830;
        public static final int custom_font_activity_header = 2131361828;
        public static final int custom_font_activity_list = 2131361829;
        public static final int custom_font_list_item_checkbox = 2131361886;
        public static final int custom_font_list_item_preview = 2131361885;
        public static final int custom_img_chooser_btn_back = 2131361812;
        public static final int custom_img_chooser_btn_camera = 2131361810;
        public static final int custom_img_chooser_btn_gallery = 2131361809;
        public static final int custom_img_chooser_btn_image = 2131361808;
        public static final int custom_img_chooser_btn_preview = 2131361811;
        public static final int custom_img_chooser_footer = 2131361807;
        public static final int custom_img_chooser_header = 2131361806;
        public static final int custom_img_chooser_root = 2131361804;
        public static final int custom_theme_btn_back = 2131361840;
        public static final int custom_theme_btn_background_colour = 2131361837;
        public static final int custom_theme_btn_background_image = 2131361836;
        public static final int custom_theme_btn_preview = 2131361839;
        public static final int custom_theme_btn_shape = 2131361838;
        public static final int custom_theme_footer = 2131361835;
        public static final int custom_theme_header = 2131361834;
        public static final int custom_theme_root = 2131361832;
        public static final int how_to_use_btn_back = 2131361843;
        public static final int how_to_use_footer = 2131361842;
        public static final int keyboard = 2131361878;
        public static final int keyboard_bg_color_relative_layout = 2131361795;
        public static final int keyboard_btn_shape_relatve_layout = 2131361822;
        public static final int keyboard_img_btn_relative_layout = 2131361805;
        public static final int keyboard_selector_btn_enable_keyboard = 2131361847;
        public static final int keyboard_selector_btn_how_to_set = 2131361846;
        public static final int keyboard_selector_btn_select_keyboard = 2131361848;
        public static final int keyboard_selector_btn_start = 2131361849;
        public static final int keyboard_selector_header = 2131361845;
        public static final int keyboard_selector_root = 2131361844;
        public static final int loading_splash = 2131361870;
        public static final int main_btn_about = 2131361857;
        public static final int main_btn_custom_keyboard = 2131361855;
        public static final int main_btn_how_to_use = 2131361856;
        public static final int main_btn_more_apps = 2131361858;
        public static final int main_btn_preset_keyboard = 2131361854;
        public static final int main_btn_preview = 2131361861;
        public static final int main_btn_sound = 2131361860;
        public static final int main_btn_vibration = 2131361859;
        public static final int main_footer = 2131361853;

        public static final int main_header = 2131361852;
       public static final int main_relative_layout = 2131361851;
        public static final int main_root = 2131361850;

        public static final int off = 2131361792;
        public static final int on = 2131361793;
        public static final int onTouch = 2131361794;

		public static final int popup_how_to_set_done = 2131361890;
        public static final int popup_how_to_set_instructions = 2131361889;
        public static final int popup_how_to_set_root = 2131361887;
        public static final int popup_how_to_set_title = 2131361888;
        public static final int preset_list_item_preview = 2131361882;
       public static final int preset_list_item_root = 2131361881;
        public static final int preset_theme_btn_back = 2131361867;
        public static final int preset_theme_footer = 2131361865;
        public static final int preset_theme_header = 2131361864;
        public static final int preset_theme_list = 2131361866;
        public static final int saveCropeImage = 2131361876;
        public static final int selected = 2131361891;
        public static final int splash_ll_rotation_wrapper = 2131361869;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class layout {
        public static final int activity_custom_background_image_chooser = 2130903041;
        public static final int activity_custom_background_image_list = 2130903042;
        public static final int activity_custom_background_image_setter = 2130903043;
        public static final int activity_how_to_use = 2130903047;
        public static final int activity_keyboard_selector = 2130903048;
        public static final int activity_main = 2130903049;
        public static final int activity_preset_theme_chooser = 2130903050;
        public static final int activity_splash = 2130903051;
        public static final int activity_themes_settings = 2130903052;
        public static final int activity_custom_background_colour_chooser = 2130903040;
        public static final int activity_custom_button_shape_chooser = 2130903044;
        public static final int activity_custom_font_style_chooser = 2130903045;
        public static final int activity_custome_themes = 2130903046;
        public static final int crop_image_view = 2130903053;
        public static final int cropeview = 2130903054;
        public static final int input_themes_01 = 2130903055;
        public static final int input_themes_02 = 2130903056;
        public static final int input_themes_03 = 2130903057;
        public static final int input_themes_04 = 2130903058;
        public static final int input_themes_05 = 2130903059;
        public static final int input_themes_06 = 2130903060;
        public static final int input_themes_07 = 2130903061;
        public static final int input_themes_08 = 2130903062;
        public static final int input_themes_09 = 2130903063;
        public static final int input_themes_10 = 2130903064;
        public static final int input_themes_custom_01 = 2130903065;
        public static final int input_themes_custom_02 = 2130903066;
        public static final int input_themes_custom_03 = 2130903067;
        public static final int input_themes_custom_04 = 2130903068;
        public static final int input_themes_custom_05 = 2130903069;
        public static final int input_themes_custom_06 = 2130903070;
        public static final int input_themes_custom_07 = 2130903071;
        public static final int input_themes_custom_08 = 2130903072;
        public static final int input_themes_custom_09 = 2130903073;
        public static final int input_themes_custom_10 = 2130903074;
        public static final int input_themes_custom_11 = 2130903075;
        public static final int input_themes_custom_12 = 2130903076;
        public static final int input_themes_custom_13 = 2130903077;
        public static final int input_themes_custom_14 = 2130903078;
        public static final int input_themes_custom_15 = 2130903079;
        public static final int input_themes_custom_16 = 2130903080;
        public static final int input_themes_custom_17 = 2130903081;
        public static final int input_themes_custom_18 = 2130903082;
        public static final int input_themes_custom_19 = 2130903083;
        public static final int input_themes_custom_20 = 2130903084;
        public static final int input_themes_key_pressed_preview = 2130903085;
        public static final int licence_dialog = 2130903086;
        public static final int list_item_custom_background_image = 2130903087;
        public static final int list_item_preset_theme_chooser = 2130903088;
        public static final int list_items_custom_button_shape = 2130903089;
        public static final int list_items_custom_fonts = 2130903090;

        public static final int popup_how_to_set = 2130903091;
        public static final int square_grid_element = 2130903092;






    }


    public static final class string {
        public static final int Facebook_Choose_Keyboard = 2131034119;
        public static final int Facebook_Create_Your_Own = 2131034120;
        public static final int Facebook_Entrance = 2131034121;
        public static final int NOTIFICATION_CONTENT = 2131034122;
        public static final int action_licenses = 2131034123;

        public static final int more_apps_link = 2131034147;
        public static final int admob_app_id = 2131034124;
        public static final int admob_banner_Banner = 2131034125;
        public static final int admob_interstitial_entrance = 2131034126;
        public static final int admob_interstitial_main = 2131034127;
        public static final int app_name = 2131034128;
        public static final int general_category = 2131034129;
        public static final int hello_world = 2131034130;
        public static final int how_to_set_text_first_step = 2131034131;
        public static final int how_to_set_text_second_step = 2131034132;
        public static final int key_lp_notification_time = 2131034133;
        public static final int keyboard_selector_enable_text = 2131034134;
        public static final int keyboard_selector_enter_text = 2131034135;
        public static final int keyboard_selector_guide_text = 2131034136;
        public static final int keyboard_selector_select_text = 2131034137;
        public static final int label_go_key = 2131034138;
        public static final int label_next_key = 2131034139;
        public static final int label_send_key = 2131034140;
        public static final int label_subtype_en_GB = 2131034141;
        public static final int label_subtype_generic = 2131034142;
        public static final int language_selection_title = 2131034143;
        public static final int main_custom_themes_text = 2131034144;
        public static final int main_preset_themes_text = 2131034145;
        public static final int main_test_area_hint = 2131034146;



        public static final int s1 = 2131034113;
        public static final int s2 = 2131034114;
        public static final int s3 = 2131034115;
        public static final int s4 = 2131034116;
        public static final int s5 = 2131034117;
        public static final int s6 = 2131034118;

        public static final int select_language = 2131034148;
       public static final int settings_name = 2131034149;
        public static final int text_choose_keyboard = 2131034150;
        public static final int text_enable_keyboard = 2131034151;
        public static final int text_set_input_method = 2131034152;
        public static final int title_activity = 2131034153;


        public static final int title_activity_custom_background_chooser = 2131034154;
        public static final int title_activity_custom_background_colour_chooser = 2131034155;
        public static final int title_activity_custom_background_image_chooser = 2131034156;
        public static final int title_activity_custom_background_image_list = 2131034157;
        public static final int title_activity_custom_background_image_setter = 2131034158;
        public static final int title_activity_custom_button_shape_chooser = 2131034159;
        public static final int title_activity_custom_font_style_chooser = 2131034160;
		public static final int title_activity_how_to_use = 2131034161;
		public static final int title_activity_keyboard_selector=2131034162;
        public static final int title_activity_main = 2131034163;
        public static final int word_separators = 2131034164;

        public static final int common_google_play_services_unknown_issue = 2131034112;
    }



    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int CustomDialog = 2131165186;
        public static final int AppTheme = 2131165185;
        public static final int Theme_IAPTheme=2131165188;
        public static final int CustomKeyboard = 2131165187;

    }

    public static final class xml {
        public static final int ime_preferences = 2130968576;
        public static final int method = 2130968577;
        public static final int popup = 2130968578;
        public static final int qwerty = 2130968579;
        public static final int symbols = 2130968580;
        public static final int symbols_shift = 2130968581;
    }

    public static final class styleable {
		public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] CropImageView={2130771971,2130771972,2130771973,2130771974,2130771975,};
    public static final int[] GradientView = {2130771976, 2130771977, 2130771978};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_imageResource = 4;
        public static final int GradientView_pointerDrawable = 0;
        public static final int GradientView_radius = 1;
        public static final int GradientView_lockPointerInBounds = 2;

	}

    }
