package in.gov.dorvolin;

/** Application resource ID constants. */
public final class R {

    private R() {}

    public static final class array {

        private array() {}

        public static final int BasinsList_WL = 0x7f030000;

        public static final int BasinsList_WL_FFS = 0x7f030001;

        public static final int StateList_WL = 0x7f030002;

        public static final int StateList_WL_FFS = 0x7f030003;

        public static final int lang_select = 0x7f030005;
    }

    public static final class color {

        private color() {}

        public static final int black = 0x7f060021;

        public static final int cwc_logo1_background = 0x7f06005b;

        public static final int powderblue = 0x7f060297;

        public static final int purple_200 = 0x7f0602a1;

        public static final int purple_500 = 0x7f0602a2;

        public static final int purple_700 = 0x7f0602a3;

        public static final int teal_200 = 0x7f0602b0;

        public static final int teal_700 = 0x7f0602b1;

        public static final int white = 0x7f0602b4;
    }

    public static final class drawable {

        private drawable() {}

        public static final int app_development = 0x7f080078;

        public static final int back = 0x7f08007b;

        public static final int background_boundary1 = 0x7f08007c;

        public static final int blue1 = 0x7f08007d;

        public static final int blue_circle = 0x7f08007e;

        public static final int chairman = 0x7f0800bb;

        public static final int cwc_removebg_preview = 0x7f0800cf;

        public static final int emblem = 0x7f0800d5;

        public static final int error = 0x7f0800d6;

        public static final int flood_forecast = 0x7f0800d7;

        public static final int green_circle = 0x7f0800da;

        public static final int ic_launcher_background = 0x7f0800e0;

        public static final int ic_launcher_foreground = 0x7f0800e1;

        public static final int info = 0x7f0800ee;

        public static final int lightblue_circle = 0x7f0800ef;

        public static final int loading = 0x7f0800f0;

        public static final int mandla = 0x7f0800fc;

        public static final int member = 0x7f08010a;

        public static final int mute = 0x7f080132;

        public static final int orange_circle = 0x7f080142;

        public static final int pink_circle = 0x7f080148;

        public static final int rect = 0x7f08014b;

        public static final int red_circle = 0x7f08014c;

        public static final int refresh = 0x7f08014d;

        public static final int speaker = 0x7f080151;

        public static final int team = 0x7f080152;

        public static final int yellow_circle = 0x7f080157;

        public static final int zoom_extent = 0x7f080158;
    }

    public static final class id {

        private id() {}

        public static final int AFF = 0x7f090000;

        public static final int Advisory_Level_Heading = 0x7f090002;

        public static final int BasinName_textview = 0x7f090005;

        public static final int Button1_LA = 0x7f090006;

        public static final int Button1_LF = 0x7f090007;

        public static final int Button_Aboutus = 0x7f090008;

        public static final int Button_Contactus = 0x7f090009;

        public static final int Button_Home = 0x7f09000a;

        public static final int Button_Map_LA = 0x7f09000b;

        public static final int Button_Map_LF = 0x7f09000c;

        public static final int Button_UserManual = 0x7f09000d;

        public static final int StateName_textview = 0x7f090017;

        public static final int StationName_textview = 0x7f090018;

        public static final int button_FCinState = 0x7f090086;

        public static final int button_FCnearLocation = 0x7f090087;

        public static final int button_chairman = 0x7f090088;

        public static final int button_cwc = 0x7f090089;

        public static final int button_disclamer = 0x7f09008a;

        public static final int button_ff_cwc = 0x7f09008b;

        public static final int button_moreinfo = 0x7f09008c;

        public static final int button_mute = 0x7f09008d;

        public static final int button_refresh = 0x7f09008e;

        public static final int button_speaker = 0x7f09008f;

        public static final int button_viewLFC = 0x7f090090;

        public static final int button_zoomtoextent = 0x7f090091;

        public static final int dialogMessageTextView = 0x7f09011e;

        public static final int drawer = 0x7f090130;

        public static final int ffs_Level_Heading = 0x7f090142;

        public static final int imageButton_back = 0x7f09016a;

        public static final int imageView = 0x7f09016b;

        public static final int imageView10 = 0x7f09016c;

        public static final int imageView2 = 0x7f09016d;

        public static final int imageView3 = 0x7f09016e;

        public static final int imageView5 = 0x7f09016f;

        public static final int imageView8 = 0x7f090170;

        public static final int imageView9 = 0x7f090171;

        public static final int imageView_FC = 0x7f090172;

        public static final int imageView_aboveNormalicon = 0x7f090173;

        public static final int imageView_chairman = 0x7f090174;

        public static final int imageView_normalicon = 0x7f090175;

        public static final int imageView_severeicon = 0x7f090176;

        public static final int infoButton = 0x7f09017c;

        public static final int map = 0x7f090193;

        public static final int navView = 0x7f0901d1;

        public static final int progressBar = 0x7f0901ff;

        public static final int progressBar2 = 0x7f090200;

        public static final int radioButton_Basin = 0x7f090204;

