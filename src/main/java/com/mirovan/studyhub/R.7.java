package com.mirovan.studyhub;

public final class R {

    public static final class style {
        private style() {}

        public static final int ActionImageView = 2132082692;
        public static final int AppBottomSheetDialogTheme = 2132082715;
        public static final int AppModalStyle = 2132082716;
        public static final int AppTheme = 2132082717;
        public static final int AppTheme_AppBarOverlay = 2132082718;
        public static final int AppTheme_Material = 2132082719;
        public static final int AppTheme_NoActionBar = 2132082720;
        public static final int AppTheme_PopupOverlay = 2132082721;
        public static final int Base_Theme_AndroidEBook_V16 = 2132082787;
        public static final int BaseThemeMaterial = 2132083012;
        public static final int BodyTextStyle = 2132083013;
        public static final int BottomMenuBg = 2132083014;
        public static final int BottomNavActiveIndicator = 2132083015;
        public static final int BottomNavActiveIndicatorExact = 2132083016;
        public static final int BottomNavActiveIndicatorNone = 2132083017;
        public static final int BottomNavActiveIndicatorTransparent = 2132083018;
        public static final int BottomNavIndicatorShapeExact = 2132083019;
        public static final int BottomNavTextAppearance = 2132083020;
        public static final int BottomNavTextAppearanceActive = 2132083021;
        public static final int BottomNavTextAppearanceActiveExact = 2132083022;
        public static final int BottomNavTextAppearanceInactiveExact = 2132083023;
        public static final int Button_Blue_Borderless = 2132083024;
        public static final int ButtonText = 2132083025;
        public static final int CircleImage = 2132083030;
        public static final int CircleImageView = 2132083031;
        public static final int CornerRadiusImage = 2132083034;
        public static final int CornerRadiusImage15 = 2132083035;
        public static final int CornerRadiusImage18 = 2132083036;
        public static final int CornerRadiusImageContinue = 2132083037;
        public static final int CornerRadiusImageDelete = 2132083038;
        public static final int CornerRadiusImageProfile = 2132083039;
        public static final int CustomAlertDialog = 2132083040;
        public static final int CustomBottomSheetDialog = 2132083041;
        public static final int CustomPopupMenu = 2132083042;
        public static final int CutFab = 2132083043;
        public static final int DarkDateAlertDialog = 2132083044;
        public static final int DarkTheme = 2132083045;
        public static final int DialogAnimation = 2132083048;
        public static final int DialogAnimationReport = 2132083049;
        public static final int DialogTheme = 2132083051;
        public static final int DialogTitleTextStyle = 2132083052;
        public static final int EditTextAdaptiveStyleColors = 2132083056;
        public static final int FilledCategoryButton = 2132083089;
        public static final int FullScreenBottomSheet = 2132083100;
        public static final int FullScreenBottomSheetStyle = 2132083101;
        public static final int HexFabShapeAppearance = 2132083133;
        public static final int Intro_Subtitle = 2132083135;
        public static final int Intro_Title = 2132083136;
        public static final int LightDateAlertDialog = 2132083137;
        public static final int LightTheme = 2132083138;
        public static final int MyAlertDialogStyle = 2132083159;
        public static final int NegativeButtonStyle = 2132083160;
        public static final int NumberInPasscode = 2132083161;
        public static final int NumberProgressBar_Beauty_Red = 2132083162;
        public static final int NumberProgressBar_Default = 2132083163;
        public static final int NumberProgressBar_Funny_Orange = 2132083164;
        public static final int NumberProgressBar_Grace_Yellow = 2132083165;
        public static final int NumberProgressBar_Passing_Green = 2132083166;
        public static final int NumberProgressBar_Relax_Blue = 2132083167;
        public static final int NumberProgressBar_Twinkle_Night = 2132083168;
        public static final int NumberProgressBar_Warning_Red = 2132083169;
        public static final int OutlinedCategoryButton = 2132083170;
        public static final int PositiveButtonStyle = 2132083187;
        public static final int ProgressBar = 2132083219;
        public static final int ProgressBarSplash = 2132083220;
        public static final int ProgressBarTheme = 2132083221;
        public static final int RemoveAppSplashTheme = 2132083229;
        public static final int RippleStyleBlack = 2132083230;
        public static final int RippleStyleWhite = 2132083231;
        public static final int RoundedAlertDialog = 2132083232;
        public static final int RoundedCornerImageView = 2132083233;
        public static final int RoundedCornersDialog = 2132083234;
        public static final int RoundedRectangle = 2132083235;
        public static final int ShapeAppearanceOverlay_App_CornerSize12 = 2132083297;
        public static final int ShapeAppearance_ImageBottomRounded = 2132083253;
        public static final int SocialBtnStyleWhite_1 = 2132083317;
        public static final int SolutionActionIcon = 2132083318;
        public static final int TabTextAppearance = 2132083367;
        public static final int TextViewFont_PopMedium = 2132083493;
        public static final int TextViewFont_PopSemiBold = 2132083494;
        public static final int Theme_AndroidEBook_V16 = 2132083497;
        public static final int Theme_AppCompat_Translucent = 2132083520;
        public static final int ThemeOverlay_AppTheme_TextInputEditText_Outlined = 2132083619;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132083631;
        public static final int ToolbarStyle1 = 2132083726;
        public static final int ToolbarTheme = 2132083727;
        public static final int WhatsAppFilterChip = 2132083732;
        public static final int WindowAnimationTransition = 2132084118;
        public static final int btnSolidRoundedSkip = 2132084119;
        public static final int checkBoxStyle = 2132084120;
        public static final int cursorColor = 2132084121;
        public static final int cutfab = 2132084122;
        public static final int defaultTextCategory = 2132084123;
        public static final int defaultTextMedium = 2132084124;
        public static final int defaultTextSmall = 2132084125;
        public static final int defaultTextSmallSecondary = 2132084126;
        public static final int editText_home_style = 2132084127;
        public static final int editText_style = 2132084128;
        public static final int edtBoxRoundedOutline = 2132084129;
        public static final int etdReviewStyle = 2132084130;
        public static final int groupStyle = 2132084132;
        public static final int groupStyle_deep_orange = 2132084133;
        public static final int groupStyle_deep_orange_premium_border = 2132084134;
        public static final int nav_font = 2132084135;
        public static final int tab_text = 2132084152;
        public static final int txtOpenSansRomanBold = 2132084153;
        public static final int txtOpenSansRomanBold18 = 2132084154;
        public static final int txtOpenSansRomanBoldIntro = 2132084155;
        public static final int txtOpenSansRomanSemiBold = 2132084156;
        public static final int txt_InterBold = 2132084157;
        public static final int txt_InterSemiBold = 2132084158;
        public static final int txt_OpenSansExtraBold = 2132084159;
        public static final int txt_OpenSansRomanBold = 2132084160;
        public static final int txt_OpenSansRomanExtraBold = 2132084161;
        public static final int txt_OpenSansRomanRegular = 2132084162;
        public static final int txt_PoppinsMedium = 2132084163;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ActionImageView = {
            2130968630
        };
        public static final int ActionImageView_actionType = 0;

