/*
 * Holds the app's named colours and builds from them the single Colors scheme that composables
 * read through a static composition local. Field initializers set the first six colours; the init
 * block then assigns the rest and collects the role colours into paletteScheme. The paletteColorNN
 * and role-named getters read those fields each time they are called. paletteLocal supplies
 * paletteScheme as its default when no provider overrides it, and every Local... name returns that
 * same local object, so providing a value to any one of them changes what current returns.
 */
package com.teldavia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * 앱 색상 팔레트, 기본 색상 구성(paletteScheme)과 이를 제공하는 로컬(paletteLocal).
 */
object AppPalette {
    /**
     * These initializers run before the init block below, because Kotlin runs
     * initializers in textual order.
     */
    val purple80 = Color(4291869951)
    val purpleGrey80 = Color(4291609308)
    val pink80 = Color(4293900488)
    val purple40 = Color(4284895396)
    val purpleGrey40 = Color(4284636017)
    val pink40 = Color(4286403168)
    /**
     * These are declared without a value and must each be assigned exactly once in the init block;
     * Kotlin rejects the object if any of them is left unset.
     */
    val brandRed: Color
    val brandDarkRed: Color
    val orange300: Color
    val salmon50: Color
    val maroon500: Color
    val grey50: Color
    val grey100: Color
    val grey400: Color
    val greyEFEFEF: Color
    val greyE6E6E6: Color
    val greyB0B0B0: Color
    val white: Color
    val translucentWhite: Color
    val greyFDFDFD: Color
    val greyB7B7B7: Color
    val green50: Color
    val yellow900: Color
    val violet600: Color
    val red50: Color
    /**
     * paletteColor13, 15 and 17 are fields set directly in init, while 01..06, 09, 10 and 14 below
     * are getters over named fields; callers read both kinds as AppPalette.paletteColorNN.
     */
    val paletteColor13: Color
    val paletteColor15: Color
    val paletteColor17: Color

    // Callers read the palette's constants by their place in it: 01..06 are the six declared
    // first, 07.. the ones in the init block, in order.
    val paletteColor01: Color get() = purple80
    val paletteColor02: Color get() = purpleGrey80
    val paletteColor03: Color get() = pink80
    val paletteColor04: Color get() = purple40
    val paletteColor05: Color get() = purpleGrey40
    val paletteColor06: Color get() = pink40
    /**
     * Counting the init block's values from 07, two unnamed values take 07 and 08, so brandRed is
     * 09, brandDarkRed is 10, paletteColor13 is the 13th and orange300 is the 14th.
     */
    val paletteColor09: Color get() = brandRed
    val paletteColor10: Color get() = brandDarkRed
    val paletteColor14: Color get() = orange300

    // Names that screens and gradients read; no colour of the palette is named for them, so each
    // is the nearest one by role.
    val backgroundColor: Color get() = white
    val screenBackground: Color get() = white
    val cardColor: Color get() = white
    /**
     * accent, gradientStart and stopStartColor all read brandRed, while gradientEnd and
     * stopEndColor read brandDarkRed, so each group changes together with its field.
     */
    val accent: Color get() = brandRed
    val gradientStart: Color get() = brandRed
    val gradientEnd: Color get() = brandDarkRed
    val stopStartColor: Color get() = brandRed
    val stopEndColor: Color get() = brandDarkRed
    /**
     * overlayBase is the library's transparent colour, not a palette value.
     */
    val overlayBase: Color get() = Color.Transparent
    val cardShadeColor: Color get() = translucentWhite
    /**
     * paletteScheme is assigned only in the init block, so each is set once,
     * when AppPalette is first initialized.
     */
    @JvmField
    val paletteLocal: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { paletteScheme }
    /**
     * paletteLocal is declared before paletteScheme yet still gets its value, because
     * staticCompositionLocalOf calls its default lambda only when current is read with no
     * provider, and that can happen only after AppPalette has finished initializing.
     */
    @JvmField
    val paletteScheme: Colors