        public static final int radioButton_State = 0x7f090205;

        public static final int radioGroup_StateBasin = 0x7f090206;

        public static final int searchView = 0x7f09021e;

        public static final int spinner_StateList = 0x7f090255;

        public static final int spinner_language = 0x7f090256;

        public static final int spinner_states_basins = 0x7f090257;

        public static final int spinner_stations = 0x7f090258;

        public static final int textView = 0x7f090285;

        public static final int textView10 = 0x7f090286;

        public static final int textView12 = 0x7f090287;

        public static final int textView13 = 0x7f090288;

        public static final int textView15 = 0x7f090289;

        public static final int textView17 = 0x7f09028a;

        public static final int textView19 = 0x7f09028b;

        public static final int textView2 = 0x7f09028c;

        public static final int textView3 = 0x7f09028d;

        public static final int textView4 = 0x7f09028e;

        public static final int textView_DL = 0x7f09028f;

        public static final int textView_DL_Value = 0x7f090290;

        public static final int textView_DistrictsAffected = 0x7f090291;

        public static final int textView_DistrictsName = 0x7f090292;

        public static final int textView_FFat_CWC = 0x7f090293;

        public static final int textView_Forecast = 0x7f090294;

        public static final int textView_HFL = 0x7f090295;

        public static final int textView_HFL_Value = 0x7f090296;

        public static final int textView_Home_Heading = 0x7f090297;

        public static final int textView_LF_Heading = 0x7f090298;

        public static final int textView_RainfallDisclaimer = 0x7f090299;

        public static final int textView_River = 0x7f09029a;

        public static final int textView_RiverName = 0x7f09029b;

        public static final int textView_WIMS = 0x7f09029c;

        public static final int textView_WL = 0x7f09029d;

        public static final int textView_WL_Value = 0x7f09029e;

        public static final int textView_aboutCWC = 0x7f09029f;

        public static final int textView_chairmanText = 0x7f0902a0;

        public static final int textView_currentWL = 0x7f0902a1;

        public static final int textView_current_msg = 0x7f0902a2;

        public static final int textView_headingAFF = 0x7f0902a3;

        public static final int textView_headingAFF2 = 0x7f0902a4;

        public static final int textView_headingCWC = 0x7f0902a5;

        public static final int textView_headingCWC2 = 0x7f0902a6;

        public static final int textView_lastUpdateTime = 0x7f0902a7;

        public static final int textView_legend = 0x7f0902a8;

        public static final int textView_legend_aboveNormal = 0x7f0902a9;

        public static final int textView_legend_extreme = 0x7f0902aa;

        public static final int textView_legend_normal = 0x7f0902ab;

        public static final int textView_legend_severe = 0x7f0902ac;

        public static final int textView_location = 0x7f0902ad;

        public static final int textView_noStation = 0x7f0902ae;

        public static final int textView_selectStateBasin = 0x7f0902af;

        public static final int textView_selectStation = 0x7f0902b0;

        public static final int textView_viewBy = 0x7f0902b1;

        public static final int textview_StnAboveDL_WIMS = 0x7f0902bc;

        public static final int textview_StnAboveHFL_WIMS = 0x7f0902bd;

        public static final int textview_StnAboveWL_WIMS = 0x7f0902be;

        public static final int toolbar = 0x7f0902c4;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_about_cwc = 0x7f0c001c;

        public static final int activity_about_ffat_cwc = 0x7f0c001d;

        public static final int activity_about_us = 0x7f0c001e;

        public static final int activity_chairman_message = 0x7f0c001f;

        public static final int activity_contact_us = 0x7f0c0020;

        public static final int activity_fc_in_state = 0x7f0c0021;

        public static final int activity_level_forecast2 = 0x7f0c0022;

        public static final int activity_level_forecast_ffs = 0x7f0c0023;

        public static final int activity_level_forecast_map_image = 0x7f0c0024;

        public static final int activity_level_forecast_map_image_ffs = 0x7f0c0025;

        public static final int activity_main = 0x7f0c0026;

        public static final int activity_map_level = 0x7f0c0027;

        public static final int activity_map_level_ffs = 0x7f0c0028;

        public static final int activity_my_base = 0x7f0c0029;

        public static final int activity_splash_screen = 0x7f0c002a;

        public static final int custom_dialog_layout = 0x7f0c005c;

        public static final int header = 0x7f0c006d;

        public static final int spinner_item_bold = 0x7f0c00c4;
    }

    public static final class menu {

        private menu() {}

        public static final int menu = 0x7f0e0000;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int cwc_logo = 0x7f0f0000;

        public static final int cwc_logo_foreground = 0x7f0f0001;

        public static final int cwc_logo_round = 0x7f0f0002;

        public static final int ic_launcher = 0x7f0f0003;

        public static final int ic_launcher_round = 0x7f0f0004;
    }

    public static final class raw {

        private raw() {}

        public static final int indiaboundary = 0x7f110001;

        public static final int indiastates = 0x7f110002;

        public static final int jkremove0 = 0x7f110003;

        public static final int jkremove1 = 0x7f110004;