        /**
          <p>Attributes that can be used with a CountryCodePicker.
          */
        public static final int[] CountryCodePicker = {
            2130968819, 2130968820, 2130968821, 2130968822,
            2130968823, 2130968824, 2130968825, 2130968826,
            2130968827, 2130968828, 2130968829, 2130968830,
            2130968831, 2130968832, 2130968833, 2130968834,
            2130968835, 2130968836, 2130968837, 2130968838,
            2130968839, 2130968840, 2130968841, 2130968842,
            2130968843, 2130968844, 2130968845, 2130968846,
            2130968847, 2130968848, 2130968849, 2130968850,
            2130968851, 2130968852, 2130968853, 2130968854,
            2130968855, 2130968856, 2130968857, 2130968858,
            2130968859, 2130968860, 2130968861, 2130968862,
            2130968863, 2130968864, 2130968865, 2130968866,
            2130968867, 2130968868, 2130968869, 2130968870,
            2130968871, 2130968872, 2130968873, 2130968874,
            2130968875, 2130968876, 2130968877, 2130968878,
            2130968879, 2130968880
        };
        public static final int CountryCodePicker_ccpDialog_allowSearch = 0;
        public static final int CountryCodePicker_ccpDialog_background = 1;
        public static final int CountryCodePicker_ccpDialog_backgroundColor = 2;
        public static final int CountryCodePicker_ccpDialog_cornerRadius = 3;
        public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleColor = 4;
        public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleTextAppearance = 5;
        public static final int CountryCodePicker_ccpDialog_fastScroller_handleColor = 6;
        public static final int CountryCodePicker_ccpDialog_initialScrollToSelection = 7;
        public static final int CountryCodePicker_ccpDialog_keyboardAutoPopup = 8;
        public static final int CountryCodePicker_ccpDialog_rippleEnable = 9;
        public static final int CountryCodePicker_ccpDialog_searchEditTextTint = 10;
        public static final int CountryCodePicker_ccpDialog_showCloseIcon = 11;
        public static final int CountryCodePicker_ccpDialog_showFastScroller = 12;
        public static final int CountryCodePicker_ccpDialog_showFlag = 13;
        public static final int CountryCodePicker_ccpDialog_showNameCode = 14;
        public static final int CountryCodePicker_ccpDialog_showPhoneCode = 15;
        public static final int CountryCodePicker_ccpDialog_showTitle = 16;
        public static final int CountryCodePicker_ccpDialog_textColor = 17;
        public static final int CountryCodePicker_ccp_areaCodeDetectedCountry = 18;
        public static final int CountryCodePicker_ccp_arrowColor = 19;
        public static final int CountryCodePicker_ccp_arrowSize = 20;
        public static final int CountryCodePicker_ccp_autoDetectCountry = 21;
        public static final int CountryCodePicker_ccp_autoDetectLanguage = 22;
        public static final int CountryCodePicker_ccp_autoFormatNumber = 23;
        public static final int CountryCodePicker_ccp_backgroundColor = 24;
        public static final int CountryCodePicker_ccp_clickable = 25;
        public static final int CountryCodePicker_ccp_contentColor = 26;
        public static final int CountryCodePicker_ccp_countryAutoDetectionPref = 27;
        public static final int CountryCodePicker_ccp_countryPreference = 28;
        public static final int CountryCodePicker_ccp_customMasterCountries = 29;
        public static final int CountryCodePicker_ccp_defaultCode = 30;
        public static final int CountryCodePicker_ccp_defaultLanguage = 31;
        public static final int CountryCodePicker_ccp_defaultNameCode = 32;
        public static final int CountryCodePicker_ccp_defaultPhoneCode = 33;
        public static final int CountryCodePicker_ccp_dialogTextColor = 34;
        public static final int CountryCodePicker_ccp_enableHint = 35;
        public static final int CountryCodePicker_ccp_enablePhoneAutoFormatter = 36;
        public static final int CountryCodePicker_ccp_excludedCountries = 37;
        public static final int CountryCodePicker_ccp_flagBorderColor = 38;
        public static final int CountryCodePicker_ccp_hideNameCode = 39;
        public static final int CountryCodePicker_ccp_hidePhoneCode = 40;
        public static final int CountryCodePicker_ccp_hintExampleNumber = 41;
        public static final int CountryCodePicker_ccp_hintExampleNumberType = 42;
        public static final int CountryCodePicker_ccp_internationalFormattingOnly = 43;
        public static final int CountryCodePicker_ccp_keyboardAutoPopOnSearch = 44;
        public static final int CountryCodePicker_ccp_padding = 45;
        public static final int CountryCodePicker_ccp_rememberLastSelection = 46;
        public static final int CountryCodePicker_ccp_rippleEnable = 47;
        public static final int CountryCodePicker_ccp_selectionDialogShowSearch = 48;
        public static final int CountryCodePicker_ccp_selectionMemoryTag = 49;
        public static final int CountryCodePicker_ccp_setCountryByTimeZone = 50;
        public static final int CountryCodePicker_ccp_showArrow = 51;
        public static final int CountryCodePicker_ccp_showFlag = 52;
        public static final int CountryCodePicker_ccp_showFullName = 53;
        public static final int CountryCodePicker_ccp_showNameCode = 54;
        public static final int CountryCodePicker_ccp_showPhoneCode = 55;
        public static final int CountryCodePicker_ccp_textColor = 56;
        public static final int CountryCodePicker_ccp_textFont = 57;
        public static final int CountryCodePicker_ccp_textGravity = 58;
        public static final int CountryCodePicker_ccp_textSize = 59;
        public static final int CountryCodePicker_ccp_useDummyEmojiForPreview = 60;
        public static final int CountryCodePicker_ccp_useFlagEmoji = 61;

