/*
 * Defines one public static final int per attribute name, with no methods and no instance state,
 * so callers only read the fields. Most fields take their value in their declaration, while the
 * rest are declared blank and get their value once in the static block at the end, when the class
 * is initialized. Across both groups the values rise strictly as the names sort in character
 * order, uppercase before lowercase, so no two fields share a value and each one can be checked
 * against its neighbours. The values are not contiguous: some numbers between neighbouring names
 * belong to no field here.
 */
package resources;

// Attribute resource ids
public final class AttrIds {
    /**
     * This is the first and smallest value, and every later field, whether set here or in the
     * static block, is larger. A field declared with a literal like this is a constant variable in
     * Java, so the compiler copies 2130968576 into every class that reads it, and it can serve as
     * a switch case label or an annotation value. A changed number here reaches other classes only
     * when they are recompiled too.
     */
    public static final int actionBarDivider = 2130968576;
    public static final int actionBarItemBackground = 2130968577;
    /**
     * This is the first blank final: the static block assigns 2130968578, which lies between
     * actionBarItemBackground (2130968577) and actionBarSplitStyle (2130968580), as the name order
     * requires. Its value is not a constant expression, so Java does not copy it into callers and
     * rejects it as a switch case label, and reading it makes the class run its static
     * initialization first.
     */
    public static final int actionBarPopupTheme;
    /**
     * This one gets 2130968579 in the static block, so 2130968577, 2130968578, 2130968579 and
     * 2130968580 run unbroken even though they are split between declared and assigned values.
     */
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130968580;
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle;
    public static final int actionBarTabStyle;
    public static final int actionBarTabTextStyle;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130968587;
    public static final int actionDropDownStyle;
    public static final int actionLayout = 2130968589;
    public static final int actionMenuTextAppearance = 2130968590;
    public static final int actionMenuTextColor = 2130968591;
    public static final int actionModeBackground = 2130968592;
    public static final int actionModeCloseButtonStyle = 2130968593;
    public static final int actionModeCloseContentDescription = 2130968594;
    public static final int actionModeCloseDrawable = 2130968595;
    public static final int actionModeCopyDrawable = 2130968596;
    public static final int actionModeCutDrawable = 2130968597;
    public static final int actionModeFindDrawable = 2130968598;
    public static final int actionModePasteDrawable = 2130968599;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130968601;
    public static final int actionModeShareDrawable = 2130968602;
    public static final int actionModeSplitBackground = 2130968603;
    public static final int actionModeStyle;
    public static final int actionModeTheme = 2130968605;
    public static final int actionModeWebSearchDrawable = 2130968606;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130968609;
    /**
     * Here is a gap: actionProviderClass is 2130968609 and this is 2130968611, so 2130968610 is
     * held by no field in this class, and code that steps through ids by adding one cannot assume
     * each result names a field here.
     */
    public static final int actionViewClass = 2130968611;
    public static final int activityChooserViewStyle = 2130968612;
    public static final int alertDialogButtonGroupStyle = 2130968613;
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130968617;
    public static final int alpha = 2130968619;
    public static final int alphabeticModifiers = 2130968620;
    public static final int arrowHeadLength = 2130968625;
    public static final int arrowShaftLength = 2130968626;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130968629;
    public static final int autoSizeMinTextSize = 2130968630;
    public static final int autoSizePresetSizes = 2130968631;
    public static final int autoSizeStepGranularity = 2130968632;
    public static final int autoSizeTextType = 2130968633;
    public static final int background = 2130968635;
    public static final int backgroundSplit = 2130968642;
    public static final int backgroundStacked = 2130968643;
    public static final int backgroundTint = 2130968644;
    /**
     * This value is one above backgroundTint because a name sorts before every longer name that
     * begins with it, and no other name here falls between the two.
     */
    public static final int backgroundTintMode = 2130968645;
    public static final int barLength = 2130968649;
    public static final int borderlessButtonStyle = 2130968665;
    public static final int buttonBarButtonStyle = 2130968681;
    public static final int buttonBarNegativeButtonStyle = 2130968682;
    public static final int buttonBarNeutralButtonStyle = 2130968683;
    public static final int buttonBarPositiveButtonStyle = 2130968684;
    public static final int buttonBarStyle = 2130968685;
    public static final int buttonCompat = 2130968686;
    public static final int buttonGravity = 2130968687;
    public static final int buttonIconDimen = 2130968688;
    public static final int buttonPanelSideLayout = 2130968689;
    /**
     * The static block sets this to 2130968691, and the name order puts it between
     * buttonPanelSideLayout (2130968689) and buttonStyleSmall (2130968692); 2130968690 again
     * belongs to no field.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130968692;
    public static final int buttonTint = 2130968693;
    public static final int buttonTintMode = 2130968694;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 2130968719;
    public static final int closeIcon = 2130968742;
    public static final int closeItemLayout = 2130968749;
    public static final int collapseContentDescription = 2130968750;
    public static final int collapseIcon = 2130968751;
    public static final int color = 2130968754;
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130968756;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130968761;
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2130968769;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130968777;
    public static final int contentDescription = 2130968781;
    public static final int contentInsetEnd = 2130968782;
    public static final int contentInsetEndWithActions = 2130968783;
    public static final int contentInsetLeft = 2130968784;
    public static final int contentInsetRight = 2130968785;
    public static final int contentInsetStart = 2130968786;
    public static final int contentInsetStartWithNavigation = 2130968787;
    public static final int controlBackground = 2130968795;
    public static final int customNavigationLayout = 2130968816;
    public static final int defaultQueryHint = 2130968823;
    public static final int dialogCornerRadius = 2130968824;
    public static final int dialogPreferredPadding = 2130968825;
    public static final int dialogTheme;
    public static final int displayOptions = 2130968827;
    public static final int divider = 2130968828;
    public static final int dividerHorizontal = 2130968829;
    public static final int dividerPadding = 2130968830;
    public static final int dividerVertical = 2130968831;
    public static final int drawableBottomCompat = 2130968832;
    public static final int drawableEndCompat = 2130968833;
    public static final int drawableLeftCompat = 2130968834;
    public static final int drawableRightCompat = 2130968835;
    public static final int drawableSize = 2130968836;
    public static final int drawableStartCompat = 2130968837;
    public static final int drawableTint = 2130968838;
    public static final int drawableTintMode = 2130968839;
    public static final int drawableTopCompat = 2130968840;
    public static final int drawerArrowStyle;
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130968843;
    public static final int editTextBackground = 2130968844;
    public static final int editTextColor = 2130968845;
    public static final int editTextStyle;
    public static final int elevation = 2130968847;
    public static final int expandActivityOverflowButtonDrawable = 2130968868;
    public static final int firstBaselineToTopHeight = 2130968891;
    public static final int font = 2130968893;
    public static final int fontFamily = 2130968894;
    public static final int fontProviderAuthority = 2130968895;
    public static final int fontProviderCerts = 2130968896;
    public static final int fontProviderFetchStrategy = 2130968897;
    public static final int fontProviderFetchTimeout = 2130968898;
    public static final int fontProviderPackage = 2130968899;
    public static final int fontProviderQuery = 2130968900;
    public static final int fontProviderSystemFontFamily = 2130968901;
    public static final int fontStyle = 2130968902;
    public static final int fontVariationSettings = 2130968903;
    public static final int fontWeight = 2130968904;
    public static final int gapBetweenBars = 2130968907;
    public static final int goIcon = 2130968909;
    public static final int height = 2130968914;
    public static final int hideOnContentScroll = 2130968921;
    public static final int homeAsUpIndicator;
    public static final int homeLayout = 2130968928;
    public static final int icon = 2130968931;
    /**
     * The values keep rising here because names sort in character order, not dictionary order:
     * iconTint (2130968937) and iconTintMode (2130968938) come before iconifiedByDefault
     * (2130968939) because uppercase 'T' has a lower code than lowercase 'i'.
     */
    public static final int iconTint = 2130968937;
    public static final int iconTintMode = 2130968938;
    public static final int iconifiedByDefault = 2130968939;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130968943;
    public static final int initialActivityCount = 2130968944;
    public static final int isLightTheme = 2130968947;
    public static final int itemPadding = 2130968959;
    public static final int lastBaselineToBottomHeight = 2130968982;
    public static final int layout = 2130968987;
    /**
     * This is the widest gap between neighbours in the class: layout is 2130968987 and lineHeight
     * is 2130969053, 66 apart, and no field holds any number between them.
     */
    public static final int lineHeight = 2130969053;
    public static final int listChoiceBackgroundIndicator = 2130969059;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969060;
    public static final int listChoiceIndicatorSingleAnimated = 2130969061;
    public static final int listDividerAlertDialog = 2130969062;
    public static final int listItemLayout = 2130969063;
    public static final int listLayout = 2130969064;
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130969067;
    public static final int listPreferredItemHeightLarge = 2130969068;
    public static final int listPreferredItemHeightSmall = 2130969069;
    public static final int listPreferredItemPaddingEnd = 2130969070;
    public static final int listPreferredItemPaddingLeft = 2130969071;
    public static final int listPreferredItemPaddingRight = 2130969072;
    public static final int listPreferredItemPaddingStart = 2130969073;
    public static final int logo = 2130969076;
    public static final int logoDescription = 2130969077;
    public static final int maxButtonHeight = 2130969101;
    public static final int measureWithLargestChild = 2130969105;
    public static final int menu = 2130969106;
    public static final int multiChoiceItemLayout = 2130969110;
    public static final int navigationContentDescription = 2130969111;
    public static final int navigationIcon = 2130969112;
    public static final int navigationMode = 2130969113;
    public static final int numericModifiers = 2130969117;
    public static final int overlapAnchor = 2130969119;
    public static final int paddingBottomNoButtons = 2130969120;
    public static final int paddingEnd = 2130969122;
    public static final int paddingStart = 2130969125;
    public static final int paddingTopNoTitle = 2130969126;
    public static final int panelBackground = 2130969128;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130969130;
    public static final int popupMenuStyle;
    public static final int popupTheme = 2130969159;
    public static final int popupWindowStyle = 2130969160;
    public static final int preserveIconSpacing = 2130969164;
    public static final int progressBarPadding = 2130969166;
    public static final int progressBarStyle = 2130969167;
    public static final int queryBackground = 2130969168;
    public static final int queryHint = 2130969169;
    public static final int radioButtonStyle;
    /**
     * The static block gives this 2130969174, followed by ratingBarStyleIndicator 2130969175 and
     * ratingBarStyleSmall 2130969176, while radioButtonStyle holds 2130969172, so 2130969173
     * belongs to no field and the blank fields leave gaps just as the declared ones do.
     */
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130969175;
    public static final int ratingBarStyleSmall = 2130969176;
    public static final int searchHintIcon = 2130969193;
    public static final int searchIcon = 2130969194;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130969197;
    public static final int selectableItemBackgroundBorderless = 2130969198;
    public static final int showAsAction = 2130969206;
    public static final int showDividers = 2130969207;
    public static final int showText = 2130969210;
    public static final int showTitle = 2130969211;
    public static final int singleChoiceItemLayout = 2130969215;
    public static final int spinBars = 2130969227;
    public static final int spinnerDropDownItemStyle = 2130969228;
    public static final int spinnerStyle;
    public static final int splitTrack = 2130969230;
    public static final int srcCompat = 2130969234;
    /**
     * This sits between srcCompat (2130969234) and subMenuArrow (2130969252) because 't' falls
     * between 'r' and 'u'; the underscores in the name never take part in the comparison, since
     * the names already differ at their second character.
     */
    public static final int state_above_anchor = 2130969241;
    public static final int subMenuArrow = 2130969252;
    public static final int submitBackground = 2130969253;
    public static final int subtitle = 2130969254;
    public static final int subtitleTextAppearance = 2130969255;
    public static final int subtitleTextColor = 2130969256;
    public static final int subtitleTextStyle = 2130969257;
    public static final int suggestionRowLayout = 2130969261;
    public static final int switchMinWidth = 2130969262;
    public static final int switchPadding = 2130969263;
    /**
     * This gets 2130969264 in the static block and lies between switchPadding 2130969263 and
     * switchTextAppearance 2130969265, three numbers in a row split across the two kinds of
     * declaration.
     */
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130969265;
    public static final int textAllCaps = 2130969293;
    public static final int textAppearanceLargePopupMenu = 2130969304;
    public static final int textAppearanceListItem = 2130969306;
    public static final int textAppearanceListItemSecondary = 2130969307;
    public static final int textAppearanceListItemSmall = 2130969308;
    public static final int textAppearancePopupMenuHeader = 2130969310;
    public static final int textAppearanceSearchResultSubtitle = 2130969311;
    public static final int textAppearanceSearchResultTitle = 2130969312;
    public static final int textAppearanceSmallPopupMenu = 2130969313;
    public static final int textColorAlertDialogListItem = 2130969316;
    public static final int textColorSearchUrl;
    public static final int textLocale = 2130969321;
    public static final int theme = 2130969325;
    public static final int thickness = 2130969327;
    public static final int thumbTextPadding = 2130969331;
    public static final int thumbTint = 2130969332;
    public static final int thumbTintMode = 2130969333;
    public static final int tickMark = 2130969337;
    public static final int tickMarkTint = 2130969338;
    public static final int tickMarkTintMode = 2130969339;
    public static final int tint = 2130969342;
    public static final int tintMode = 2130969343;
    public static final int title = 2130969344;
    public static final int titleMargin = 2130969346;
    public static final int titleMarginBottom = 2130969347;
    public static final int titleMarginEnd = 2130969348;
    public static final int titleMarginStart = 2130969349;
    public static final int titleMarginTop = 2130969350;
    public static final int titleMargins = 2130969351;
    public static final int titleTextAppearance = 2130969352;
    public static final int titleTextColor = 2130969353;
    public static final int titleTextStyle = 2130969354;
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130969358;
    public static final int tooltipFrameBackground = 2130969359;
    public static final int tooltipText = 2130969361;
    public static final int track = 2130969362;
    public static final int trackTint = 2130969367;
    public static final int trackTintMode = 2130969368;
    /**
     * This follows trackTintMode (2130969368) because 'r' sorts before 't', and 2130969369 is
     * unused here.
     */
    public static final int ttcIndex = 2130969370;
    public static final int viewInflaterClass = 2130969385;
    public static final int voiceIcon = 2130969387;
    public static final int windowActionBar = 2130969407;
    public static final int windowActionBarOverlay = 2130969408;
    public static final int windowActionModeOverlay = 2130969409;
    public static final int windowFixedHeightMajor = 2130969410;
    public static final int windowFixedHeightMinor = 2130969411;
    public static final int windowFixedWidthMajor = 2130969412;
    public static final int windowFixedWidthMinor = 2130969413;
    public static final int windowMinWidthMajor = 2130969414;
    public static final int windowMinWidthMinor = 2130969415;
    /**
     * This is the last and largest value, 2130969416, which is 16514231 below Integer.MAX_VALUE,
     * so every value in the class is a positive int.
     */
    public static final int windowNoTitle = 2130969416;

