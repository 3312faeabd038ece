/*
 * Builds three typography tables for a Compose theme and hands out the base one through a
 * composition local. The init block creates twelve TextStyles sets of eleven styles each, from
 * xDefault to accessibility2. All of them use the family from RobotoCondensedFonts and differ only
 * in their sizes and in headline's Bold weight. These sets go into typography by position, and
 * smallTypography and largeTypography are then derived set by set through shrink and enlarge,
 * which divide every size by 1.2 or multiply it by 1.3 via shrinkStyle and enlargeStyle. Some of
 * those inputs are read back from typography, so it has to be assigned first. Composables read the
 * provided table through current.
 */
package com.teldavia.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Has only static members, and the class is abstract so it is not instantiated directly. Three
 * typography tables are exposed: the base one, one divided by 1.2 and one multiplied by 1.3.
 */
object AppTypography {

    // Scales font size and line height up by 1.3.
    @JvmStatic
    fun enlargeStyle(style: TextStyle): TextStyle {
        // The value scaled as the font size comes from the span style's font size. The line height
        // comes from the paragraph style's line height.
        val it = style.fontSize
        // Only the number is scaled; the unit type passes through unchanged. For example, a font
        // size of 14 becomes 14 * 1.3f, about 18.2. Nothing in this method rounds the result.
        val fontSize = it * 1.3f
        // Line height gets the same factor as font size, so the ratio between them survives. Body
        // at 14 over 19 becomes about 18.2 over 24.7, and the gap between the two widens from 5 to
        // about 6.5. Compose's TextUnit arithmetic throws for an Unspecified unit instead of
        // scaling it, so a style passed in without an explicit font size or line height fails
        // here. Every style built in init sets both.
        val it2 = style.lineHeight
        // Only the scaled font size and line height come from this method; every other attribute
        // is kept, as in shrinkStyle.
        return style.copy(fontSize = fontSize, lineHeight = it2 * 1.3f)
    }

    // Scales font size and line height down by 1.2.
    @JvmStatic
    fun shrinkStyle(style: TextStyle): TextStyle {
        // Only the font size and, below, the line height are read. Weight, family and every other
        // attribute reach the result untouched through copy, the same way as in enlargeStyle.
        val it = style.fontSize
        // Shrinking is not the inverse of enlarging: 1.3 / 1.2 is about 1.083, so a style put
        // through both ends up about 8% larger than it started. For example, 14 / 1.2f is about
        // 11.67, and a line height of 19 becomes about 15.83. The divisor is a constant, so it can
        // never be zero.
        val fontSize = it / 1.2f
        // The line height is divided by the same 1.2f, which keeps its ratio to the font size. For
        // titleLarge in xDefault, 31 over 38 becomes about 25.83 over 31.67, a ratio of about 1.23
        // in both cases. As with the font size, an Unspecified line height cannot go through this
        // division.
        val it2 = style.lineHeight
        // TextStyle is immutable and copy builds a new instance, so the style passed in is not
        // altered. That is what lets init hand the same base sets first to shrink and then to
        // enlarge, and still have both results derived from the base values.
        return style.copy(fontSize = fontSize, lineHeight = it2 / 1.2f)
    }

    /**
     * Initialisers run in source order, so this field is set before the init block below.
     * While this line runs, typography, smallTypography and largeTypography are still unset.
     */
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { typography }

    /** localTypography under the name its callers read. */
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = localTypography

    /** The typography table provided for localTypography. */
    val current: Typography
        /**
         * The getter only reads a composition local, which is why it can be marked read-only and
         * used from composable code and from other read-only composable functions. It returns the
         * value from the nearest provider of localTypography. When nothing is provided, it returns
         * the local's default, which is typography.
         */
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
    @JvmField
    val typography: Typography
    /**
     * The same twelve slots as typography, with each set run through shrink, so every font size
     * and line height is the base value divided by 1.2f. It is assigned only after typography,
     * because three of its inputs are read from typography.
     */
    @JvmField
    val smallTypography: Typography
    /**
     * The same twelve slots again, with every size multiplied by 1.3f through enlarge. Its sets
     * come from the base sets and never from smallTypography, so the two derived tables do not
     * depend on each other, and a change to shrinkStyle never reaches this one.
     */
    @JvmField
    val largeTypography: Typography

