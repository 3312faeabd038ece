/*
 * Builds the app's color constants once, during static initialization of the class. It assembles
 * them into paletteScheme, a Colors instance in which several roles share one value. paletteLocal
 * wraps a SingletonSupplier created with 8, and ErrorTextContent reads its blackLabel color from
 * it. The inline-initialized fields at the top are set first. The static block then assigns the
 * remaining finals and local tones in textual order, so every tone is assigned before the Colors
 * constructor that consumes it.
 */
package com.teldavia.ui.theme;

import androidx.compose.runtime.y_2;
import androidx.compose.ui.graphics.e0_2;

import com.teldavia.ui.compose.SingletonSupplier;

/**
 * 앱 색상 팔레트, 기본 색상 구성(paletteScheme)과 이를 제공하는 로컬(paletteLocal).
 */
public abstract class AppPalette {
    /**
     * These six are computed in their declarations, which run before the static block below.
     */
    public static final long purple80 = e0_2.e(4291869951L);
    public static final long purpleGrey80 = e0_2.e(4291609308L);
    public static final long pink80 = e0_2.e(4293900488L);
    public static final long purple40 = e0_2.e(4284895396L);
    public static final long purpleGrey40 = e0_2.e(4284636017L);
    public static final long pink40 = e0_2.e(4286403168L);
    /**
     * Declared without a value; Java requires each of these finals to be assigned exactly once in
     * the static block, or the class does not compile.
     */
    public static final long brandRed;
    public static final long brandDarkRed;
    public static final long orange300;
    public static final long salmon50;
    public static final long maroon500;
    public static final long grey50;
    public static final long grey100;
    public static final long grey400;
    public static final long greyEFEFEF;
    public static final long greyE6E6E6;
    public static final long greyB0B0B0;
    public static final long white;
    public static final long translucentWhite;
    public static final long greyFDFDFD;
    public static final long greyB7B7B7;
    public static final long green50;
    public static final long yellow900;
    public static final long violet600;
    public static final long red50;
    /**
     * Set in the static block from a SingletonSupplier built with argument 8. ErrorTextContent
     * reads it through composerImpl.k to obtain a Colors value.
     */
    public static final y_2 paletteLocal;
    /**
     * Assigned last in the static block, after every tone it uses has been computed.
     */
    public static final Colors paletteScheme;