        public static final int[] LineEditText = {
            2130969646, 2130970254
        };
        public static final int LineEditText_lineColor = 0;
        public static final int LineEditText_strokeWidtha = 1;

        public static final int[] MaterialRippleLayout = {
            2130969902, 2130969903, 2130969904, 2130969905,
            2130969906, 2130969907, 2130969908, 2130969909,
            2130969910, 2130969911, 2130969912, 2130969913
        };
        public static final int MaterialRippleLayout_mrl_rippleAlpha = 0;
        public static final int MaterialRippleLayout_mrl_rippleBackground = 1;
        public static final int MaterialRippleLayout_mrl_rippleColor = 2;
        public static final int MaterialRippleLayout_mrl_rippleDelayClick = 3;
        public static final int MaterialRippleLayout_mrl_rippleDimension = 4;
        public static final int MaterialRippleLayout_mrl_rippleDuration = 5;
        public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 6;
        public static final int MaterialRippleLayout_mrl_rippleHover = 7;
        public static final int MaterialRippleLayout_mrl_rippleInAdapter = 8;
        public static final int MaterialRippleLayout_mrl_rippleOverlay = 9;
        public static final int MaterialRippleLayout_mrl_ripplePersistent = 10;
        public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;

        public static final int[] NumberProgressBar = {
            2130970040, 2130970041, 2130970042, 2130970043,
            2130970044, 2130970045, 2130970046, 2130970047,
            2130970048, 2130970049
        };
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;