    /**
     * Runs once, when the object is first initialised, after the property initialisers declared
     * above it. It builds the styles set by set, from xDefault up to accessibility2, and then
     * assigns typography, smallTypography and largeTypography in that order. Each of the three
     * vals has to be assigned exactly once in this block, or the object does not compile.
     */
    init {
        // All 132 styles, twelve sets of eleven, take their font family from this one property.
        // The property is read again for each style instead of reusing this local, so switching
        // the family means changing every one of those reads.
        val family = RobotoCondensedFonts.robotoCondensed
        // The companion is read once and shared by every style. Each style's weight comes from
        // either Normal or Bold.
        val fontWeights = FontWeight.Companion
        // Normal is the weight of ten of the eleven styles in every set. Headline is the only
        // style given Bold.
        val weight = fontWeights.Normal
        // All sizes are in sp, which Compose scales by the user's font scale when it converts them
        // to pixels. That scaling comes on top of the 1.2 and 1.3 factors applied to build the
        // derived tables.
        val fontSize = 31.sp
        // Across all twelve sets, line height divided by font size stays between about 1.17 and
        // about 1.38. The low end is 60 over 70 in accessibility2's titleLarge, and the high end
        // is 13 over 18 in xDefault's callOut.
        val lineHeight = 38.sp
        // Every style below follows this pattern. Only family, weight, font size and line height
        // vary; the other arguments are always 0L, 0, 0 and 16646105. In every style the line
        // height is larger than the font size, here 38 against 31.
        val titleLarge = TextStyle(fontSize = fontSize, fontWeight = weight, fontFamily = family, lineHeight = lineHeight)
        val family1 = RobotoCondensedFonts.robotoCondensed
        val weight1 = fontWeights.Normal
        // title1 sits 6 below titleLarge in this set, 25 against 31. The gap narrows in the larger
        // sets, down to 2 in accessibility2, where the two are 58 and 60.
        val fontSize1 = 25.sp
        val lineHeight1 = 31.sp
        val title1 = TextStyle(fontSize = fontSize1, fontWeight = weight1, fontFamily = family1, lineHeight = lineHeight1)
        val family2 = RobotoCondensedFonts.robotoCondensed
        val weight2 = fontWeights.Normal
        // title2 at 19 over 23 is one of the tightest styles in this set, with a ratio of about
        // 1.21. title3 just below it, at 17 over 22, has a ratio of about 1.29.
        val fontSize2 = 19.sp
        val lineHeight2 = 23.sp
        val title2 = TextStyle(fontSize = fontSize2, fontWeight = weight2, fontFamily = family2, lineHeight = lineHeight2)
        val family3 = RobotoCondensedFonts.robotoCondensed
        val weight3 = fontWeights.Normal
        val fontSize3 = 17.sp
        val lineHeight3 = 22.sp
        val title3 = TextStyle(fontSize = fontSize3, fontWeight = weight3, fontFamily = family3, lineHeight = lineHeight3)
        val family4 = RobotoCondensedFonts.robotoCondensed
        // Bold is the only value that sets headline apart from body. shrinkStyle and enlargeStyle
        // copy the weight through unchanged, so headline stays bold in the small and large tables
        // as well.
        val weight4 = fontWeights.Bold
        val fontSize4 = 14.sp
        val lineHeight4 = 19.sp
        // Headline is the only bold style in each set. In all twelve sets it shares its font size
        // and line height with body, here 14 over 19, so the two differ only in weight.
        val headline = TextStyle(fontSize = fontSize4, fontWeight = weight4, fontFamily = family4, lineHeight = lineHeight4)
        val family5 = RobotoCondensedFonts.robotoCondensed
        val weight5 = fontWeights.Normal
        // Body starts at 14 in this set and reaches 53 in accessibility2. Enlarge turns this 14
        // into about 18.2, which is still below xLarge's base body of 19, so the large table's
        // xDefault does not reach xLarge's base size.
        val fontSize5 = 14.sp
        val lineHeight5 = 19.sp
        val body = TextStyle(fontSize = fontSize5, fontWeight = weight5, fontFamily = family5, lineHeight = lineHeight5)
        val family6 = RobotoCondensedFonts.robotoCondensed
        val weight6 = fontWeights.Normal
        // callOut is one below body here, 13 against 14, and it keeps that step of one through
        // xLarge3. In the later sets the step varies between one and three.
        val fontSize6 = 13.sp
        val lineHeight6 = 18.sp
        val callOut = TextStyle(fontSize = fontSize6, fontWeight = weight6, fontFamily = family6, lineHeight = lineHeight6)
        val family7 = RobotoCondensedFonts.robotoCondensed
        val weight7 = fontWeights.Normal
        val fontSize7 = 12.sp
        val lineHeight7 = 16.sp
        val subhead = TextStyle(fontSize = fontSize7, fontWeight = weight7, fontFamily = family7, lineHeight = lineHeight7)
        val family8 = RobotoCondensedFonts.robotoCondensed
        val weight8 = fontWeights.Normal
        val fontSize8 = 12.sp
        val lineHeight8 = 16.sp
        val footnote = TextStyle(fontSize = fontSize8, fontWeight = weight8, fontFamily = family8, lineHeight = lineHeight8)
        val family9 = RobotoCondensedFonts.robotoCondensed
        val weight9 = fontWeights.Normal
        // Both captions here are 11 over 13, which is the smallest font size in the base table.
        // caption2 keeps that size in the first four sets and caption1 in the first three.
        val fontSize9 = 11.sp
        val lineHeight9 = 13.sp
        // In this set caption1 and caption2 are identical, 11 over 13, just as subhead and
        // footnote are both 12 over 16.
        val caption12 = TextStyle(fontSize = fontSize9, fontWeight = weight9, fontFamily = family9, lineHeight = lineHeight9)
        val family10 = RobotoCondensedFonts.robotoCondensed
        val weight10 = fontWeights.Normal
        val fontSize10 = 11.sp
        val lineHeight10 = 13.sp
        val caption23 = TextStyle(fontSize = fontSize10, fontWeight = weight10, fontFamily = family10, lineHeight = lineHeight10)
        // TextStyles takes eleven styles of one type by position: titleLarge, title1, title2,
        // title3, headline, body, callOut, subhead, footnote, caption1, caption2. That is the
        // order shrink and enlarge read them back in. Swapping two arguments compiles and silently
        // relabels them.
        val xDefault = TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption12, caption23)
        val family11 = RobotoCondensedFonts.robotoCondensed
        val weight11 = fontWeights.Normal
        // titleLarge rises by one per set through the first four sets (31, 32, 33, 34), then by
        // two through the xLarge sets (36, 38, 40), and then by four for the remaining sets (44,
        // 48, 52, 56, 60).
        val fontSize11 = 32.sp
        val lineHeight11 = 39.sp
        val titleLarge1 = TextStyle(fontSize = fontSize11, fontWeight = weight11, fontFamily = family11, lineHeight = lineHeight11)
        val family13 = RobotoCondensedFonts.robotoCondensed
        val weight12 = fontWeights.Normal
        val fontSize12 = 26.sp
        val lineHeight12 = 32.sp
        val title11 = TextStyle(fontSize = fontSize12, fontWeight = weight12, fontFamily = family13, lineHeight = lineHeight12)
        val family14 = RobotoCondensedFonts.robotoCondensed
        val weight13 = fontWeights.Normal
        val fontSize13 = 20.sp
        val lineHeight13 = 24.sp
        val title21 = TextStyle(fontSize = fontSize13, fontWeight = weight13, fontFamily = family14, lineHeight = lineHeight13)
        val family15 = RobotoCondensedFonts.robotoCondensed
        val weight14 = fontWeights.Normal
        val fontSize14 = 18.sp
        val lineHeight14 = 23.sp
        val title31 = TextStyle(fontSize = fontSize14, fontWeight = weight14, fontFamily = family15, lineHeight = lineHeight14)
        val family16 = RobotoCondensedFonts.robotoCondensed
        val weight15 = fontWeights.Bold
        val fontSize15 = 15.sp
        val lineHeight15 = 20.sp
        val headline1 = TextStyle(fontSize = fontSize15, fontWeight = weight15, fontFamily = family16, lineHeight = lineHeight15)
        val family17 = RobotoCondensedFonts.robotoCondensed
        val weight16 = fontWeights.Normal
        val fontSize16 = 15.sp
        val lineHeight16 = 20.sp
        val body1 = TextStyle(fontSize = fontSize16, fontWeight = weight16, fontFamily = family17, lineHeight = lineHeight16)
        val family18 = RobotoCondensedFonts.robotoCondensed
        val weight17 = fontWeights.Normal
        // callOut here takes 14 over 19, the pair that body and headline had in xDefault. Compared
        // with xDefault, every style from titleLarge through subhead moves up by one in this set,
        // while footnote and both captions stay put.
        val fontSize17 = 14.sp
        val lineHeight17 = 19.sp
        val callOut1 = TextStyle(fontSize = fontSize17, fontWeight = weight17, fontFamily = family18, lineHeight = lineHeight17)
        val family19 = RobotoCondensedFonts.robotoCondensed
        val weight18 = fontWeights.Normal
        val fontSize18 = 13.sp
        val lineHeight18 = 18.sp
        val subhead1 = TextStyle(fontSize = fontSize18, fontWeight = weight18, fontFamily = family19, lineHeight = lineHeight18)
        val family20 = RobotoCondensedFonts.robotoCondensed
        val weight19 = fontWeights.Normal
        // footnote stays at 12 over 16 in xDefault, xSmall and medium. It first moves in large, to
        // 13 over 18.
        val fontSize19 = 12.sp
        val lineHeight19 = 16.sp
        val footnote1 = TextStyle(fontSize = fontSize19, fontWeight = weight19, fontFamily = family20, lineHeight = lineHeight19)
        val family21 = RobotoCondensedFonts.robotoCondensed
        val weight20 = fontWeights.Normal
        val fontSize20 = 11.sp
        val lineHeight20 = 13.sp
        val caption13 = TextStyle(fontSize = fontSize20, fontWeight = weight20, fontFamily = family21, lineHeight = lineHeight20)
        val family22 = RobotoCondensedFonts.robotoCondensed
        val weight21 = fontWeights.Normal
        val fontSize21 = 11.sp
        val lineHeight21 = 13.sp
        val caption24 = TextStyle(fontSize = fontSize21, fontWeight = weight21, fontFamily = family22, lineHeight = lineHeight21)
        // Every size in xSmall is at or above xDefault's. For example, body is 15 over 20 here
        // against 14 over 19 there, and caption1 and caption2 stay at 11 over 13.
        val xSmall = TextStyles(titleLarge1, title11, title21, title31, headline1, body1, callOut1, subhead1, footnote1, caption13, caption24)
        val family23 = RobotoCondensedFonts.robotoCondensed
        val weight22 = fontWeights.Normal
        // medium repeats xSmall's step: titleLarge through subhead each rise by one, here 32 to 33
        // for titleLarge, while footnote and the captions keep their sizes.
        val fontSize22 = 33.sp
        val lineHeight22 = 40.sp
        val titleLarge2 = TextStyle(fontSize = fontSize22, fontWeight = weight22, fontFamily = family23, lineHeight = lineHeight22)
        val family25 = RobotoCondensedFonts.robotoCondensed
        val weight23 = fontWeights.Normal
        val fontSize23 = 27.sp
        val lineHeight23 = 33.sp
        val title12 = TextStyle(fontSize = fontSize23, fontWeight = weight23, fontFamily = family25, lineHeight = lineHeight23)
        val family26 = RobotoCondensedFonts.robotoCondensed
        val weight24 = fontWeights.Normal
        // title2's line height jumps here from 24 to 28 while its font size only rises from 20 to
        // 21, so its ratio goes from 1.2 to about 1.33. large keeps the 28 with a font size of 22.
        val fontSize24 = 21.sp
        val lineHeight24 = 28.sp
        val title22 = TextStyle(fontSize = fontSize24, fontWeight = weight24, fontFamily = family26, lineHeight = lineHeight24)
        val family27 = RobotoCondensedFonts.robotoCondensed
        val weight25 = fontWeights.Normal
        val fontSize25 = 19.sp
        val lineHeight25 = 24.sp
        val title32 = TextStyle(fontSize = fontSize25, fontWeight = weight25, fontFamily = family27, lineHeight = lineHeight25)
        val family28 = RobotoCondensedFonts.robotoCondensed
        val weight26 = fontWeights.Bold
        val fontSize26 = 16.sp
        val lineHeight26 = 21.sp
        val headline2 = TextStyle(fontSize = fontSize26, fontWeight = weight26, fontFamily = family28, lineHeight = lineHeight26)
        val family29 = RobotoCondensedFonts.robotoCondensed
        val weight27 = fontWeights.Normal
        val fontSize27 = 16.sp
        val lineHeight27 = 21.sp
        val body2 = TextStyle(fontSize = fontSize27, fontWeight = weight27, fontFamily = family29, lineHeight = lineHeight27)
        val family30 = RobotoCondensedFonts.robotoCondensed
        val weight28 = fontWeights.Normal
        val fontSize28 = 15.sp
        val lineHeight28 = 20.sp
        val callOut2 = TextStyle(fontSize = fontSize28, fontWeight = weight28, fontFamily = family30, lineHeight = lineHeight28)
        val family31 = RobotoCondensedFonts.robotoCondensed
        val weight29 = fontWeights.Normal
        val fontSize29 = 14.sp
        val lineHeight29 = 19.sp
        val subhead2 = TextStyle(fontSize = fontSize29, fontWeight = weight29, fontFamily = family31, lineHeight = lineHeight29)
        val family32 = RobotoCondensedFonts.robotoCondensed
        val weight30 = fontWeights.Normal
        val fontSize30 = 12.sp
        val lineHeight30 = 16.sp
        val footnote2 = TextStyle(fontSize = fontSize30, fontWeight = weight30, fontFamily = family32, lineHeight = lineHeight30)
        val family33 = RobotoCondensedFonts.robotoCondensed
        val weight31 = fontWeights.Normal
        val fontSize31 = 11.sp
        val lineHeight31 = 13.sp
        val caption14 = TextStyle(fontSize = fontSize31, fontWeight = weight31, fontFamily = family33, lineHeight = lineHeight31)
        val family34 = RobotoCondensedFonts.robotoCondensed
        val weight32 = fontWeights.Normal
        val fontSize32 = 11.sp
        val lineHeight32 = 13.sp
        val caption25 = TextStyle(fontSize = fontSize32, fontWeight = weight32, fontFamily = family34, lineHeight = lineHeight32)
        // In medium, body is 16 over 21, and both captions are still 11 over 13. The first four
        // sets share those caption sizes.
        val medium = TextStyles(titleLarge2, title12, title22, title32, headline2, body2, callOut2, subhead2, footnote2, caption14, caption25)
        val family35 = RobotoCondensedFonts.robotoCondensed
        val weight33 = fontWeights.Normal
        // large again raises titleLarge through subhead by one, 33 to 34 for titleLarge. It is
        // also the first set where footnote and caption1 grow, footnote to 13 and caption1 to 12,
        // while caption2 stays at 11.
        val fontSize33 = 34.sp
        val lineHeight33 = 41.sp
        val titleLarge3 = TextStyle(fontSize = fontSize33, fontWeight = weight33, fontFamily = family35, lineHeight = lineHeight33)
        val family37 = RobotoCondensedFonts.robotoCondensed
        val weight34 = fontWeights.Normal
        val fontSize34 = 28.sp
        val lineHeight34 = 34.sp
        val title13 = TextStyle(fontSize = fontSize34, fontWeight = weight34, fontFamily = family37, lineHeight = lineHeight34)
        val family38 = RobotoCondensedFonts.robotoCondensed
        val weight35 = fontWeights.Normal
        val fontSize35 = 22.sp
        val lineHeight35 = 28.sp
        val title23 = TextStyle(fontSize = fontSize35, fontWeight = weight35, fontFamily = family38, lineHeight = lineHeight35)
        val family39 = RobotoCondensedFonts.robotoCondensed
        val weight36 = fontWeights.Normal
        val fontSize36 = 20.sp
        val lineHeight36 = 25.sp
        val title33 = TextStyle(fontSize = fontSize36, fontWeight = weight36, fontFamily = family39, lineHeight = lineHeight36)
        val family40 = RobotoCondensedFonts.robotoCondensed
        val weight37 = fontWeights.Bold
        val fontSize37 = 17.sp
        val lineHeight37 = 22.sp
        val headline3 = TextStyle(fontSize = fontSize37, fontWeight = weight37, fontFamily = family40, lineHeight = lineHeight37)
        val family41 = RobotoCondensedFonts.robotoCondensed
        val weight38 = fontWeights.Normal
        val fontSize38 = 17.sp
        val lineHeight38 = 22.sp
        val body3 = TextStyle(fontSize = fontSize38, fontWeight = weight38, fontFamily = family41, lineHeight = lineHeight38)
        val family42 = RobotoCondensedFonts.robotoCondensed
        val weight39 = fontWeights.Normal
        val fontSize39 = 16.sp
        val lineHeight39 = 21.sp
        val callOut3 = TextStyle(fontSize = fontSize39, fontWeight = weight39, fontFamily = family42, lineHeight = lineHeight39)
        val family43 = RobotoCondensedFonts.robotoCondensed
        val weight40 = fontWeights.Normal
        val fontSize40 = 15.sp
        val lineHeight40 = 20.sp
        val subhead3 = TextStyle(fontSize = fontSize40, fontWeight = weight40, fontFamily = family43, lineHeight = lineHeight40)
        val family44 = RobotoCondensedFonts.robotoCondensed
        val weight41 = fontWeights.Normal
        // footnote now has xDefault's callOut pair, 13 over 18, which gives the highest
        // line-height ratio in the base table, about 1.38.
        val fontSize41 = 13.sp
        val lineHeight41 = 18.sp
        val footnote3 = TextStyle(fontSize = fontSize41, fontWeight = weight41, fontFamily = family44, lineHeight = lineHeight41)
        val family45 = RobotoCondensedFonts.robotoCondensed
        val weight42 = fontWeights.Normal
        val fontSize42 = 12.sp
        val lineHeight42 = 16.sp
        val caption15 = TextStyle(fontSize = fontSize42, fontWeight = weight42, fontFamily = family45, lineHeight = lineHeight42)
        val family46 = RobotoCondensedFonts.robotoCondensed
        val weight43 = fontWeights.Normal
        val fontSize43 = 11.sp
        val lineHeight43 = 13.sp
        val caption26 = TextStyle(fontSize = fontSize43, fontWeight = weight43, fontFamily = family46, lineHeight = lineHeight43)
        // From large on, caption1 and caption2 differ: here they are 12 over 16 and 11 over 13.
        val large = TextStyles(titleLarge3, title13, title23, title33, headline3, body3, callOut3, subhead3, footnote3, caption15, caption26)
        val family47 = RobotoCondensedFonts.robotoCondensed
        val weight44 = fontWeights.Normal
        // xLarge raises each of its eleven font sizes by exactly two over large: 34 to 36 for
        // titleLarge, 17 to 19 for body and 11 to 13 for caption2.
        val fontSize44 = 36.sp
        val lineHeight44 = 43.sp
        val titleLarge4 = TextStyle(fontSize = fontSize44, fontWeight = weight44, fontFamily = family47, lineHeight = lineHeight44)
        val family49 = RobotoCondensedFonts.robotoCondensed
        val weight45 = fontWeights.Normal
        val fontSize45 = 30.sp
        val lineHeight45 = 36.sp
        val title14 = TextStyle(fontSize = fontSize45, fontWeight = weight45, fontFamily = family49, lineHeight = lineHeight45)
        val family50 = RobotoCondensedFonts.robotoCondensed
        val weight46 = fontWeights.Normal
        val fontSize46 = 24.sp
        val lineHeight46 = 30.sp
        val title24 = TextStyle(fontSize = fontSize46, fontWeight = weight46, fontFamily = family50, lineHeight = lineHeight46)
        val family51 = RobotoCondensedFonts.robotoCondensed
        val weight47 = fontWeights.Normal
        val fontSize47 = 22.sp
        val lineHeight47 = 28.sp
        val title34 = TextStyle(fontSize = fontSize47, fontWeight = weight47, fontFamily = family51, lineHeight = lineHeight47)
        val family52 = RobotoCondensedFonts.robotoCondensed
        val weight48 = fontWeights.Bold
        val fontSize48 = 19.sp
        val lineHeight48 = 24.sp
        val headline4 = TextStyle(fontSize = fontSize48, fontWeight = weight48, fontFamily = family52, lineHeight = lineHeight48)
        val family53 = RobotoCondensedFonts.robotoCondensed
        val weight49 = fontWeights.Normal
        val fontSize49 = 19.sp
        val lineHeight49 = 24.sp
        val body4 = TextStyle(fontSize = fontSize49, fontWeight = weight49, fontFamily = family53, lineHeight = lineHeight49)
        val family54 = RobotoCondensedFonts.robotoCondensed
        val weight50 = fontWeights.Normal
        val fontSize50 = 18.sp
        val lineHeight50 = 23.sp
        val callOut4 = TextStyle(fontSize = fontSize50, fontWeight = weight50, fontFamily = family54, lineHeight = lineHeight50)
        val family55 = RobotoCondensedFonts.robotoCondensed
        val weight51 = fontWeights.Normal
        val fontSize51 = 17.sp
        val lineHeight51 = 22.sp
        val subhead4 = TextStyle(fontSize = fontSize51, fontWeight = weight51, fontFamily = family55, lineHeight = lineHeight51)
        val family56 = RobotoCondensedFonts.robotoCondensed
        val weight52 = fontWeights.Normal
        val fontSize52 = 15.sp
        val lineHeight52 = 20.sp
        val footnote4 = TextStyle(fontSize = fontSize52, fontWeight = weight52, fontFamily = family56, lineHeight = lineHeight52)
        val family57 = RobotoCondensedFonts.robotoCondensed
        val weight53 = fontWeights.Normal
        // caption1 here is 14 over 19, the same pair as body and headline in xDefault.
        val fontSize53 = 14.sp
        val lineHeight53 = 19.sp
        val caption16 = TextStyle(fontSize = fontSize53, fontWeight = weight53, fontFamily = family57, lineHeight = lineHeight53)
        val family58 = RobotoCondensedFonts.robotoCondensed
        val weight54 = fontWeights.Normal
        val fontSize54 = 13.sp
        val lineHeight54 = 18.sp
        val caption27 = TextStyle(fontSize = fontSize54, fontWeight = weight54, fontFamily = family58, lineHeight = lineHeight54)
        // From xLarge on, the steps between sets widen. Body goes from 17 to 19, and both captions
        // rise above 11 for the first time, to 14 and 13.
        val xLarge = TextStyles(titleLarge4, title14, title24, title34, headline4, body4, callOut4, subhead4, footnote4, caption16, caption27)
        val family59 = RobotoCondensedFonts.robotoCondensed
        val weight55 = fontWeights.Normal
        // xLarge2 repeats that step: all eleven font sizes are exactly two above xLarge's, for
        // example 36 to 38 for titleLarge and 14 to 16 for caption1.
        val fontSize55 = 38.sp
        val lineHeight55 = 46.sp
        val titleLarge5 = TextStyle(fontSize = fontSize55, fontWeight = weight55, fontFamily = family59, lineHeight = lineHeight55)
        val family61 = RobotoCondensedFonts.robotoCondensed
        val weight56 = fontWeights.Normal
        val fontSize56 = 32.sp
        val lineHeight56 = 39.sp
        val title15 = TextStyle(fontSize = fontSize56, fontWeight = weight56, fontFamily = family61, lineHeight = lineHeight56)
        val family62 = RobotoCondensedFonts.robotoCondensed
        val weight57 = fontWeights.Normal
        val fontSize57 = 26.sp
        val lineHeight57 = 32.sp
        val title25 = TextStyle(fontSize = fontSize57, fontWeight = weight57, fontFamily = family62, lineHeight = lineHeight57)
        val family63 = RobotoCondensedFonts.robotoCondensed
        val weight58 = fontWeights.Normal
        val fontSize58 = 24.sp
        val lineHeight58 = 30.sp
        val title35 = TextStyle(fontSize = fontSize58, fontWeight = weight58, fontFamily = family63, lineHeight = lineHeight58)
        val family64 = RobotoCondensedFonts.robotoCondensed
        val weight59 = fontWeights.Bold
        val fontSize59 = 21.sp
        val lineHeight59 = 26.sp
        val headline5 = TextStyle(fontSize = fontSize59, fontWeight = weight59, fontFamily = family64, lineHeight = lineHeight59)
        val family65 = RobotoCondensedFonts.robotoCondensed
        val weight60 = fontWeights.Normal
        val fontSize60 = 21.sp
        val lineHeight60 = 26.sp
        val body5 = TextStyle(fontSize = fontSize60, fontWeight = weight60, fontFamily = family65, lineHeight = lineHeight60)
        val family66 = RobotoCondensedFonts.robotoCondensed
        val weight61 = fontWeights.Normal
        // callOut and subhead share a line height of 24 in this set, although their font sizes are
        // 20 and 19.
        val fontSize61 = 20.sp
        val lineHeight61 = 24.sp
        val callOut5 = TextStyle(fontSize = fontSize61, fontWeight = weight61, fontFamily = family66, lineHeight = lineHeight61)
        val family67 = RobotoCondensedFonts.robotoCondensed
        val weight62 = fontWeights.Normal
        val fontSize62 = 19.sp
        val lineHeight62 = 24.sp
        val subhead5 = TextStyle(fontSize = fontSize62, fontWeight = weight62, fontFamily = family67, lineHeight = lineHeight62)
        val family68 = RobotoCondensedFonts.robotoCondensed
        val weight63 = fontWeights.Normal
        val fontSize63 = 17.sp
        val lineHeight63 = 22.sp
        val footnote5 = TextStyle(fontSize = fontSize63, fontWeight = weight63, fontFamily = family68, lineHeight = lineHeight63)
        val family69 = RobotoCondensedFonts.robotoCondensed
        val weight64 = fontWeights.Normal
        val fontSize64 = 16.sp
        val lineHeight64 = 21.sp
        val caption17 = TextStyle(fontSize = fontSize64, fontWeight = weight64, fontFamily = family69, lineHeight = lineHeight64)
        val family70 = RobotoCondensedFonts.robotoCondensed
        val weight65 = fontWeights.Normal
        val fontSize65 = 15.sp
        val lineHeight65 = 20.sp
        val caption28 = TextStyle(fontSize = fontSize65, fontWeight = weight65, fontFamily = family70, lineHeight = lineHeight65)
        // In xLarge2, body is 21 over 26 and titleLarge is 38 over 46.
        val xLarge2 = TextStyles(titleLarge5, title15, title25, title35, headline5, body5, callOut5, subhead5, footnote5, caption17, caption28)
        val family71 = RobotoCondensedFonts.robotoCondensed
        val weight66 = fontWeights.Normal
        // xLarge3 is again two above xLarge2 in every font size, so the three xLarge sets climb in
        // even steps of two. The line heights do not follow as evenly; subhead, for example, goes
        // from 24 to 28 here.
        val fontSize66 = 40.sp
        val lineHeight66 = 48.sp
        val titleLarge6 = TextStyle(fontSize = fontSize66, fontWeight = weight66, fontFamily = family71, lineHeight = lineHeight66)
        val family72 = RobotoCondensedFonts.robotoCondensed
        val weight67 = fontWeights.Normal
        val fontSize67 = 34.sp
        val lineHeight67 = 41.sp
        val title16 = TextStyle(fontSize = fontSize67, fontWeight = weight67, fontFamily = family72, lineHeight = lineHeight67)
        val family73 = RobotoCondensedFonts.robotoCondensed
        val weight68 = fontWeights.Normal
        val fontSize68 = 28.sp
        val lineHeight68 = 34.sp
        val title26 = TextStyle(fontSize = fontSize68, fontWeight = weight68, fontFamily = family73, lineHeight = lineHeight68)
        val family74 = RobotoCondensedFonts.robotoCondensed
        val weight69 = fontWeights.Normal
        val fontSize69 = 26.sp
        val lineHeight69 = 32.sp
        val title36 = TextStyle(fontSize = fontSize69, fontWeight = weight69, fontFamily = family74, lineHeight = lineHeight69)
        val family75 = RobotoCondensedFonts.robotoCondensed
        val weight70 = fontWeights.Bold
        val fontSize70 = 23.sp
        val lineHeight70 = 29.sp
        val headline6 = TextStyle(fontSize = fontSize70, fontWeight = weight70, fontFamily = family75, lineHeight = lineHeight70)
        val family76 = RobotoCondensedFonts.robotoCondensed
        val weight71 = fontWeights.Normal
        val fontSize71 = 23.sp
        val lineHeight71 = 29.sp
        val body6 = TextStyle(fontSize = fontSize71, fontWeight = weight71, fontFamily = family76, lineHeight = lineHeight71)
        val family77 = RobotoCondensedFonts.robotoCondensed
        val weight72 = fontWeights.Normal
        val fontSize72 = 22.sp
        val lineHeight72 = 28.sp
        val callOut6 = TextStyle(fontSize = fontSize72, fontWeight = weight72, fontFamily = family77, lineHeight = lineHeight72)
        val family78 = RobotoCondensedFonts.robotoCondensed
        val weight73 = fontWeights.Normal
        // subhead at 21 gets a line height of 28, the same as callOut at 22 just above it.
        val fontSize73 = 21.sp
        val lineHeight73 = 28.sp
        val subhead6 = TextStyle(fontSize = fontSize73, fontWeight = weight73, fontFamily = family78, lineHeight = lineHeight73)
        val family79 = RobotoCondensedFonts.robotoCondensed
        val weight74 = fontWeights.Normal
        val fontSize74 = 19.sp
        val lineHeight74 = 24.sp
        val footnote6 = TextStyle(fontSize = fontSize74, fontWeight = weight74, fontFamily = family79, lineHeight = lineHeight74)
        val family80 = RobotoCondensedFonts.robotoCondensed
        val weight75 = fontWeights.Normal
        val fontSize75 = 18.sp
        val lineHeight75 = 23.sp
        val caption18 = TextStyle(fontSize = fontSize75, fontWeight = weight75, fontFamily = family80, lineHeight = lineHeight75)
        val family81 = RobotoCondensedFonts.robotoCondensed
        val weight76 = fontWeights.Normal
        val fontSize76 = 17.sp
        val lineHeight76 = 22.sp
        val caption29 = TextStyle(fontSize = fontSize76, fontWeight = weight76, fontFamily = family81, lineHeight = lineHeight76)
        // In xLarge3, body is 23 over 29 and caption2 is 17 over 22.
        val xLarge3 = TextStyles(titleLarge6, title16, title26, title36, headline6, body6, callOut6, subhead6, footnote6, caption18, caption29)
        val family82 = RobotoCondensedFonts.robotoCondensed
        val weight77 = fontWeights.Normal
        // The step from xLarge3 is uneven. titleLarge rises by four, 40 to 44, title2 by six,
        // title3, headline and body by five, and caption2 by three, from 17 to 20.
        val fontSize77 = 44.sp
        val lineHeight77 = 52.sp
        val titleLarge7 = TextStyle(fontSize = fontSize77, fontWeight = weight77, fontFamily = family82, lineHeight = lineHeight77)
        val family83 = RobotoCondensedFonts.robotoCondensed
        val weight78 = fontWeights.Normal
        val fontSize78 = 38.sp
        val lineHeight78 = 46.sp
        val title17 = TextStyle(fontSize = fontSize78, fontWeight = weight78, fontFamily = family83, lineHeight = lineHeight78)
        val family84 = RobotoCondensedFonts.robotoCondensed
        val weight79 = fontWeights.Normal
        val fontSize79 = 34.sp
        val lineHeight79 = 41.sp
        val title27 = TextStyle(fontSize = fontSize79, fontWeight = weight79, fontFamily = family84, lineHeight = lineHeight79)
        val family85 = RobotoCondensedFonts.robotoCondensed
        val weight80 = fontWeights.Normal
        val fontSize80 = 31.sp
        val lineHeight80 = 38.sp
        val title37 = TextStyle(fontSize = fontSize80, fontWeight = weight80, fontFamily = family85, lineHeight = lineHeight80)
        val family86 = RobotoCondensedFonts.robotoCondensed
        val weight81 = fontWeights.Bold
        // Headline and body share 28 over 34 here. Enlarge turns this into about 36.4 over 44.2,
        // and shrink into about 23.33 over 28.33.
        val fontSize81 = 28.sp
        val lineHeight81 = 34.sp
        val headline7 = TextStyle(fontSize = fontSize81, fontWeight = weight81, fontFamily = family86, lineHeight = lineHeight81)
        val family87 = RobotoCondensedFonts.robotoCondensed
        val weight82 = fontWeights.Normal
        val fontSize82 = 28.sp
        val lineHeight82 = 34.sp
        val body7 = TextStyle(fontSize = fontSize82, fontWeight = weight82, fontFamily = family87, lineHeight = lineHeight82)
        val family88 = RobotoCondensedFonts.robotoCondensed
        val weight83 = fontWeights.Normal
        val fontSize83 = 26.sp
        val lineHeight83 = 32.sp
        val callOut7 = TextStyle(fontSize = fontSize83, fontWeight = weight83, fontFamily = family88, lineHeight = lineHeight83)
        val family89 = RobotoCondensedFonts.robotoCondensed
        val weight84 = fontWeights.Normal
        val fontSize84 = 25.sp
        val lineHeight84 = 31.sp
        val subhead7 = TextStyle(fontSize = fontSize84, fontWeight = weight84, fontFamily = family89, lineHeight = lineHeight84)
        val family90 = RobotoCondensedFonts.robotoCondensed
        val weight85 = fontWeights.Normal
        val fontSize85 = 23.sp
        val lineHeight85 = 29.sp
        val footnote7 = TextStyle(fontSize = fontSize85, fontWeight = weight85, fontFamily = family90, lineHeight = lineHeight85)
        val family91 = RobotoCondensedFonts.robotoCondensed
        val weight86 = fontWeights.Normal
        val fontSize86 = 22.sp
        val lineHeight86 = 28.sp
        val caption19 = TextStyle(fontSize = fontSize86, fontWeight = weight86, fontFamily = family91, lineHeight = lineHeight86)
        val family92 = RobotoCondensedFonts.robotoCondensed
        val weight87 = fontWeights.Normal
        val fontSize87 = 20.sp
        val lineHeight87 = 25.sp
        val caption210 = TextStyle(fontSize = fontSize87, fontWeight = weight87, fontFamily = family92, lineHeight = lineHeight87)
        // This set, named xxxxLarge, comes straight after xLarge3 and is passed eighth to
        // Typography. Body here is 28 over 34.
        val xxxxLarge = TextStyles(titleLarge7, title17, title27, title37, headline7, body7, callOut7, subhead7, footnote7, caption19, caption210)
        val family93 = RobotoCondensedFonts.robotoCondensed
        val weight88 = fontWeights.Normal
        // Going from xxxxLarge, title2 and title3 grow by six, 34 to 40 and 31 to 37, while
        // titleLarge and both captions grow by four.
        val fontSize88 = 48.sp
        val lineHeight88 = 57.sp
        val titleLarge8 = TextStyle(fontSize = fontSize88, fontWeight = weight88, fontFamily = family93, lineHeight = lineHeight88)
        val family94 = RobotoCondensedFonts.robotoCondensed
        val weight89 = fontWeights.Normal
        val fontSize89 = 43.sp
        val lineHeight89 = 51.sp
        val title18 = TextStyle(fontSize = fontSize89, fontWeight = weight89, fontFamily = family94, lineHeight = lineHeight89)
        val family95 = RobotoCondensedFonts.robotoCondensed
        val weight90 = fontWeights.Normal
        val fontSize90 = 40.sp
        val lineHeight90 = 51.sp
        val title28 = TextStyle(fontSize = fontSize90, fontWeight = weight90, fontFamily = family95, lineHeight = lineHeight90)
        val family96 = RobotoCondensedFonts.robotoCondensed
        val weight91 = fontWeights.Normal
        val fontSize91 = 37.sp
        val lineHeight91 = 44.sp
        val title38 = TextStyle(fontSize = fontSize91, fontWeight = weight91, fontFamily = family96, lineHeight = lineHeight91)
        val family97 = RobotoCondensedFonts.robotoCondensed
        val weight92 = fontWeights.Bold
        val fontSize92 = 33.sp
        val lineHeight92 = 40.sp
        val headline8 = TextStyle(fontSize = fontSize92, fontWeight = weight92, fontFamily = family97, lineHeight = lineHeight92)
        val family98 = RobotoCondensedFonts.robotoCondensed
        val weight93 = fontWeights.Normal
        val fontSize93 = 33.sp
        val lineHeight93 = 40.sp
        val body8 = TextStyle(fontSize = fontSize93, fontWeight = weight93, fontFamily = family98, lineHeight = lineHeight93)
        val family99 = RobotoCondensedFonts.robotoCondensed
        val weight94 = fontWeights.Normal
        val fontSize94 = 32.sp
        val lineHeight94 = 39.sp
        val callOut8 = TextStyle(fontSize = fontSize94, fontWeight = weight94, fontFamily = family99, lineHeight = lineHeight94)
        val family100 = RobotoCondensedFonts.robotoCondensed
        val weight95 = fontWeights.Normal
        val fontSize95 = 30.sp
        val lineHeight95 = 37.sp
        val subhead8 = TextStyle(fontSize = fontSize95, fontWeight = weight95, fontFamily = family100, lineHeight = lineHeight95)
        val family101 = RobotoCondensedFonts.robotoCondensed
        val weight96 = fontWeights.Normal
        val fontSize96 = 27.sp
        val lineHeight96 = 33.sp
        val footnote8 = TextStyle(fontSize = fontSize96, fontWeight = weight96, fontFamily = family101, lineHeight = lineHeight96)
        val family102 = RobotoCondensedFonts.robotoCondensed
        val weight97 = fontWeights.Normal
        val fontSize97 = 26.sp
        val lineHeight97 = 32.sp
        val caption111 = TextStyle(fontSize = fontSize97, fontWeight = weight97, fontFamily = family102, lineHeight = lineHeight97)
        val family103 = RobotoCondensedFonts.robotoCondensed
        val weight98 = fontWeights.Normal
        val fontSize98 = 24.sp
        val lineHeight98 = 30.sp
        val caption212 = TextStyle(fontSize = fontSize98, fontWeight = weight98, fontFamily = family103, lineHeight = lineHeight98)
        // In xxxxxLarge, body is 33 over 40, and title2 pairs a 40 font size with a 51 line
        // height.
        val xxxxxLarge = TextStyles(titleLarge8, title18, title28, title38, headline8, body8, callOut8, subhead8, footnote8, caption111, caption212)
        val family104 = RobotoCondensedFonts.robotoCondensed
        val weight99 = fontWeights.Normal
        // Headline and body take their largest step so far in this set, seven, from 33 to 40.
        // titleLarge rises by four, to 52.
        val fontSize99 = 52.sp
        val lineHeight99 = 61.sp
        val titleLarge9 = TextStyle(fontSize = fontSize99, fontWeight = weight99, fontFamily = family104, lineHeight = lineHeight99)
        val family105 = RobotoCondensedFonts.robotoCondensed
        val weight100 = fontWeights.Normal
        val fontSize100 = 48.sp
        val lineHeight100 = 57.sp
        val title19 = TextStyle(fontSize = fontSize100, fontWeight = weight100, fontFamily = family105, lineHeight = lineHeight100)
        val family106 = RobotoCondensedFonts.robotoCondensed
        val weight101 = fontWeights.Normal
        val fontSize101 = 44.sp
        val lineHeight101 = 52.sp
        val title29 = TextStyle(fontSize = fontSize101, fontWeight = weight101, fontFamily = family106, lineHeight = lineHeight101)
        val family107 = RobotoCondensedFonts.robotoCondensed
        val weight102 = fontWeights.Normal
        val fontSize102 = 43.sp
        val lineHeight102 = 51.sp
        val title39 = TextStyle(fontSize = fontSize102, fontWeight = weight102, fontFamily = family107, lineHeight = lineHeight102)
        val family108 = RobotoCondensedFonts.robotoCondensed
        val weight103 = fontWeights.Bold
        val fontSize103 = 40.sp
        val lineHeight103 = 48.sp
        val headline9 = TextStyle(fontSize = fontSize103, fontWeight = weight103, fontFamily = family108, lineHeight = lineHeight103)
        val family109 = RobotoCondensedFonts.robotoCondensed
        val weight104 = fontWeights.Normal
        val fontSize104 = 40.sp
        val lineHeight104 = 48.sp
        val body9 = TextStyle(fontSize = fontSize104, fontWeight = weight104, fontFamily = family109, lineHeight = lineHeight104)
        val family110 = RobotoCondensedFonts.robotoCondensed
        val weight105 = fontWeights.Normal
        // callOut here is 38 over 46, the same pair as titleLarge in xLarge2.
        val fontSize105 = 38.sp
        val lineHeight105 = 46.sp
        val callOut9 = TextStyle(fontSize = fontSize105, fontWeight = weight105, fontFamily = family110, lineHeight = lineHeight105)
        val family111 = RobotoCondensedFonts.robotoCondensed
        val weight106 = fontWeights.Normal
        val fontSize106 = 36.sp
        val lineHeight106 = 43.sp
        val subhead9 = TextStyle(fontSize = fontSize106, fontWeight = weight106, fontFamily = family111, lineHeight = lineHeight106)
        val family112 = RobotoCondensedFonts.robotoCondensed
        val weight107 = fontWeights.Normal
        val fontSize107 = 33.sp
        val lineHeight107 = 40.sp
        val footnote9 = TextStyle(fontSize = fontSize107, fontWeight = weight107, fontFamily = family112, lineHeight = lineHeight107)
        val family113 = RobotoCondensedFonts.robotoCondensed
        val weight108 = fontWeights.Normal
        val fontSize108 = 32.sp
        val lineHeight108 = 39.sp
        val caption113 = TextStyle(fontSize = fontSize108, fontWeight = weight108, fontFamily = family113, lineHeight = lineHeight108)
        val family114 = RobotoCondensedFonts.robotoCondensed
        val weight109 = fontWeights.Normal
        val fontSize109 = 29.sp
        val lineHeight109 = 35.sp
        val caption214 = TextStyle(fontSize = fontSize109, fontWeight = weight109, fontFamily = family114, lineHeight = lineHeight109)
        // accessibility0 is the first of the three largest sets and is passed tenth to Typography.
        // Body here is 40 over 48.
        val accessibility0 = TextStyles(titleLarge9, title19, title29, title39, headline9, body9, callOut9, subhead9, footnote9, caption113, caption214)
        val family115 = RobotoCondensedFonts.robotoCondensed
        val weight110 = fontWeights.Normal
        // accessibility1's titleLarge, 56 over 66, reappears as title2 in accessibility2.
        val fontSize110 = 56.sp
        val lineHeight110 = 66.sp
        val titleLarge10 = TextStyle(fontSize = fontSize110, fontWeight = weight110, fontFamily = family115, lineHeight = lineHeight110)
        val family116 = RobotoCondensedFonts.robotoCondensed
        val weight111 = fontWeights.Normal
        val fontSize111 = 53.sp
        val lineHeight111 = 62.sp
        val title110 = TextStyle(fontSize = fontSize111, fontWeight = weight111, fontFamily = family116, lineHeight = lineHeight111)
        val family117 = RobotoCondensedFonts.robotoCondensed
        val weight112 = fontWeights.Normal
        val fontSize112 = 50.sp
        val lineHeight112 = 59.sp
        val title211 = TextStyle(fontSize = fontSize112, fontWeight = weight112, fontFamily = family117, lineHeight = lineHeight112)
        val family118 = RobotoCondensedFonts.robotoCondensed
        val weight113 = fontWeights.Normal
        val fontSize113 = 43.sp
        val lineHeight113 = 51.sp
        val title311 = TextStyle(fontSize = fontSize113, fontWeight = weight113, fontFamily = family118, lineHeight = lineHeight113)
        val family119 = RobotoCondensedFonts.robotoCondensed
        val weight114 = fontWeights.Bold
        val fontSize114 = 47.sp
        val lineHeight114 = 56.sp
        val headline10 = TextStyle(fontSize = fontSize114, fontWeight = weight114, fontFamily = family119, lineHeight = lineHeight114)
        val family120 = RobotoCondensedFonts.robotoCondensed
        val weight115 = fontWeights.Normal
        val fontSize115 = 47.sp
        val lineHeight115 = 56.sp
        val body10 = TextStyle(fontSize = fontSize115, fontWeight = weight115, fontFamily = family120, lineHeight = lineHeight115)
        val family121 = RobotoCondensedFonts.robotoCondensed
        val weight116 = fontWeights.Normal
        val fontSize116 = 44.sp
        val lineHeight116 = 52.sp
        val callOut10 = TextStyle(fontSize = fontSize116, fontWeight = weight116, fontFamily = family121, lineHeight = lineHeight116)
        val family122 = RobotoCondensedFonts.robotoCondensed
        val weight117 = fontWeights.Normal
        val fontSize117 = 42.sp
        val lineHeight117 = 50.sp
        val subhead10 = TextStyle(fontSize = fontSize117, fontWeight = weight117, fontFamily = family122, lineHeight = lineHeight117)
        val family123 = RobotoCondensedFonts.robotoCondensed
        val weight118 = fontWeights.Normal
        val fontSize118 = 38.sp
        val lineHeight118 = 46.sp
        val footnote10 = TextStyle(fontSize = fontSize118, fontWeight = weight118, fontFamily = family123, lineHeight = lineHeight118)
        val family124 = RobotoCondensedFonts.robotoCondensed
        val weight119 = fontWeights.Normal
        val fontSize119 = 37.sp
        val lineHeight119 = 44.sp
        val caption115 = TextStyle(fontSize = fontSize119, fontWeight = weight119, fontFamily = family124, lineHeight = lineHeight119)
        val family125 = RobotoCondensedFonts.robotoCondensed
        val weight120 = fontWeights.Normal
        val fontSize120 = 34.sp
        val lineHeight120 = 41.sp
        val caption216 = TextStyle(fontSize = fontSize120, fontWeight = weight120, fontFamily = family125, lineHeight = lineHeight120)
        // In accessibility1, body is 47 over 56 and titleLarge is 56 over 66.
        val accessibility1 = TextStyles(titleLarge10, title110, title211, title311, headline10, body10, callOut10, subhead10, footnote10, caption115, caption216)
        val family126 = RobotoCondensedFonts.robotoCondensed
        val weight121 = fontWeights.Normal
        // In this set titleLarge and title1 are only two apart, 60 and 58, and the four title
        // styles span just 55 to 60.
        val fontSize121 = 60.sp
        val lineHeight121 = 70.sp
        val titleLarge11 = TextStyle(fontSize = fontSize121, fontWeight = weight121, fontFamily = family126, lineHeight = lineHeight121)
        val family127 = RobotoCondensedFonts.robotoCondensed
        val weight122 = fontWeights.Normal
        val fontSize122 = 58.sp
        val lineHeight122 = 68.sp
        val title111 = TextStyle(fontSize = fontSize122, fontWeight = weight122, fontFamily = family127, lineHeight = lineHeight122)
        val family128 = RobotoCondensedFonts.robotoCondensed
        val weight123 = fontWeights.Normal
        val fontSize123 = 56.sp
        val lineHeight123 = 66.sp
        val title212 = TextStyle(fontSize = fontSize123, fontWeight = weight123, fontFamily = family128, lineHeight = lineHeight123)
        val family129 = RobotoCondensedFonts.robotoCondensed
        val weight124 = fontWeights.Normal
        val fontSize124 = 55.sp
        val lineHeight124 = 65.sp
        val title312 = TextStyle(fontSize = fontSize124, fontWeight = weight124, fontFamily = family129, lineHeight = lineHeight124)
        val family130 = RobotoCondensedFonts.robotoCondensed
        val weight125 = fontWeights.Bold
        val fontSize125 = 53.sp
        val lineHeight125 = 62.sp
        val headline11 = TextStyle(fontSize = fontSize125, fontWeight = weight125, fontFamily = family130, lineHeight = lineHeight125)
        val family131 = RobotoCondensedFonts.robotoCondensed
        val weight126 = fontWeights.Normal
        val fontSize126 = 53.sp
        val lineHeight126 = 62.sp
        val body11 = TextStyle(fontSize = fontSize126, fontWeight = weight126, fontFamily = family131, lineHeight = lineHeight126)
        val family132 = RobotoCondensedFonts.robotoCondensed
        val weight127 = fontWeights.Normal
        val fontSize127 = 51.sp
        val lineHeight127 = 60.sp
        val callOut11 = TextStyle(fontSize = fontSize127, fontWeight = weight127, fontFamily = family132, lineHeight = lineHeight127)
        val family133 = RobotoCondensedFonts.robotoCondensed
        val weight128 = fontWeights.Normal
        val fontSize128 = 49.sp
        val lineHeight128 = 58.sp
        val subhead11 = TextStyle(fontSize = fontSize128, fontWeight = weight128, fontFamily = family133, lineHeight = lineHeight128)
        val family134 = RobotoCondensedFonts.robotoCondensed
        val weight129 = fontWeights.Normal
        // footnote at 44 over 52 has the same pair as titleLarge in xxxxLarge and title2 in
        // accessibility0.
        val fontSize129 = 44.sp
        val lineHeight129 = 52.sp
        val footnote11 = TextStyle(fontSize = fontSize129, fontWeight = weight129, fontFamily = family134, lineHeight = lineHeight129)
        val family135 = RobotoCondensedFonts.robotoCondensed
        val weight130 = fontWeights.Normal
        val fontSize130 = 43.sp
        val lineHeight130 = 51.sp
        val caption117 = TextStyle(fontSize = fontSize130, fontWeight = weight130, fontFamily = family135, lineHeight = lineHeight130)
        val family136 = RobotoCondensedFonts.robotoCondensed
        val weight131 = fontWeights.Normal
        val fontSize131 = 40.sp
        val lineHeight131 = 48.sp
        val caption218 = TextStyle(fontSize = fontSize131, fontWeight = weight131, fontFamily = family136, lineHeight = lineHeight131)
        // accessibility2 holds the largest base sizes: titleLarge is 60 over 70 and body is 53
        // over 62.
        val accessibility2 = TextStyles(titleLarge11, title111, title212, title312, headline11, body11, callOut11, subhead11, footnote11, caption117, caption218)
        // Typography takes twelve sets of the same type by position, so a swap still compiles. The
        // same positional order is repeated at 729 and 742. In this order the body sizes run 14,
        // 15, 16, 17, 19, 21, 23, 28, 33, 40, 47 and 53, so xSmall sits above xDefault.
        typography = Typography(xDefault, xSmall, medium, large, xLarge, xLarge2, xLarge3, xxxxLarge, xxxxxLarge, accessibility0, accessibility1, accessibility2)
        // smallXSmall, smallMedium and smallLarge read their base sets through typography's
        // getters, while the other nine use the locals. These lines therefore have to stay below
        // the assignment at 716. Java rejects reading a blank static final by its simple name
        // before it is definitely assigned, so moving them up does not compile.
        val smallXDefault = shrink(xDefault)
        // Unlike its neighbours, this call and the next two take their input from typography's
        // small, medium and large properties instead of the locals. The result therefore depends
        // on which set Typography returns for each of them, and these reads only work after the
        // base table is assigned.
        val smallXSmall = shrink(typography.small)
        val smallMedium = shrink(typography.medium)
        val smallLarge = shrink(typography.large)
        // From here on the locals are passed in directly. Only the source of the input differs
        // between these calls; shrink treats every set the same way.
        val smallXLarge = shrink(xLarge)
        val smallXLarge2 = shrink(xLarge2)
        val smallXLarge3 = shrink(xLarge3)
        // For xxxxLarge, body goes from 28 over 34 to about 23.33 over 28.33, and caption2 from 20
        // over 25 to about 16.67 over 20.83.
        val smallXxxxLarge = shrink(xxxxLarge)
        val smallXxxxxLarge = shrink(xxxxxLarge)
        // For accessibility0, body goes from 40 over 48 to about 33.33 over 40, which is close to
        // xxxxxLarge's base body of 33 over 40.
        val smallAccessibility0 = shrink(accessibility0)
        val smallAccessibility1 = shrink(accessibility1)
        val smallAccessibility2 = shrink(accessibility2)
        // Every size in this table is its base divided by 1.2f. For example, xDefault body becomes
        // about 11.67 over 15.83, and accessibility2 titleLarge becomes 50 over about 58.33.
        smallTypography = Typography(smallXDefault, smallXSmall, smallMedium, smallLarge, smallXLarge, smallXLarge2, smallXLarge3, smallXxxxLarge, smallXxxxxLarge, smallAccessibility0, smallAccessibility1, smallAccessibility2)
        // Each enlarged set is derived from the base set in the same slot, never from the shrunk
        // one.
        val largeXDefault = enlarge(xDefault)
        // As in the small table, these three read their sets back through typography's small,
        // medium and large properties. The results fill the second to fourth slots of
        // largeTypography.
        val largeXSmall = enlarge(typography.small)
        val largeMedium = enlarge(typography.medium)
        val largeLarge = enlarge(typography.large)
        // For xLarge, body becomes about 24.7 over 31.2, which lands between xLarge3's base body
        // of 23 and xxxxLarge's of 28.
        val largeXLarge = enlarge(xLarge)
        val largeXLarge2 = enlarge(xLarge2)
        val largeXLarge3 = enlarge(xLarge3)
        val largeXxxxLarge = enlarge(xxxxLarge)
        val largeXxxxxLarge = enlarge(xxxxxLarge)
        // For accessibility0, body becomes 52 over about 62.4, so its font size equals this set's
        // base titleLarge of 52.
        val largeAccessibility0 = enlarge(accessibility0)
        val largeAccessibility1 = enlarge(accessibility1)
        // accessibility2 gives the largest sizes in any table: body becomes about 68.9 over 80.6.
        val largeAccessibility2 = enlarge(accessibility2)
        // Every size in this table is its base multiplied by 1.3f. For example, xDefault body
        // becomes about 18.2 over 24.7, and accessibility2 titleLarge becomes 78 over 91.
        largeTypography = Typography(largeXDefault, largeXSmall, largeMedium, largeLarge, largeXLarge, largeXLarge2, largeXLarge3, largeXxxxLarge, largeXxxxxLarge, largeAccessibility0, largeAccessibility1, largeAccessibility2)
    }

    /**
     * Returns a new TextStyles with shrinkStyle applied to all eleven styles.
     */
    @JvmStatic
    fun shrink(styles: TextStyles): TextStyles {
        // Each style is read through its named property and scaled on its own. No call depends on
        // another, so the order of these eleven calls does not matter; only the constructor order
        // at the end does.
        val titleLarge = shrinkStyle(styles.titleLarge)
        val title1 = shrinkStyle(styles.title1)
        val title2 = shrinkStyle(styles.title2)
        val title3 = shrinkStyle(styles.title3)
        val headline = shrinkStyle(styles.headline)
        // For medium, body at 16 over 21 comes out at about 13.33 over 17.5.
        val body = shrinkStyle(styles.body)
        val callOut = shrinkStyle(styles.callOut)
        val subhead = shrinkStyle(styles.subhead)
        val footnote = shrinkStyle(styles.footnote)
        // Captions are where the small table goes lowest: the 11 over 13 captions of the first
        // sets become about 9.17 over 10.83.
        val caption1 = shrinkStyle(styles.caption1)
        val caption2 = shrinkStyle(styles.caption2)

        // The arguments must follow the constructor's positional order, the same one used in the
        // base tables, or styles end up in the wrong slots without any compile error.
        return TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption1, caption2)
    }

    /**
     * Returns a new TextStyles with enlargeStyle applied to all eleven styles.
     */
    @JvmStatic
    fun enlarge(styles: TextStyles): TextStyles {
        // enlarge works the same way as shrink but calls enlargeStyle. The set passed in is only
        // read and a new TextStyles comes back, so the base set stays as it is in typography.
        val titleLarge = enlargeStyle(styles.titleLarge)
        val title1 = enlargeStyle(styles.title1)
        val title2 = enlargeStyle(styles.title2)
        val title3 = enlargeStyle(styles.title3)
        val headline = enlargeStyle(styles.headline)
        // For medium, body at 16 over 21 comes out at about 20.8 over 27.3.
        val body = enlargeStyle(styles.body)
        val callOut = enlargeStyle(styles.callOut)
        val subhead = enlargeStyle(styles.subhead)
        val footnote = enlargeStyle(styles.footnote)
        val caption1 = enlargeStyle(styles.caption1)
        // Enlarged, the 11 over 13 caption2 becomes about 14.3 over 16.9, the smallest size in the
        // large table.
        val caption2 = enlargeStyle(styles.caption2)
        // The order here must stay identical to shrink's, so each slot keeps the same meaning in
        // all three tables.
        return TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption1, caption2)
    }
}