    static {
        e0_2.e(4294907716L);
        e0_2.e(4287106639L);
        // Each named field and local below takes the result of one e0_2.e call on a literal, in
        // the order written.
        brandRed = e0_2.e(4293663780L);
        brandDarkRed = e0_2.e(4286976020L);
        e0_2.e(4294831848L);
        e0_2.e(4294625975L);
        e0_2.e(4294488212L);
        orange300 = e0_2.e(4294216803L);
        e0_2.e(4294079813L);
        e0_2.e(4293874454L);
        e0_2.c(653218582);
        e0_2.e(4292430868L);
        e0_2.e(4289346320L);
        e0_2.e(4286787084L);
        e0_2.e(4284752649L);
        salmon50 = e0_2.e(4294833392L);
        e0_2.e(4294499794L);
        e0_2.e(4294299068L);
        e0_2.e(4293965469L);
        e0_2.e(4293765258L);
        e0_2.e(4293497453L);
        e0_2.e(4292117859L);
        e0_2.e(4289030221L);
        e0_2.e(4286599228L);
        e0_2.e(4284628270L);
        e0_2.e(4294637288L);
        e0_2.e(4294963132L);
        e0_2.e(4294961052L);
        e0_2.e(4294958190L);
        e0_2.e(4294956370L);
        e0_2.e(4294953767L);
        e0_2.e(4293441827L);
        e0_2.e(4290088988L);
        e0_2.e(4287393813L);
        e0_2.e(4285224208L);
        e0_2.e(4294571501L);
        e0_2.e(4293713862L);
        e0_2.e(4293054635L);
        e0_2.e(4292196996L);
        e0_2.e(4291669357L);
        e0_2.e(4290877512L);
        e0_2.e(4289759810L);
        e0_2.e(4287196211L);
        e0_2.e(4285158440L);
        e0_2.e(4283514910L);
        e0_2.e(4294109159L);
        e0_2.e(4292261556L);
        e0_2.e(4291007120L);
        e0_2.e(4289159261L);
        e0_2.e(4288037181L);
        maroon500 = e0_2.e(4286321165L);
        e0_2.e(4285599756L);
        e0_2.e(4283960585L);
        e0_2.e(4282649095L);
        e0_2.e(4281600005L);
        grey50 = e0_2.e(4293585642L);
        grey100 = e0_2.e(4290690750L);
        e0_2.e(4288585374L);
        e0_2.e(4285690482L);
        grey400 = e0_2.e(4283914071L);
        e0_2.e(4281150765L);
        e0_2.e(4280887593L);
        e0_2.e(4280295456L);
        e0_2.e(4279834905L);
        e0_2.e(4279440147L);
        e0_2.e(4292072403L);
        greyEFEFEF = e0_2.e(4293914607L);
        greyE6E6E6 = e0_2.e(4293322470L);
        e0_2.e(2159063216L);
        greyB0B0B0 = e0_2.e(4289769648L);
        e0_2.e(4287269514L);
        e0_2.c(1082821258);
        e0_2.e(4283716692L);
        e0_2.e(4281545523L);
        e0_2.e(4278190080L);
        e0_2.c(2130706432);
        white = e0_2.e(4294967295L);
        translucentWhite = e0_2.e(4026531839L);
        greyFDFDFD = e0_2.e(4294835709L);
        e0_2.e(4294440951L);
        e0_2.e(4293783021L);
        e0_2.e(4292335575L);
        greyB7B7B7 = e0_2.e(4290230199L);
        green50 = e0_2.e(4293655022L);
        e0_2.e(4290834124L);
        e0_2.e(4288865715L);
        e0_2.e(4286044560L);
        e0_2.e(4284338810L);
        e0_2.e(4281648985L);
        e0_2.e(4281316689L);
        e0_2.e(4280651071L);
        e0_2.e(4280118577L);
        e0_2.e(4279653413L);
        e0_2.e(4293391858L);
        e0_2.e(4290109398L);
        e0_2.e(4287746243L);
        e0_2.e(4284398247L);
        e0_2.e(4282363286L);
        e0_2.e(4279212156L);
        e0_2.e(4279143025L);
        e0_2.e(4278938712L);
        e0_2.e(4278735940L);
        e0_2.e(4278599732L);
        e0_2.e(4293325567L);
        e0_2.e(4289779455L);
        e0_2.e(4287283967L);
        e0_2.e(4283737855L);
        e0_2.e(4281570815L);
        // linkColor becomes the link role of paletteScheme.
        long linkColor = e0_2.e(4278221567L);
        e0_2.e(4278218728L);
        e0_2.e(4278212533L);
        e0_2.e(4278207372L);
        e0_2.e(4278203243L);
        e0_2.e(4292665069L);
        e0_2.e(4291939318L);
        e0_2.e(4290491122L);
        e0_2.e(4288450540L);
        e0_2.e(4287199721L);
        e0_2.e(4285225187L);
        e0_2.e(4284567759L);
        e0_2.e(4283186849L);
        e0_2.e(4282069117L);
        e0_2.e(4281148767L);
        e0_2.e(4294764519L);
        e0_2.e(4294358710L);
        e0_2.e(4294087314L);
        e0_2.e(4293681505L);
        e0_2.e(4293411394L);
        e0_2.e(4293006099L);
        e0_2.e(4291694865L);
        e0_2.e(4288679181L);
        e0_2.e(4286319114L);
        e0_2.e(4284418056L);
        // surfaceColor is passed as the last Colors argument and becomes the surfaceColor role.
        long surfaceColor = e0_2.e(4292665069L);
        e0_2.e(4290362588L);
        e0_2.e(4287994826L);
        e0_2.e(4285692345L);
        e0_2.e(4283390119L);
        // activeColor fills four roles in paletteScheme: borderActive, primary, indicatorColor and
        // navbarItemColor.
        long activeColor = e0_2.e(4282600334L);
        e0_2.e(4281810549L);
        e0_2.e(4281020508L);
        // blackLabelColor becomes the blackLabel role, the color ErrorTextContent draws its text
        // with.
        long blackLabelColor = e0_2.e(4280296259L);
        e0_2.e(4279506474L);
        e0_2.e(4294966759L);
        e0_2.e(4294965700L);
        e0_2.e(4294964637L);
        e0_2.e(4294963574L);
        e0_2.e(4294962776L);
        e0_2.e(4294961979L);
        e0_2.e(4294826037L);
        e0_2.e(4294688813L);
        e0_2.e(4294551589L);
        yellow900 = e0_2.e(4294278935L);
        e0_2.e(4293782012L);
        e0_2.e(4293057021L);
        e0_2.e(4291606781L);
        e0_2.e(4290156542L);
        e0_2.e(4288771838L);
        e0_2.e(4287321599L);
        violet600 = e0_2.e(4286401765L);
        e0_2.e(4285482188L);
        e0_2.e(4284562354L);
        e0_2.e(4283642777L);
        // textFieldBackground fills two roles: textFieldBackgroundColor and navbarBackgroundColor.
        long textFieldBackground = e0_2.e(4294507260L);
        e0_2.e(4294047225L);
        e0_2.e(4293060848L);
        // deActiveColor fills three roles: borderDeActive, hint and buttonBackgroundDeActiveColor.
        long deActiveColor = e0_2.e(4291548641L);
        e0_2.e(4287931320L);
        long bodyColor = e0_2.e(4284773515L);
        e0_2.e(4282865001L);
        long titleColor = e0_2.e(4281549141L);
        e0_2.e(4280166715L);
        e0_2.e(4279179050L);
        e0_2.e(4293983732L);
        e0_2.e(4292672743L);
        long successColor = e0_2.e(4280468830L);
        e0_2.e(4279599165L);
        e0_2.e(4279522093L);
        red50 = e0_2.e(4294898418L);
        e0_2.e(4294894306L);
        // errorTone fills two roles: borderError and errorColor.
        long errorTone = e0_2.e(4293870660L);
        e0_2.e(4290321436L);
        e0_2.e(4286520605L);
        // paletteLocal is set from this supplier before paletteScheme is assigned.
        SingletonSupplier supplier = new SingletonSupplier(8);
        paletteLocal = new y_2(supplier);
        // These role locals are declared without values and assigned inside the constructor
        // argument list below.
        long errorColor;
        long primaryColor;
        long hintColor;
        long indicatorColor;
        long buttonBackgroundDeActiveColor;
        long navbarBackgroundColor;
        long navbarItemColor;
        long bottomSheetBackgroundColor;
        // Java evaluates arguments left to right, so errorColor = errorTone is assigned while the
        // fourth argument is evaluated. Later aliases such as indicatorColor = activeColor are
        // likewise set during the call. The order must match the Colors constructor exactly. All
        // nineteen parameters are long, so swapping two still compiles but moves colors between
        // roles.
        paletteScheme = new Colors(deActiveColor, activeColor, errorTone, errorColor = errorTone,
                successColor, primaryColor = activeColor, titleColor, bodyColor, hintColor = deActiveColor,
                white, blackLabelColor, linkColor, textFieldBackground, indicatorColor = activeColor,
                buttonBackgroundDeActiveColor = deActiveColor, navbarBackgroundColor = textFieldBackground,
                navbarItemColor = activeColor, bottomSheetBackgroundColor = white, surfaceColor);
        new Colors(deActiveColor, activeColor, errorTone, errorColor, successColor, primaryColor,
                titleColor, bodyColor, hintColor, white, blackLabelColor, linkColor, textFieldBackground,
                indicatorColor, buttonBackgroundDeActiveColor, navbarBackgroundColor, navbarItemColor,
                bottomSheetBackgroundColor, surfaceColor);
    }
}