    /** paletteLocal under the names its callers read. */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<Colors> = paletteLocal
    /**
     * LocalColorScheme above is a field copied from paletteLocal, which works because initializers
     * run in textual order and paletteLocal is already set. The other names are getters, and Java
     * sees this one as localColorScheme.
     */
    @get:JvmName("localColorScheme")
    val localColorScheme: ProvidableCompositionLocal<Colors> get() = paletteLocal
    val LocalTeldaviaColorScheme: ProvidableCompositionLocal<Colors> get() = paletteLocal
    val LocalColors: ProvidableCompositionLocal<Colors> get() = paletteLocal

    /** The colour roles provided for paletteLocal. */
    val current: Colors
        /**
         * current can only be read inside composition. ReadOnlyComposable marks the getter as only
         * reading the composition, and it yields paletteScheme unless an enclosing
         * CompositionLocalProvider supplies another Colors.
         */
        @Composable
        @ReadOnlyComposable
        get() = paletteLocal.current

    /**
     * The order of assignments in this block fixes the numbering the paletteColorNN getters
     * follow. A named field read here before its own assignment would not compile.
     */
    init {
        Color(4294907716)
        Color(4287106639)
        brandRed = Color(4293663780)
        brandDarkRed = Color(4286976020)
        Color(4294831848)
        Color(4294625975)
        paletteColor13 = Color(4294488212)
        orange300 = Color(4294216803)
        paletteColor15 = Color(4294079813)
        Color(4293874454)
        paletteColor17 = Color(653218582)
        Color(4292430868)
        Color(4289346320)
        Color(4286787084)
        Color(4284752649)
        salmon50 = Color(4294833392)
        Color(4294499794)
        Color(4294299068)
        Color(4293965469)
        Color(4293765258)
        Color(4293497453)
        Color(4292117859)
        Color(4289030221)
        Color(4286599228)
        Color(4284628270)
        Color(4294637288)
        Color(4294963132)
        Color(4294961052)
        Color(4294958190)
        Color(4294956370)
        Color(4294953767)
        Color(4293441827)
        Color(4290088988)
        Color(4287393813)
        Color(4285224208)
        Color(4294571501)
        Color(4293713862)
        Color(4293054635)
        Color(4292196996)
        Color(4291669357)
        Color(4290877512)
        Color(4289759810)
        Color(4287196211)
        Color(4285158440)
        Color(4283514910)
        Color(4294109159)
        Color(4292261556)
        Color(4291007120)
        Color(4289159261)
        Color(4288037181)
        maroon500 = Color(4286321165)
        Color(4285599756)
        Color(4283960585)
        Color(4282649095)
        Color(4281600005)
        grey50 = Color(4293585642)
        grey100 = Color(4290690750)
        Color(4288585374)
        Color(4285690482)
        grey400 = Color(4283914071)
        Color(4281150765)
        Color(4280887593)
        Color(4280295456)
        Color(4279834905)
        Color(4279440147)
        Color(4292072403)
        greyEFEFEF = Color(4293914607)
        greyE6E6E6 = Color(4293322470)
        Color(2159063216)
        greyB0B0B0 = Color(4289769648)
        Color(4287269514)
        Color(1082821258)
        Color(4283716692)
        Color(4281545523)
        Color(4278190080)
        Color(2130706432)
        white = Color(4294967295)
        translucentWhite = Color(4026531839)
        greyFDFDFD = Color(4294835709)
        Color(4294440951)
        Color(4293783021)
        Color(4292335575)
        greyB7B7B7 = Color(4290230199)
        green50 = Color(4293655022)
        Color(4290834124)
        Color(4288865715)
        Color(4286044560)
        Color(4284338810)
        Color(4281648985)
        Color(4281316689)
        Color(4280651071)
        Color(4280118577)
        Color(4279653413)
        Color(4293391858)
        Color(4290109398)
        Color(4287746243)
        Color(4284398247)
        Color(4282363286)
        Color(4279212156)
        Color(4279143025)
        Color(4278938712)
        Color(4278735940)
        Color(4278599732)
        Color(4293325567)
        Color(4289779455)
        Color(4287283967)
        Color(4283737855)
        Color(4281570815)
        // Values held in locals rather than fields leave this class only through the Colors
        // objects built at the end of the block.
        val linkColor = Color(4278221567)
        Color(4278218728)
        Color(4278212533)
        Color(4278207372)
        Color(4278203243)
        Color(4292665069)
        Color(4291939318)
        Color(4290491122)
        Color(4288450540)
        Color(4287199721)
        Color(4285225187)
        Color(4284567759)
        Color(4283186849)
        Color(4282069117)
        Color(4281148767)
        Color(4294764519)
        Color(4294358710)
        Color(4294087314)
        Color(4293681505)
        Color(4293411394)
        Color(4293006099)
        Color(4291694865)
        Color(4288679181)
        Color(4286319114)
        Color(4284418056)
        val surfaceColor = Color(4292665069)
        Color(4290362588)
        Color(4287994826)
        Color(4285692345)
        Color(4283390119)
        val activeColor = Color(4282600334)
        Color(4281810549)
        Color(4281020508)
        val blackLabelColor = Color(4280296259)
        Color(4279506474)
        Color(4294966759)
        Color(4294965700)
        Color(4294964637)
        Color(4294963574)
        Color(4294962776)
        Color(4294961979)
        Color(4294826037)
        Color(4294688813)
        Color(4294551589)
        yellow900 = Color(4294278935)
        Color(4293782012)
        Color(4293057021)
        Color(4291606781)
        Color(4290156542)
        Color(4288771838)
        Color(4287321599)
        violet600 = Color(4286401765)
        Color(4285482188)
        Color(4284562354)
        Color(4283642777)
        val textFieldBackground = Color(4294507260)
        Color(4294047225)
        Color(4293060848)
        val deActiveColor = Color(4291548641)
        Color(4287931320)
        val bodyColor = Color(4284773515)
        Color(4282865001)
        val titleColor = Color(4281549141)
        Color(4280166715)
        Color(4279179050)
        Color(4293983732)
        Color(4292672743)
        val successColor = Color(4280468830)
        Color(4279599165)
        Color(4279522093)
        red50 = Color(4294898418)
        Color(4294894306)
        val errorTone = Color(4293870660)
        Color(4290321436)
        Color(4286520605)
        // Several roles share one value, so changing that value moves all of them. activeColor
        // feeds borderActive, primary, indicatorColor and navbarItemColor. deActiveColor feeds
        // borderDeActive, hint and buttonBackgroundDeActiveColor. errorTone feeds borderError and
        // errorColor. textFieldBackground feeds textFieldBackgroundColor and
        // navbarBackgroundColor. white feeds whiteLabel and bottomSheetBackgroundColor. All 19
        // arguments are positional colours, so a swap compiles silently; keep them in the Colors
        // constructor's order.
        val errorColor = errorTone
        // These locals only rename values already built, so every slot that shares a source gets
        // the very same Color.
        val primaryColor = activeColor
        val hintColor = deActiveColor
        val indicatorColor = activeColor
        val buttonBackgroundDeActiveColor = deActiveColor
        val navbarBackgroundColor = textFieldBackground
        val navbarItemColor = activeColor
        val bottomSheetBackgroundColor = white
        // Slots in order: 1 deActiveColor, 2 activeColor, 3 errorTone, 4 errorColor, 5
        // successColor, 6 primaryColor, 7 titleColor, 8 bodyColor, 9 hintColor, 10 white, 11
        // blackLabelColor, 12 linkColor, 13 textFieldBackground, 14 indicatorColor, 15
        // buttonBackgroundDeActiveColor, 16 navbarBackgroundColor, 17 navbarItemColor, 18
        // bottomSheetBackgroundColor, 19 surfaceColor.
        paletteScheme = Colors(deActiveColor, activeColor, errorTone, errorColor,
                successColor, primaryColor, titleColor, bodyColor, hintColor,
                white, blackLabelColor, linkColor, textFieldBackground, indicatorColor,
                buttonBackgroundDeActiveColor, navbarBackgroundColor,
                navbarItemColor, bottomSheetBackgroundColor, surfaceColor)
    }
}