        public static final int[] PasscodeView = {
            2130969075, 2130969076, 2130969352, 2130969926,
            2130969930, 2130969962, 2130969963, 2130970106,
            2130970528, 2130970529, 2130970530
        };
        public static final int PasscodeView_correctInputTip = 0;
        public static final int PasscodeView_correctStateColor = 1;
        public static final int PasscodeView_firstInputTip = 2;
        public static final int PasscodeView_normalStateColor = 3;
        public static final int PasscodeView_numberTextColor = 4;
        public static final int PasscodeView_passcodeLength = 5;
        public static final int PasscodeView_passcodeViewType = 6;
        public static final int PasscodeView_secondInputTip = 7;
        public static final int PasscodeView_wrongInputTip = 8;
        public static final int PasscodeView_wrongLengthTip = 9;
        public static final int PasscodeView_wrongStateColor = 10;

        public static final int[] Themes = {
            2130969929
        };
        public static final int Themes_numberProgressBarStyle = 0;

        public static final int[] circleView = {
            2130968919
        };
        public static final int circleView_circleBackgroundColor = 0;
    }

    public static final class xml {
        private xml() {}

        public static final int autofill_service = 2132213760;
        public static final int file_paths = 2132213761;
        public static final int network_security_config = 2132213767;
        public static final int settings = 2132213769;
    }
}