    static {
        // This block runs once, when the JVM initializes the class on first active use, such as
        // the first read of a blank field like AttrIds.colorPrimary. Reading a field that has a
        // literal initializer does not trigger it, because that value is already copied into the
        // caller. Java requires every blank final above to be assigned exactly once here, so
        // leaving out a line or assigning a field twice is a compile error. The order of these
        // assignments does not matter, since none of them reads another field.
        actionBarPopupTheme = 2130968578;
        actionBarSize = 2130968579;
        actionBarStyle = 2130968581;
        actionBarTabBarStyle = 2130968582;
        actionBarTabStyle = 2130968583;
        actionBarTabTextStyle = 2130968584;
        actionBarTheme = 2130968585;
        actionBarWidgetTheme = 2130968586;
        actionDropDownStyle = 2130968588;
        actionModePopupWindowStyle = 2130968600;
        actionModeStyle = 2130968604;
        actionOverflowButtonStyle = 2130968607;
        actionOverflowMenuStyle = 2130968608;
        alertDialogCenterButtons = 2130968614;
        alertDialogStyle = 2130968615;
        alertDialogTheme = 2130968616;
        autoCompleteTextViewStyle = 2130968628;
        buttonStyle = 2130968691;
        checkboxStyle = 2130968712;
        // colorAccent takes 2130968755, one above color (2130968754), the shorter name it begins
        // with, and one below colorBackgroundFloating, which is declared with the literal
        // 2130968756.
        colorAccent = 2130968755;
        colorButtonNormal = 2130968757;
        colorControlActivated = 2130968758;
        colorControlHighlight = 2130968759;
        colorControlNormal = 2130968760;
        // colorPrimary gets 2130968768 while colorPrimaryDark is declared as 2130968769, so the
        // pair stays adjacent even though one value is set here and the other in its declaration.
        colorPrimary = 2130968768;
        colorSwitchThumbNormal = 2130968776;
        dialogTheme = 2130968826;
        drawerArrowStyle = 2130968841;
        dropDownListViewStyle = 2130968842;
        editTextStyle = 2130968846;
        homeAsUpIndicator = 2130968927;
        imageButtonStyle = 2130968942;
        listMenuViewStyle = 2130969065;
        listPopupWindowStyle = 2130969066;
        panelMenuListTheme = 2130969129;
        popupMenuStyle = 2130969158;
        radioButtonStyle = 2130969172;
        ratingBarStyle = 2130969174;
        searchViewStyle = 2130969195;
        seekBarStyle = 2130969196;
        spinnerStyle = 2130969229;
        switchStyle = 2130969264;
        textColorSearchUrl = 2130969317;
        toolbarNavigationButtonStyle = 2130969356;
        // The last assignment gives toolbarStyle 2130969357, one below tooltipForegroundColor
        // (2130969358), and toolbarNavigationButtonStyle (2130969356) just before it fits the same
        // ascending order. A value set here can therefore be checked against its declared
        // neighbours as well as against the other assignments.
        toolbarStyle = 2130969357;
    }
}