        public static final int jkremove2 = 0x7f110005;

        public static final int jkremove3 = 0x7f110006;

        public static final int jkremove4 = 0x7f110007;

        public static final int polynamesremove1 = 0x7f110008;

        public static final int polynamesremove2 = 0x7f110009;
    }

    public static final class string {

        private string() {}

        public static final int AFF = 0x7f120000;

        public static final int Advisory_State_Basin = 0x7f120001;

        public static final int Basin = 0x7f120002;

        public static final int CWC = 0x7f120003;

        public static final int Click_on_Marker_for_FC = 0x7f120004;

        public static final int CurrentFloodSituation = 0x7f120005;

        public static final int Current_WaterLevel = 0x7f120006;

        public static final int DL = 0x7f120007;

        public static final int DistrictsAffected = 0x7f120008;

        public static final int FC_Near_Location = 0x7f120009;

        public static final int FC_State = 0x7f12000a;

        public static final int FloodSituations = 0x7f12000b;

        public static final int FloodSituationsText = 0x7f12000c;

        public static final int Forecast_State_Basin = 0x7f12000d;

        public static final int HFL = 0x7f12000e;

        public static final int Home = 0x7f12000f;

        public static final int Home_Heading = 0x7f120010;

        public static final int Home_noStation = 0x7f120011;

        public static final int ImageEmblemDesc = 0x7f120012;

        public static final int LA_Heading = 0x7f120013;

        public static final int LF = 0x7f120014;

        public static final int Legend = 0x7f120015;

        public static final int Legend_wl = 0x7f120016;

        public static final int LocationErroronMarkerClick = 0x7f120017;

        public static final int MapView_FA = 0x7f120018;

        public static final int MapView_FF = 0x7f120019;

        public static final int Menu = 0x7f12001a;

        public static final int Message = 0x7f12001b;

        public static final int MoreInfo = 0x7f12001c;

        public static final int MoreInfo_Heading = 0x7f12001d;

        public static final int MoreInfo_Text = 0x7f12001e;

        public static final int Normal = 0x7f12001f;

        public static final int ParseError = 0x7f120020;

        public static final int Please_select_state = 0x7f120021;

        public static final int Please_select_station = 0x7f120022;

        public static final int SelectBasinDropdown = 0x7f120023;

        public static final int SevenDaysFloodSituation = 0x7f120024;

        public static final int State = 0x7f120025;

        public static final int Station = 0x7f120026;

        public static final int StationsAboveDL = 0x7f120027;

        public static final int StationsAboveHFL = 0x7f120028;

        public static final int StationsAboveWL = 0x7f120029;

        public static final int Town_Cities_LA = 0x7f12002a;

        public static final int Town_Cities_LF = 0x7f12002b;

        public static final int View_LA = 0x7f12002c;

        public static final int View_LF = 0x7f12002d;

        public static final int WL = 0x7f12002e;

        public static final int WL_Stations = 0x7f12002f;

        public static final int about_us = 0x7f12004d;

        public static final int aboveDL = 0x7f12004e;

        public static final int aboveHFL = 0x7f12004f;

        public static final int aboveWL = 0x7f120050;

        public static final int above_normal = 0x7f120051;

        public static final int appStartText = 0x7f120053;

        public static final int app_name = 0x7f120054;

        public static final int cancel = 0x7f12005f;

        public static final int chairman_desk = 0x7f120073;

        public static final int chairman_name = 0x7f120074;

        public static final int contact_us = 0x7f12008c;

        public static final int contact_us_text = 0x7f12008d;

        public static final int cwc = 0x7f12008f;

        public static final int cwc_Text = 0x7f120090;

        public static final int disclamer = 0x7f120092;

        public static final int disclamer_rainfall = 0x7f120093;

        public static final int disclamer_text = 0x7f120094;

        public static final int email = 0x7f120095;

        public static final int extreme = 0x7f12009a;

        public static final int fcr = 0x7f12009d;

        public static final int ff_in_cwc = 0x7f12009e;

        public static final int ff_in_cwc_Text = 0x7f12009f;

        public static final int location_permission_mandatory = 0x7f1200b1;

        public static final int ok = 0x7f12011b;

        public static final int river = 0x7f12013d;

        public static final int select_station = 0x7f120144;

        public static final int select_your_state = 0x7f120145;

        public static final int selectstatonDropdown = 0x7f120146;

        public static final int severe = 0x7f12014b;

        public static final int user_manual = 0x7f120154;

        public static final int view_by = 0x7f120157;
    }

    public static final class style {

        private style() {}

        public static final int Button = 0x7f13011a;

        public static final int MainHeading = 0x7f13011f;

        public static final int Theme_DORVOLIN = 0x7f13024d;

        public static final int menu_text_style = 0x7f1304bb;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] CustomNetworkImageView =
        {
        };
    }

    public static final class xml {

        private xml() {}

        public static final int backup_rules = 0x7f150000;

        public static final int data_extraction_rules = 0x7f150001;

        public static final int network_security_config = 0x7f150002;
    }
}
