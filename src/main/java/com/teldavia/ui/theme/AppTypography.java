/*
 * Builds the app's text-style tables once, when the class loads. There are twelve base sets of
 * eleven styles each, and every style uses the RobotoCondensed family with its own fontSize and
 * lineHeight; all twelve sets are collected into typography. Two derived tables, smallTypography
 * and largeTypography, come from passing every base set through shrink or enlarge. Those two
 * methods apply shrinkStyle (divide by 1.2) or enlargeStyle (multiply by 1.3) to each of the
 * eleven slots of a set. Each of those helpers scales only the numeric part of the two packed
 * values and copies the style with them replaced. All state is static final and set in the static
 * initializer, and typography must be assigned before the derived tables read sets back from it.
 */
package com.teldavia.ui.theme;

import androidx.compose.runtime.y_2;
import androidx.compose.ui.text.font.FontWeight$Companion;
import androidx.compose.ui.text.font.k;
import androidx.compose.ui.text.font.q_2;
import androidx.compose.ui.text.o0_2;

import com.teldavia.ui.compose.SingletonSupplier;
import unit.UnitValues;

/**
 * Abstract and holding only static members, so it serves as a namespace. All its tables are built
 * in the static initializer below, so the first access to any of its static methods or
 * non-constant fields builds all 132 base styles and both derived tables.
 */
public abstract class AppTypography {

    // Scales font size and line height up by 1.3.
    public static final o0_2 enlargeStyle(o0_2 style) {
        // Reads the packed long held at style.a.b, which the variable names and the copy below
        // treat as the font size. The value stays packed: UnitValues.value extracts the number,
        // and the bits selected by 0xFF00000000L are carried across from the original unchanged.
        long it = style.a.b;
        // b_2.f receives the still-packed value before anything is unpacked or multiplied, so
        // whatever it does with that value happens ahead of the arithmetic; keep it first.
        androidx.media3.common.util.b_2.f(it);
        // Unpacks the number, multiplies it by 1.3f and repacks it with the original's masked
        // bits, so only the number changes. Example: a base fontSize of 14 becomes 14 × 1.3 =
        // 18.2, and 31 becomes 40.3. The result is a float and nothing here rounds it.
        long fontSize = androidx.media3.common.util.b_2.I(UnitValues.value(it) * 1.3f, it & 0xFF00000000L);
        // The second packed value comes from style.b.c and goes through the same check-then-scale
        // steps; it becomes the argument after the two zeros in the copy call, the slot the static
        // block fills with lineHeight.
        long it2 = style.b.c;
        androidx.media3.common.util.b_2.f(it2);
        // o0_2.a takes the original style, replacement values and the constant 16646141, which is
        // identical in both rescaling methods. Example: a lineHeight of 19 becomes 19 × 1.3 =
        // 24.7. Size and line height share one factor, so their ratio is kept: 19/14 and 24.7/18.2
        // are both about 1.36.
        return o0_2.a(style, 0L, fontSize, null, null, 0L, 0,
                androidx.media3.common.util.b_2.I(UnitValues.value(it2) * 1.3f, 0xFF00000000L & it2), null, null, 16646141);
    }

    // Scales font size and line height down by 1.2.
    public static final o0_2 shrinkStyle(o0_2 style) {
        // Same read as in enlargeStyle: the packed value at style.a.b is the size that gets
        // divided.
        long it = style.a.b;
        // As in enlargeStyle, b_2.f sees the packed value before it is unpacked and scaled.
        androidx.media3.common.util.b_2.f(it);
        // Divides the unpacked number by 1.2f, leaving the size at about 83% of its base, while
        // the masked bits are copied from the original. Example: 14 / 1.2 ≈ 11.67 and 31 / 1.2 ≈
        // 25.83. No rounding or lower bound is applied, so a zero stays zero.
        long fontSize = androidx.media3.common.util.b_2.I(UnitValues.value(it) / 1.2f, it & 0xFF00000000L);
        // Line height from style.b.c is divided by the same 1.2f, e.g. 19 / 1.2 ≈ 15.83, so the
        // line-height-to-size ratio of the base style is kept.
        long it2 = style.b.c;
        androidx.media3.common.util.b_2.f(it2);
        // The copy call and its trailing constant match enlargeStyle exactly; only the two scaled
        // values differ between the methods.
        return o0_2.a(style, 0L, fontSize, null, null, 0L, 0,
                androidx.media3.common.util.b_2.I(UnitValues.value(it2) / 1.2f, 0xFF00000000L & it2), null, null, 16646141);
    }

    /**
     * Built once from a SingletonSupplier constructed with 11, passed to
     * androidx.compose.runtime.b_2.l; this class only stores the resulting y_2. Static
     * initializers run in textual order, so it is set before the static block, and it depends on
     * none of the tables.
     */
    public static final y_2 localTypography = androidx.compose.runtime.b_2.l(new SingletonSupplier(11));
    /**
     * Base table. It holds the twelve literal sets in the order xDefault, xSmall, medium, large,
     * xLarge, xLarge2, xLarge3, xxxxLarge, xxxxxLarge, accessibility0, accessibility1,
     * accessibility2.
     */
    public static final Typography typography;
    /**
     * Each base set passed through shrink, in the same twelve positions, so every size and line
     * height is the base value divided by 1.2.
     */
    public static final Typography smallTypography;
    /**
     * Each base set passed through enlarge, in the same positions, so every value is the base
     * times 1.3. It is derived from the base sets, not from smallTypography, so the two derived
     * tables never compound each other.
     */
    public static final Typography largeTypography;

    static {
        // First set (xDefault). Each of the 132 base styles requests its family again through
        // RobotoCondensedFonts.getRobotoCondensed(), so changing the family for all of them means
        // changing that method or every call here.
        k family = RobotoCondensedFonts.getRobotoCondensed();
        // One FontWeight companion is read once and reused for every style; only its getNormal and
        // getBold accessors are called.
        FontWeight$Companion fontWeights = q_2.f;
        // Normal weight here and in every slot except headline.
        q_2 weight = fontWeights.getNormal();
        // Sizes and line heights are whole numbers passed to b_2.A; here titleLarge is 31 on 38.
        // Across the twelve sets titleLarge climbs 31, 32, 33, 34, 36, 38, 40, 44, 48, 52, 56, 60.
        long fontSize = androidx.media3.common.util.b_2.A(31);
        // Line height is written out per style, not computed from size. In this set it ranges from
        // about 1.18 times the size (caption, 13/11) to 1.38 (callOut, 18/13).
        long lineHeight = androidx.media3.common.util.b_2.A(38);
        // Every base style uses the same constructor shape: 0L, fontSize, weight, family, 0L, 0,
        // 0, lineHeight and the constant 16646105, which is the same in all 132 constructions.
        // Only size, line height and weight vary.
        o0_2 titleLarge = new o0_2(0L, fontSize, weight, family, 0L, 0, 0, lineHeight, 16646105);
        k family1 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight1 = fontWeights.getNormal();
        long fontSize1 = androidx.media3.common.util.b_2.A(25);
        long lineHeight1 = androidx.media3.common.util.b_2.A(31);
        // title1 at 25 on 31 sits between titleLarge and title2, the three titles stepping 31, 25,
        // 19 in this set.
        o0_2 title1 = new o0_2(0L, fontSize1, weight1, family1, 0L, 0, 0, lineHeight1, 16646105);
        k family2 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight2 = fontWeights.getNormal();
        long fontSize2 = androidx.media3.common.util.b_2.A(19);
        long lineHeight2 = androidx.media3.common.util.b_2.A(23);
        o0_2 title2 = new o0_2(0L, fontSize2, weight2, family2, 0L, 0, 0, lineHeight2, 16646105);
        k family3 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight3 = fontWeights.getNormal();
        long fontSize3 = androidx.media3.common.util.b_2.A(17);
        long lineHeight3 = androidx.media3.common.util.b_2.A(22);
        o0_2 title3 = new o0_2(0L, fontSize3, weight3, family3, 0L, 0, 0, lineHeight3, 16646105);
        k family4 = RobotoCondensedFonts.getRobotoCondensed();
        // Headline is the only slot built bold, in every set. Its size and line height always
        // equal body's in the same set (here both 14 on 19), so the two differ only by weight.
        q_2 weight4 = fontWeights.getBold();
        long fontSize4 = androidx.media3.common.util.b_2.A(14);
        long lineHeight4 = androidx.media3.common.util.b_2.A(19);
        o0_2 headline = new o0_2(0L, fontSize4, weight4, family4, 0L, 0, 0, lineHeight4, 16646105);
        k family5 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight5 = fontWeights.getNormal();
        long fontSize5 = androidx.media3.common.util.b_2.A(14);
        long lineHeight5 = androidx.media3.common.util.b_2.A(19);
        // Body at 14 on 19 is the default set's reference. The slots after it step down: callOut
        // 13/18, subhead 12/16, footnote 12/16, then both captions at 11/13.
        o0_2 body = new o0_2(0L, fontSize5, weight5, family5, 0L, 0, 0, lineHeight5, 16646105);
        k family6 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight6 = fontWeights.getNormal();
        long fontSize6 = androidx.media3.common.util.b_2.A(13);
        long lineHeight6 = androidx.media3.common.util.b_2.A(18);
        o0_2 callOut = new o0_2(0L, fontSize6, weight6, family6, 0L, 0, 0, lineHeight6, 16646105);
        k family7 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight7 = fontWeights.getNormal();
        long fontSize7 = androidx.media3.common.util.b_2.A(12);
        long lineHeight7 = androidx.media3.common.util.b_2.A(16);
        o0_2 subhead = new o0_2(0L, fontSize7, weight7, family7, 0L, 0, 0, lineHeight7, 16646105);
        k family8 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight8 = fontWeights.getNormal();
        long fontSize8 = androidx.media3.common.util.b_2.A(12);
        long lineHeight8 = androidx.media3.common.util.b_2.A(16);
        o0_2 footnote = new o0_2(0L, fontSize8, weight8, family8, 0L, 0, 0, lineHeight8, 16646105);
        k family9 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight9 = fontWeights.getNormal();
        long fontSize9 = androidx.media3.common.util.b_2.A(11);
        long lineHeight9 = androidx.media3.common.util.b_2.A(13);
        // The two caption slots are equal in the first three sets (11 on 13). From the fourth set
        // on they differ, and caption1 is always the larger.
        o0_2 caption12 = new o0_2(0L, fontSize9, weight9, family9, 0L, 0, 0, lineHeight9, 16646105);
        k family10 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight10 = fontWeights.getNormal();
        long fontSize10 = androidx.media3.common.util.b_2.A(11);
        long lineHeight10 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption23 = new o0_2(0L, fontSize10, weight10, family10, 0L, 0, 0, lineHeight10, 16646105);
        // Arguments follow the TextStyles constructor order titleLarge, title1, title2, title3,
        // headline, body, callOut, subhead, footnote, caption1, caption2. shrink and enlarge read
        // the fields by those names and rebuild in the same order, so an argument swapped here
        // would carry into both derived tables.
        TextStyles xDefault = new TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption12, caption23);
        // Second set (xSmall). Each of its sizes equals or is one above the same slot in xDefault,
        // e.g. titleLarge 32 on 39 and body 15 on 20; footnote and captions are unchanged.
        k family11 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight11 = fontWeights.getNormal();
        long fontSize11 = androidx.media3.common.util.b_2.A(32);
        long lineHeight11 = androidx.media3.common.util.b_2.A(39);
        o0_2 titleLarge1 = new o0_2(0L, fontSize11, weight11, family11, 0L, 0, 0, lineHeight11, 16646105);
        k family13 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight12 = fontWeights.getNormal();
        long fontSize12 = androidx.media3.common.util.b_2.A(26);
        long lineHeight12 = androidx.media3.common.util.b_2.A(32);
        o0_2 title11 = new o0_2(0L, fontSize12, weight12, family13, 0L, 0, 0, lineHeight12, 16646105);
        k family14 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight13 = fontWeights.getNormal();
        long fontSize13 = androidx.media3.common.util.b_2.A(20);
        long lineHeight13 = androidx.media3.common.util.b_2.A(24);
        o0_2 title21 = new o0_2(0L, fontSize13, weight13, family14, 0L, 0, 0, lineHeight13, 16646105);
        k family15 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight14 = fontWeights.getNormal();
        long fontSize14 = androidx.media3.common.util.b_2.A(18);
        long lineHeight14 = androidx.media3.common.util.b_2.A(23);
        o0_2 title31 = new o0_2(0L, fontSize14, weight14, family15, 0L, 0, 0, lineHeight14, 16646105);
        k family16 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight15 = fontWeights.getBold();
        long fontSize15 = androidx.media3.common.util.b_2.A(15);
        long lineHeight15 = androidx.media3.common.util.b_2.A(20);
        // Bold headline at 15 on 20, matching body in this set.
        o0_2 headline1 = new o0_2(0L, fontSize15, weight15, family16, 0L, 0, 0, lineHeight15, 16646105);
        k family17 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight16 = fontWeights.getNormal();
        long fontSize16 = androidx.media3.common.util.b_2.A(15);
        long lineHeight16 = androidx.media3.common.util.b_2.A(20);
        o0_2 body1 = new o0_2(0L, fontSize16, weight16, family17, 0L, 0, 0, lineHeight16, 16646105);
        k family18 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight17 = fontWeights.getNormal();
        long fontSize17 = androidx.media3.common.util.b_2.A(14);
        long lineHeight17 = androidx.media3.common.util.b_2.A(19);
        o0_2 callOut1 = new o0_2(0L, fontSize17, weight17, family18, 0L, 0, 0, lineHeight17, 16646105);
        k family19 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight18 = fontWeights.getNormal();
        long fontSize18 = androidx.media3.common.util.b_2.A(13);
        long lineHeight18 = androidx.media3.common.util.b_2.A(18);
        o0_2 subhead1 = new o0_2(0L, fontSize18, weight18, family19, 0L, 0, 0, lineHeight18, 16646105);
        k family20 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight19 = fontWeights.getNormal();
        long fontSize19 = androidx.media3.common.util.b_2.A(12);
        long lineHeight19 = androidx.media3.common.util.b_2.A(16);
        o0_2 footnote1 = new o0_2(0L, fontSize19, weight19, family20, 0L, 0, 0, lineHeight19, 16646105);
        k family21 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight20 = fontWeights.getNormal();
        long fontSize20 = androidx.media3.common.util.b_2.A(11);
        long lineHeight20 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption13 = new o0_2(0L, fontSize20, weight20, family21, 0L, 0, 0, lineHeight20, 16646105);
        k family22 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight21 = fontWeights.getNormal();
        long fontSize21 = androidx.media3.common.util.b_2.A(11);
        long lineHeight21 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption24 = new o0_2(0L, fontSize21, weight21, family22, 0L, 0, 0, lineHeight21, 16646105);
        // Collects the second set. It takes the second position of the Typography built below and
        // is read back through getXSmall when the derived tables are made.
        TextStyles xSmall = new TextStyles(titleLarge1, title11, title21, title31, headline1, body1, callOut1, subhead1, footnote1, caption13, caption24);
        // Third set (medium): titleLarge 33 on 40, and headline and body at 16 on 21.
        k family23 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight22 = fontWeights.getNormal();
        long fontSize22 = androidx.media3.common.util.b_2.A(33);
        long lineHeight22 = androidx.media3.common.util.b_2.A(40);
        o0_2 titleLarge2 = new o0_2(0L, fontSize22, weight22, family23, 0L, 0, 0, lineHeight22, 16646105);
        k family25 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight23 = fontWeights.getNormal();
        long fontSize23 = androidx.media3.common.util.b_2.A(27);
        long lineHeight23 = androidx.media3.common.util.b_2.A(33);
        o0_2 title12 = new o0_2(0L, fontSize23, weight23, family25, 0L, 0, 0, lineHeight23, 16646105);
        k family26 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight24 = fontWeights.getNormal();
        long fontSize24 = androidx.media3.common.util.b_2.A(21);
        long lineHeight24 = androidx.media3.common.util.b_2.A(28);
        o0_2 title22 = new o0_2(0L, fontSize24, weight24, family26, 0L, 0, 0, lineHeight24, 16646105);
        k family27 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight25 = fontWeights.getNormal();
        long fontSize25 = androidx.media3.common.util.b_2.A(19);
        long lineHeight25 = androidx.media3.common.util.b_2.A(24);
        o0_2 title32 = new o0_2(0L, fontSize25, weight25, family27, 0L, 0, 0, lineHeight25, 16646105);
        k family28 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight26 = fontWeights.getBold();
        long fontSize26 = androidx.media3.common.util.b_2.A(16);
        long lineHeight26 = androidx.media3.common.util.b_2.A(21);
        o0_2 headline2 = new o0_2(0L, fontSize26, weight26, family28, 0L, 0, 0, lineHeight26, 16646105);
        k family29 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight27 = fontWeights.getNormal();
        long fontSize27 = androidx.media3.common.util.b_2.A(16);
        long lineHeight27 = androidx.media3.common.util.b_2.A(21);
        o0_2 body2 = new o0_2(0L, fontSize27, weight27, family29, 0L, 0, 0, lineHeight27, 16646105);
        k family30 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight28 = fontWeights.getNormal();
        long fontSize28 = androidx.media3.common.util.b_2.A(15);
        long lineHeight28 = androidx.media3.common.util.b_2.A(20);
        o0_2 callOut2 = new o0_2(0L, fontSize28, weight28, family30, 0L, 0, 0, lineHeight28, 16646105);
        k family31 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight29 = fontWeights.getNormal();
        long fontSize29 = androidx.media3.common.util.b_2.A(14);
        long lineHeight29 = androidx.media3.common.util.b_2.A(19);
        o0_2 subhead2 = new o0_2(0L, fontSize29, weight29, family31, 0L, 0, 0, lineHeight29, 16646105);
        k family32 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight30 = fontWeights.getNormal();
        long fontSize30 = androidx.media3.common.util.b_2.A(12);
        long lineHeight30 = androidx.media3.common.util.b_2.A(16);
        o0_2 footnote2 = new o0_2(0L, fontSize30, weight30, family32, 0L, 0, 0, lineHeight30, 16646105);
        k family33 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight31 = fontWeights.getNormal();
        long fontSize31 = androidx.media3.common.util.b_2.A(11);
        long lineHeight31 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption14 = new o0_2(0L, fontSize31, weight31, family33, 0L, 0, 0, lineHeight31, 16646105);
        k family34 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight32 = fontWeights.getNormal();
        long fontSize32 = androidx.media3.common.util.b_2.A(11);
        long lineHeight32 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption25 = new o0_2(0L, fontSize32, weight32, family34, 0L, 0, 0, lineHeight32, 16646105);
        // Collects the third set; it is read back through getMedium when the derived tables are
        // built.
        TextStyles medium = new TextStyles(titleLarge2, title12, title22, title32, headline2, body2, callOut2, subhead2, footnote2, caption14, caption25);
        // Fourth set (large): titleLarge 34 on 41 and body 17 on 22. From here footnote and
        // caption1 start to grow too (footnote 13 on 18, caption1 12 on 16), while caption2 stays
        // at 11 on 13.
        k family35 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight33 = fontWeights.getNormal();
        long fontSize33 = androidx.media3.common.util.b_2.A(34);
        long lineHeight33 = androidx.media3.common.util.b_2.A(41);
        o0_2 titleLarge3 = new o0_2(0L, fontSize33, weight33, family35, 0L, 0, 0, lineHeight33, 16646105);
        k family37 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight34 = fontWeights.getNormal();
        long fontSize34 = androidx.media3.common.util.b_2.A(28);
        long lineHeight34 = androidx.media3.common.util.b_2.A(34);
        o0_2 title13 = new o0_2(0L, fontSize34, weight34, family37, 0L, 0, 0, lineHeight34, 16646105);
        k family38 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight35 = fontWeights.getNormal();
        long fontSize35 = androidx.media3.common.util.b_2.A(22);
        long lineHeight35 = androidx.media3.common.util.b_2.A(28);
        o0_2 title23 = new o0_2(0L, fontSize35, weight35, family38, 0L, 0, 0, lineHeight35, 16646105);
        k family39 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight36 = fontWeights.getNormal();
        long fontSize36 = androidx.media3.common.util.b_2.A(20);
        long lineHeight36 = androidx.media3.common.util.b_2.A(25);
        o0_2 title33 = new o0_2(0L, fontSize36, weight36, family39, 0L, 0, 0, lineHeight36, 16646105);
        k family40 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight37 = fontWeights.getBold();
        long fontSize37 = androidx.media3.common.util.b_2.A(17);
        long lineHeight37 = androidx.media3.common.util.b_2.A(22);
        o0_2 headline3 = new o0_2(0L, fontSize37, weight37, family40, 0L, 0, 0, lineHeight37, 16646105);
        k family41 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight38 = fontWeights.getNormal();
        long fontSize38 = androidx.media3.common.util.b_2.A(17);
        long lineHeight38 = androidx.media3.common.util.b_2.A(22);
        o0_2 body3 = new o0_2(0L, fontSize38, weight38, family41, 0L, 0, 0, lineHeight38, 16646105);
        k family42 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight39 = fontWeights.getNormal();
        long fontSize39 = androidx.media3.common.util.b_2.A(16);
        long lineHeight39 = androidx.media3.common.util.b_2.A(21);
        o0_2 callOut3 = new o0_2(0L, fontSize39, weight39, family42, 0L, 0, 0, lineHeight39, 16646105);
        k family43 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight40 = fontWeights.getNormal();
        long fontSize40 = androidx.media3.common.util.b_2.A(15);
        long lineHeight40 = androidx.media3.common.util.b_2.A(20);
        o0_2 subhead3 = new o0_2(0L, fontSize40, weight40, family43, 0L, 0, 0, lineHeight40, 16646105);
        k family44 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight41 = fontWeights.getNormal();
        long fontSize41 = androidx.media3.common.util.b_2.A(13);
        long lineHeight41 = androidx.media3.common.util.b_2.A(18);
        o0_2 footnote3 = new o0_2(0L, fontSize41, weight41, family44, 0L, 0, 0, lineHeight41, 16646105);
        k family45 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight42 = fontWeights.getNormal();
        long fontSize42 = androidx.media3.common.util.b_2.A(12);
        long lineHeight42 = androidx.media3.common.util.b_2.A(16);
        o0_2 caption15 = new o0_2(0L, fontSize42, weight42, family45, 0L, 0, 0, lineHeight42, 16646105);
        k family46 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight43 = fontWeights.getNormal();
        long fontSize43 = androidx.media3.common.util.b_2.A(11);
        long lineHeight43 = androidx.media3.common.util.b_2.A(13);
        o0_2 caption26 = new o0_2(0L, fontSize43, weight43, family46, 0L, 0, 0, lineHeight43, 16646105);
        // Collects the fourth set, read back through getLarge for the derived tables.
        TextStyles large = new TextStyles(titleLarge3, title13, title23, title33, headline3, body3, callOut3, subhead3, footnote3, caption15, caption26);
        // Fifth set (xLarge): titleLarge 36 on 43 and body 19 on 24. This set and all later ones
        // are handed to shrink and enlarge by variable, not through Typography getters.
        k family47 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight44 = fontWeights.getNormal();
        long fontSize44 = androidx.media3.common.util.b_2.A(36);
        long lineHeight44 = androidx.media3.common.util.b_2.A(43);
        o0_2 titleLarge4 = new o0_2(0L, fontSize44, weight44, family47, 0L, 0, 0, lineHeight44, 16646105);
        k family49 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight45 = fontWeights.getNormal();
        long fontSize45 = androidx.media3.common.util.b_2.A(30);
        long lineHeight45 = androidx.media3.common.util.b_2.A(36);
        o0_2 title14 = new o0_2(0L, fontSize45, weight45, family49, 0L, 0, 0, lineHeight45, 16646105);
        k family50 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight46 = fontWeights.getNormal();
        long fontSize46 = androidx.media3.common.util.b_2.A(24);
        long lineHeight46 = androidx.media3.common.util.b_2.A(30);
        o0_2 title24 = new o0_2(0L, fontSize46, weight46, family50, 0L, 0, 0, lineHeight46, 16646105);
        k family51 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight47 = fontWeights.getNormal();
        long fontSize47 = androidx.media3.common.util.b_2.A(22);
        long lineHeight47 = androidx.media3.common.util.b_2.A(28);
        o0_2 title34 = new o0_2(0L, fontSize47, weight47, family51, 0L, 0, 0, lineHeight47, 16646105);
        k family52 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight48 = fontWeights.getBold();
        long fontSize48 = androidx.media3.common.util.b_2.A(19);
        long lineHeight48 = androidx.media3.common.util.b_2.A(24);
        o0_2 headline4 = new o0_2(0L, fontSize48, weight48, family52, 0L, 0, 0, lineHeight48, 16646105);
        k family53 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight49 = fontWeights.getNormal();
        long fontSize49 = androidx.media3.common.util.b_2.A(19);
        long lineHeight49 = androidx.media3.common.util.b_2.A(24);
        o0_2 body4 = new o0_2(0L, fontSize49, weight49, family53, 0L, 0, 0, lineHeight49, 16646105);
        k family54 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight50 = fontWeights.getNormal();
        long fontSize50 = androidx.media3.common.util.b_2.A(18);
        long lineHeight50 = androidx.media3.common.util.b_2.A(23);
        o0_2 callOut4 = new o0_2(0L, fontSize50, weight50, family54, 0L, 0, 0, lineHeight50, 16646105);
        k family55 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight51 = fontWeights.getNormal();
        long fontSize51 = androidx.media3.common.util.b_2.A(17);
        long lineHeight51 = androidx.media3.common.util.b_2.A(22);
        o0_2 subhead4 = new o0_2(0L, fontSize51, weight51, family55, 0L, 0, 0, lineHeight51, 16646105);
        k family56 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight52 = fontWeights.getNormal();
        long fontSize52 = androidx.media3.common.util.b_2.A(15);
        long lineHeight52 = androidx.media3.common.util.b_2.A(20);
        o0_2 footnote4 = new o0_2(0L, fontSize52, weight52, family56, 0L, 0, 0, lineHeight52, 16646105);
        k family57 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight53 = fontWeights.getNormal();
        long fontSize53 = androidx.media3.common.util.b_2.A(14);
        long lineHeight53 = androidx.media3.common.util.b_2.A(19);
        o0_2 caption16 = new o0_2(0L, fontSize53, weight53, family57, 0L, 0, 0, lineHeight53, 16646105);
        k family58 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight54 = fontWeights.getNormal();
        long fontSize54 = androidx.media3.common.util.b_2.A(13);
        long lineHeight54 = androidx.media3.common.util.b_2.A(18);
        o0_2 caption27 = new o0_2(0L, fontSize54, weight54, family58, 0L, 0, 0, lineHeight54, 16646105);
        // Collects the fifth set, passed by name to both shrink and enlarge.
        TextStyles xLarge = new TextStyles(titleLarge4, title14, title24, title34, headline4, body4, callOut4, subhead4, footnote4, caption16, caption27);
        // Sixth set (xLarge2): titleLarge 38 on 46, headline and body 21 on 26, captions 16 on 21
        // and 15 on 20.
        k family59 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight55 = fontWeights.getNormal();
        long fontSize55 = androidx.media3.common.util.b_2.A(38);
        long lineHeight55 = androidx.media3.common.util.b_2.A(46);
        o0_2 titleLarge5 = new o0_2(0L, fontSize55, weight55, family59, 0L, 0, 0, lineHeight55, 16646105);
        k family61 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight56 = fontWeights.getNormal();
        long fontSize56 = androidx.media3.common.util.b_2.A(32);
        long lineHeight56 = androidx.media3.common.util.b_2.A(39);
        o0_2 title15 = new o0_2(0L, fontSize56, weight56, family61, 0L, 0, 0, lineHeight56, 16646105);
        k family62 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight57 = fontWeights.getNormal();
        long fontSize57 = androidx.media3.common.util.b_2.A(26);
        long lineHeight57 = androidx.media3.common.util.b_2.A(32);
        o0_2 title25 = new o0_2(0L, fontSize57, weight57, family62, 0L, 0, 0, lineHeight57, 16646105);
        k family63 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight58 = fontWeights.getNormal();
        long fontSize58 = androidx.media3.common.util.b_2.A(24);
        long lineHeight58 = androidx.media3.common.util.b_2.A(30);
        o0_2 title35 = new o0_2(0L, fontSize58, weight58, family63, 0L, 0, 0, lineHeight58, 16646105);
        k family64 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight59 = fontWeights.getBold();
        long fontSize59 = androidx.media3.common.util.b_2.A(21);
        long lineHeight59 = androidx.media3.common.util.b_2.A(26);
        o0_2 headline5 = new o0_2(0L, fontSize59, weight59, family64, 0L, 0, 0, lineHeight59, 16646105);
        k family65 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight60 = fontWeights.getNormal();
        long fontSize60 = androidx.media3.common.util.b_2.A(21);
        long lineHeight60 = androidx.media3.common.util.b_2.A(26);
        o0_2 body5 = new o0_2(0L, fontSize60, weight60, family65, 0L, 0, 0, lineHeight60, 16646105);
        k family66 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight61 = fontWeights.getNormal();
        long fontSize61 = androidx.media3.common.util.b_2.A(20);
        long lineHeight61 = androidx.media3.common.util.b_2.A(24);
        o0_2 callOut5 = new o0_2(0L, fontSize61, weight61, family66, 0L, 0, 0, lineHeight61, 16646105);
        k family67 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight62 = fontWeights.getNormal();
        long fontSize62 = androidx.media3.common.util.b_2.A(19);
        long lineHeight62 = androidx.media3.common.util.b_2.A(24);
        o0_2 subhead5 = new o0_2(0L, fontSize62, weight62, family67, 0L, 0, 0, lineHeight62, 16646105);
        k family68 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight63 = fontWeights.getNormal();
        long fontSize63 = androidx.media3.common.util.b_2.A(17);
        long lineHeight63 = androidx.media3.common.util.b_2.A(22);
        o0_2 footnote5 = new o0_2(0L, fontSize63, weight63, family68, 0L, 0, 0, lineHeight63, 16646105);
        k family69 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight64 = fontWeights.getNormal();
        long fontSize64 = androidx.media3.common.util.b_2.A(16);
        long lineHeight64 = androidx.media3.common.util.b_2.A(21);
        o0_2 caption17 = new o0_2(0L, fontSize64, weight64, family69, 0L, 0, 0, lineHeight64, 16646105);
        k family70 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight65 = fontWeights.getNormal();
        long fontSize65 = androidx.media3.common.util.b_2.A(15);
        long lineHeight65 = androidx.media3.common.util.b_2.A(20);
        o0_2 caption28 = new o0_2(0L, fontSize65, weight65, family70, 0L, 0, 0, lineHeight65, 16646105);
        // Collects the sixth set.
        TextStyles xLarge2 = new TextStyles(titleLarge5, title15, title25, title35, headline5, body5, callOut5, subhead5, footnote5, caption17, caption28);
        // Seventh set (xLarge3): titleLarge 40 on 48, headline and body 23 on 29, captions 18 on
        // 23 and 17 on 22.
        k family71 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight66 = fontWeights.getNormal();
        long fontSize66 = androidx.media3.common.util.b_2.A(40);
        long lineHeight66 = androidx.media3.common.util.b_2.A(48);
        o0_2 titleLarge6 = new o0_2(0L, fontSize66, weight66, family71, 0L, 0, 0, lineHeight66, 16646105);
        k family72 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight67 = fontWeights.getNormal();
        long fontSize67 = androidx.media3.common.util.b_2.A(34);
        long lineHeight67 = androidx.media3.common.util.b_2.A(41);
        o0_2 title16 = new o0_2(0L, fontSize67, weight67, family72, 0L, 0, 0, lineHeight67, 16646105);
        k family73 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight68 = fontWeights.getNormal();
        long fontSize68 = androidx.media3.common.util.b_2.A(28);
        long lineHeight68 = androidx.media3.common.util.b_2.A(34);
        o0_2 title26 = new o0_2(0L, fontSize68, weight68, family73, 0L, 0, 0, lineHeight68, 16646105);
        k family74 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight69 = fontWeights.getNormal();
        long fontSize69 = androidx.media3.common.util.b_2.A(26);
        long lineHeight69 = androidx.media3.common.util.b_2.A(32);
        o0_2 title36 = new o0_2(0L, fontSize69, weight69, family74, 0L, 0, 0, lineHeight69, 16646105);
        k family75 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight70 = fontWeights.getBold();
        long fontSize70 = androidx.media3.common.util.b_2.A(23);
        long lineHeight70 = androidx.media3.common.util.b_2.A(29);
        o0_2 headline6 = new o0_2(0L, fontSize70, weight70, family75, 0L, 0, 0, lineHeight70, 16646105);
        k family76 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight71 = fontWeights.getNormal();
        long fontSize71 = androidx.media3.common.util.b_2.A(23);
        long lineHeight71 = androidx.media3.common.util.b_2.A(29);
        o0_2 body6 = new o0_2(0L, fontSize71, weight71, family76, 0L, 0, 0, lineHeight71, 16646105);
        k family77 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight72 = fontWeights.getNormal();
        long fontSize72 = androidx.media3.common.util.b_2.A(22);
        long lineHeight72 = androidx.media3.common.util.b_2.A(28);
        o0_2 callOut6 = new o0_2(0L, fontSize72, weight72, family77, 0L, 0, 0, lineHeight72, 16646105);
        k family78 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight73 = fontWeights.getNormal();
        long fontSize73 = androidx.media3.common.util.b_2.A(21);
        long lineHeight73 = androidx.media3.common.util.b_2.A(28);
        o0_2 subhead6 = new o0_2(0L, fontSize73, weight73, family78, 0L, 0, 0, lineHeight73, 16646105);
        k family79 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight74 = fontWeights.getNormal();
        long fontSize74 = androidx.media3.common.util.b_2.A(19);
        long lineHeight74 = androidx.media3.common.util.b_2.A(24);
        o0_2 footnote6 = new o0_2(0L, fontSize74, weight74, family79, 0L, 0, 0, lineHeight74, 16646105);
        k family80 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight75 = fontWeights.getNormal();
        long fontSize75 = androidx.media3.common.util.b_2.A(18);
        long lineHeight75 = androidx.media3.common.util.b_2.A(23);
        o0_2 caption18 = new o0_2(0L, fontSize75, weight75, family80, 0L, 0, 0, lineHeight75, 16646105);
        k family81 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight76 = fontWeights.getNormal();
        long fontSize76 = androidx.media3.common.util.b_2.A(17);
        long lineHeight76 = androidx.media3.common.util.b_2.A(22);
        o0_2 caption29 = new o0_2(0L, fontSize76, weight76, family81, 0L, 0, 0, lineHeight76, 16646105);
        // Collects the seventh set.
        TextStyles xLarge3 = new TextStyles(titleLarge6, title16, title26, title36, headline6, body6, callOut6, subhead6, footnote6, caption18, caption29);
        // Eighth set (xxxxLarge): titleLarge 44 on 52 and headline and body 28 on 34. Body rises
        // by 5 from the previous set, against one-point steps among the first four sets.
        k family82 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight77 = fontWeights.getNormal();
        long fontSize77 = androidx.media3.common.util.b_2.A(44);
        long lineHeight77 = androidx.media3.common.util.b_2.A(52);
        o0_2 titleLarge7 = new o0_2(0L, fontSize77, weight77, family82, 0L, 0, 0, lineHeight77, 16646105);
        k family83 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight78 = fontWeights.getNormal();
        long fontSize78 = androidx.media3.common.util.b_2.A(38);
        long lineHeight78 = androidx.media3.common.util.b_2.A(46);
        o0_2 title17 = new o0_2(0L, fontSize78, weight78, family83, 0L, 0, 0, lineHeight78, 16646105);
        k family84 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight79 = fontWeights.getNormal();
        long fontSize79 = androidx.media3.common.util.b_2.A(34);
        long lineHeight79 = androidx.media3.common.util.b_2.A(41);
        o0_2 title27 = new o0_2(0L, fontSize79, weight79, family84, 0L, 0, 0, lineHeight79, 16646105);
        k family85 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight80 = fontWeights.getNormal();
        long fontSize80 = androidx.media3.common.util.b_2.A(31);
        long lineHeight80 = androidx.media3.common.util.b_2.A(38);
        o0_2 title37 = new o0_2(0L, fontSize80, weight80, family85, 0L, 0, 0, lineHeight80, 16646105);
        k family86 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight81 = fontWeights.getBold();
        long fontSize81 = androidx.media3.common.util.b_2.A(28);
        long lineHeight81 = androidx.media3.common.util.b_2.A(34);
        o0_2 headline7 = new o0_2(0L, fontSize81, weight81, family86, 0L, 0, 0, lineHeight81, 16646105);
        k family87 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight82 = fontWeights.getNormal();
        long fontSize82 = androidx.media3.common.util.b_2.A(28);
        long lineHeight82 = androidx.media3.common.util.b_2.A(34);
        o0_2 body7 = new o0_2(0L, fontSize82, weight82, family87, 0L, 0, 0, lineHeight82, 16646105);
        k family88 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight83 = fontWeights.getNormal();
        long fontSize83 = androidx.media3.common.util.b_2.A(26);
        long lineHeight83 = androidx.media3.common.util.b_2.A(32);
        o0_2 callOut7 = new o0_2(0L, fontSize83, weight83, family88, 0L, 0, 0, lineHeight83, 16646105);
        k family89 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight84 = fontWeights.getNormal();
        long fontSize84 = androidx.media3.common.util.b_2.A(25);
        long lineHeight84 = androidx.media3.common.util.b_2.A(31);
        o0_2 subhead7 = new o0_2(0L, fontSize84, weight84, family89, 0L, 0, 0, lineHeight84, 16646105);
        k family90 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight85 = fontWeights.getNormal();
        long fontSize85 = androidx.media3.common.util.b_2.A(23);
        long lineHeight85 = androidx.media3.common.util.b_2.A(29);
        o0_2 footnote7 = new o0_2(0L, fontSize85, weight85, family90, 0L, 0, 0, lineHeight85, 16646105);
        k family91 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight86 = fontWeights.getNormal();
        long fontSize86 = androidx.media3.common.util.b_2.A(22);
        long lineHeight86 = androidx.media3.common.util.b_2.A(28);
        o0_2 caption19 = new o0_2(0L, fontSize86, weight86, family91, 0L, 0, 0, lineHeight86, 16646105);
        k family92 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight87 = fontWeights.getNormal();
        long fontSize87 = androidx.media3.common.util.b_2.A(20);
        long lineHeight87 = androidx.media3.common.util.b_2.A(25);
        o0_2 caption210 = new o0_2(0L, fontSize87, weight87, family92, 0L, 0, 0, lineHeight87, 16646105);
        // Collects the eighth set, which takes the eighth position in all three tables.
        TextStyles xxxxLarge = new TextStyles(titleLarge7, title17, title27, title37, headline7, body7, callOut7, subhead7, footnote7, caption19, caption210);
        // Ninth set (xxxxxLarge): titleLarge 48 on 57, title1 43 on 51, title2 40 also on 51,
        // headline and body 33 on 40.
        k family93 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight88 = fontWeights.getNormal();
        long fontSize88 = androidx.media3.common.util.b_2.A(48);
        long lineHeight88 = androidx.media3.common.util.b_2.A(57);
        o0_2 titleLarge8 = new o0_2(0L, fontSize88, weight88, family93, 0L, 0, 0, lineHeight88, 16646105);
        k family94 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight89 = fontWeights.getNormal();
        long fontSize89 = androidx.media3.common.util.b_2.A(43);
        long lineHeight89 = androidx.media3.common.util.b_2.A(51);
        o0_2 title18 = new o0_2(0L, fontSize89, weight89, family94, 0L, 0, 0, lineHeight89, 16646105);
        k family95 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight90 = fontWeights.getNormal();
        long fontSize90 = androidx.media3.common.util.b_2.A(40);
        long lineHeight90 = androidx.media3.common.util.b_2.A(51);
        o0_2 title28 = new o0_2(0L, fontSize90, weight90, family95, 0L, 0, 0, lineHeight90, 16646105);
        k family96 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight91 = fontWeights.getNormal();
        long fontSize91 = androidx.media3.common.util.b_2.A(37);
        long lineHeight91 = androidx.media3.common.util.b_2.A(44);
        o0_2 title38 = new o0_2(0L, fontSize91, weight91, family96, 0L, 0, 0, lineHeight91, 16646105);
        k family97 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight92 = fontWeights.getBold();
        long fontSize92 = androidx.media3.common.util.b_2.A(33);
        long lineHeight92 = androidx.media3.common.util.b_2.A(40);
        o0_2 headline8 = new o0_2(0L, fontSize92, weight92, family97, 0L, 0, 0, lineHeight92, 16646105);
        k family98 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight93 = fontWeights.getNormal();
        long fontSize93 = androidx.media3.common.util.b_2.A(33);
        long lineHeight93 = androidx.media3.common.util.b_2.A(40);
        o0_2 body8 = new o0_2(0L, fontSize93, weight93, family98, 0L, 0, 0, lineHeight93, 16646105);
        k family99 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight94 = fontWeights.getNormal();
        long fontSize94 = androidx.media3.common.util.b_2.A(32);
        long lineHeight94 = androidx.media3.common.util.b_2.A(39);
        o0_2 callOut8 = new o0_2(0L, fontSize94, weight94, family99, 0L, 0, 0, lineHeight94, 16646105);
        k family100 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight95 = fontWeights.getNormal();
        long fontSize95 = androidx.media3.common.util.b_2.A(30);
        long lineHeight95 = androidx.media3.common.util.b_2.A(37);
        o0_2 subhead8 = new o0_2(0L, fontSize95, weight95, family100, 0L, 0, 0, lineHeight95, 16646105);
        k family101 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight96 = fontWeights.getNormal();
        long fontSize96 = androidx.media3.common.util.b_2.A(27);
        long lineHeight96 = androidx.media3.common.util.b_2.A(33);
        o0_2 footnote8 = new o0_2(0L, fontSize96, weight96, family101, 0L, 0, 0, lineHeight96, 16646105);
        k family102 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight97 = fontWeights.getNormal();
        long fontSize97 = androidx.media3.common.util.b_2.A(26);
        long lineHeight97 = androidx.media3.common.util.b_2.A(32);
        o0_2 caption111 = new o0_2(0L, fontSize97, weight97, family102, 0L, 0, 0, lineHeight97, 16646105);
        k family103 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight98 = fontWeights.getNormal();
        long fontSize98 = androidx.media3.common.util.b_2.A(24);
        long lineHeight98 = androidx.media3.common.util.b_2.A(30);
        o0_2 caption212 = new o0_2(0L, fontSize98, weight98, family103, 0L, 0, 0, lineHeight98, 16646105);
        // Collects the ninth set.
        TextStyles xxxxxLarge = new TextStyles(titleLarge8, title18, title28, title38, headline8, body8, callOut8, subhead8, footnote8, caption111, caption212);
        // Tenth set (accessibility0): titleLarge 52 on 61, headline and body 40 on 48, captions 32
        // on 39 and 29 on 35. The body size is nearly three times the default set's 14 (40/14 ≈
        // 2.86).
        k family104 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight99 = fontWeights.getNormal();
        long fontSize99 = androidx.media3.common.util.b_2.A(52);
        long lineHeight99 = androidx.media3.common.util.b_2.A(61);
        o0_2 titleLarge9 = new o0_2(0L, fontSize99, weight99, family104, 0L, 0, 0, lineHeight99, 16646105);
        k family105 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight100 = fontWeights.getNormal();
        long fontSize100 = androidx.media3.common.util.b_2.A(48);
        long lineHeight100 = androidx.media3.common.util.b_2.A(57);
        o0_2 title19 = new o0_2(0L, fontSize100, weight100, family105, 0L, 0, 0, lineHeight100, 16646105);
        k family106 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight101 = fontWeights.getNormal();
        long fontSize101 = androidx.media3.common.util.b_2.A(44);
        long lineHeight101 = androidx.media3.common.util.b_2.A(52);
        o0_2 title29 = new o0_2(0L, fontSize101, weight101, family106, 0L, 0, 0, lineHeight101, 16646105);
        k family107 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight102 = fontWeights.getNormal();
        long fontSize102 = androidx.media3.common.util.b_2.A(43);
        long lineHeight102 = androidx.media3.common.util.b_2.A(51);
        o0_2 title39 = new o0_2(0L, fontSize102, weight102, family107, 0L, 0, 0, lineHeight102, 16646105);
        k family108 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight103 = fontWeights.getBold();
        long fontSize103 = androidx.media3.common.util.b_2.A(40);
        long lineHeight103 = androidx.media3.common.util.b_2.A(48);
        o0_2 headline9 = new o0_2(0L, fontSize103, weight103, family108, 0L, 0, 0, lineHeight103, 16646105);
        k family109 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight104 = fontWeights.getNormal();
        long fontSize104 = androidx.media3.common.util.b_2.A(40);
        long lineHeight104 = androidx.media3.common.util.b_2.A(48);
        o0_2 body9 = new o0_2(0L, fontSize104, weight104, family109, 0L, 0, 0, lineHeight104, 16646105);
        k family110 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight105 = fontWeights.getNormal();
        long fontSize105 = androidx.media3.common.util.b_2.A(38);
        long lineHeight105 = androidx.media3.common.util.b_2.A(46);
        o0_2 callOut9 = new o0_2(0L, fontSize105, weight105, family110, 0L, 0, 0, lineHeight105, 16646105);
        k family111 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight106 = fontWeights.getNormal();
        long fontSize106 = androidx.media3.common.util.b_2.A(36);
        long lineHeight106 = androidx.media3.common.util.b_2.A(43);
        o0_2 subhead9 = new o0_2(0L, fontSize106, weight106, family111, 0L, 0, 0, lineHeight106, 16646105);
        k family112 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight107 = fontWeights.getNormal();
        long fontSize107 = androidx.media3.common.util.b_2.A(33);
        long lineHeight107 = androidx.media3.common.util.b_2.A(40);
        o0_2 footnote9 = new o0_2(0L, fontSize107, weight107, family112, 0L, 0, 0, lineHeight107, 16646105);
        k family113 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight108 = fontWeights.getNormal();
        long fontSize108 = androidx.media3.common.util.b_2.A(32);
        long lineHeight108 = androidx.media3.common.util.b_2.A(39);
        o0_2 caption113 = new o0_2(0L, fontSize108, weight108, family113, 0L, 0, 0, lineHeight108, 16646105);
        k family114 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight109 = fontWeights.getNormal();
        long fontSize109 = androidx.media3.common.util.b_2.A(29);
        long lineHeight109 = androidx.media3.common.util.b_2.A(35);
        o0_2 caption214 = new o0_2(0L, fontSize109, weight109, family114, 0L, 0, 0, lineHeight109, 16646105);
        // Collects the tenth set.
        TextStyles accessibility0 = new TextStyles(titleLarge9, title19, title29, title39, headline9, body9, callOut9, subhead9, footnote9, caption113, caption214);
        // Eleventh set (accessibility1): titleLarge 56 on 66, title1 53 on 62, title2 50 on 59,
        // headline and body 47 on 56.
        k family115 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight110 = fontWeights.getNormal();
        long fontSize110 = androidx.media3.common.util.b_2.A(56);
        long lineHeight110 = androidx.media3.common.util.b_2.A(66);
        o0_2 titleLarge10 = new o0_2(0L, fontSize110, weight110, family115, 0L, 0, 0, lineHeight110, 16646105);
        k family116 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight111 = fontWeights.getNormal();
        long fontSize111 = androidx.media3.common.util.b_2.A(53);
        long lineHeight111 = androidx.media3.common.util.b_2.A(62);
        o0_2 title110 = new o0_2(0L, fontSize111, weight111, family116, 0L, 0, 0, lineHeight111, 16646105);
        k family117 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight112 = fontWeights.getNormal();
        long fontSize112 = androidx.media3.common.util.b_2.A(50);
        long lineHeight112 = androidx.media3.common.util.b_2.A(59);
        o0_2 title211 = new o0_2(0L, fontSize112, weight112, family117, 0L, 0, 0, lineHeight112, 16646105);
        k family118 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight113 = fontWeights.getNormal();
        long fontSize113 = androidx.media3.common.util.b_2.A(43);
        long lineHeight113 = androidx.media3.common.util.b_2.A(51);
        // title3 here is 43 on 51.
        o0_2 title311 = new o0_2(0L, fontSize113, weight113, family118, 0L, 0, 0, lineHeight113, 16646105);
        k family119 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight114 = fontWeights.getBold();
        long fontSize114 = androidx.media3.common.util.b_2.A(47);
        long lineHeight114 = androidx.media3.common.util.b_2.A(56);
        o0_2 headline10 = new o0_2(0L, fontSize114, weight114, family119, 0L, 0, 0, lineHeight114, 16646105);
        k family120 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight115 = fontWeights.getNormal();
        long fontSize115 = androidx.media3.common.util.b_2.A(47);
        long lineHeight115 = androidx.media3.common.util.b_2.A(56);
        o0_2 body10 = new o0_2(0L, fontSize115, weight115, family120, 0L, 0, 0, lineHeight115, 16646105);
        k family121 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight116 = fontWeights.getNormal();
        long fontSize116 = androidx.media3.common.util.b_2.A(44);
        long lineHeight116 = androidx.media3.common.util.b_2.A(52);
        o0_2 callOut10 = new o0_2(0L, fontSize116, weight116, family121, 0L, 0, 0, lineHeight116, 16646105);
        k family122 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight117 = fontWeights.getNormal();
        long fontSize117 = androidx.media3.common.util.b_2.A(42);
        long lineHeight117 = androidx.media3.common.util.b_2.A(50);
        o0_2 subhead10 = new o0_2(0L, fontSize117, weight117, family122, 0L, 0, 0, lineHeight117, 16646105);
        k family123 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight118 = fontWeights.getNormal();
        long fontSize118 = androidx.media3.common.util.b_2.A(38);
        long lineHeight118 = androidx.media3.common.util.b_2.A(46);
        o0_2 footnote10 = new o0_2(0L, fontSize118, weight118, family123, 0L, 0, 0, lineHeight118, 16646105);
        k family124 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight119 = fontWeights.getNormal();
        long fontSize119 = androidx.media3.common.util.b_2.A(37);
        long lineHeight119 = androidx.media3.common.util.b_2.A(44);
        o0_2 caption115 = new o0_2(0L, fontSize119, weight119, family124, 0L, 0, 0, lineHeight119, 16646105);
        k family125 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight120 = fontWeights.getNormal();
        long fontSize120 = androidx.media3.common.util.b_2.A(34);
        long lineHeight120 = androidx.media3.common.util.b_2.A(41);
        o0_2 caption216 = new o0_2(0L, fontSize120, weight120, family125, 0L, 0, 0, lineHeight120, 16646105);
        // Collects the eleventh set.
        TextStyles accessibility1 = new TextStyles(titleLarge10, title110, title211, title311, headline10, body10, callOut10, subhead10, footnote10, caption115, caption216);
        // Twelfth and largest set (accessibility2): titleLarge 60 on 70 down to caption2 40 on 48.
        // The largest-to-smallest ratio is 1.5, narrower than the default set's 31 to 11 (about
        // 2.8).
        k family126 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight121 = fontWeights.getNormal();
        long fontSize121 = androidx.media3.common.util.b_2.A(60);
        long lineHeight121 = androidx.media3.common.util.b_2.A(70);
        o0_2 titleLarge11 = new o0_2(0L, fontSize121, weight121, family126, 0L, 0, 0, lineHeight121, 16646105);
        k family127 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight122 = fontWeights.getNormal();
        long fontSize122 = androidx.media3.common.util.b_2.A(58);
        long lineHeight122 = androidx.media3.common.util.b_2.A(68);
        o0_2 title111 = new o0_2(0L, fontSize122, weight122, family127, 0L, 0, 0, lineHeight122, 16646105);
        k family128 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight123 = fontWeights.getNormal();
        long fontSize123 = androidx.media3.common.util.b_2.A(56);
        long lineHeight123 = androidx.media3.common.util.b_2.A(66);
        o0_2 title212 = new o0_2(0L, fontSize123, weight123, family128, 0L, 0, 0, lineHeight123, 16646105);
        k family129 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight124 = fontWeights.getNormal();
        long fontSize124 = androidx.media3.common.util.b_2.A(55);
        long lineHeight124 = androidx.media3.common.util.b_2.A(65);
        o0_2 title312 = new o0_2(0L, fontSize124, weight124, family129, 0L, 0, 0, lineHeight124, 16646105);
        k family130 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight125 = fontWeights.getBold();
        long fontSize125 = androidx.media3.common.util.b_2.A(53);
        long lineHeight125 = androidx.media3.common.util.b_2.A(62);
        o0_2 headline11 = new o0_2(0L, fontSize125, weight125, family130, 0L, 0, 0, lineHeight125, 16646105);
        k family131 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight126 = fontWeights.getNormal();
        long fontSize126 = androidx.media3.common.util.b_2.A(53);
        long lineHeight126 = androidx.media3.common.util.b_2.A(62);
        o0_2 body11 = new o0_2(0L, fontSize126, weight126, family131, 0L, 0, 0, lineHeight126, 16646105);
        k family132 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight127 = fontWeights.getNormal();
        long fontSize127 = androidx.media3.common.util.b_2.A(51);
        long lineHeight127 = androidx.media3.common.util.b_2.A(60);
        o0_2 callOut11 = new o0_2(0L, fontSize127, weight127, family132, 0L, 0, 0, lineHeight127, 16646105);
        k family133 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight128 = fontWeights.getNormal();
        long fontSize128 = androidx.media3.common.util.b_2.A(49);
        long lineHeight128 = androidx.media3.common.util.b_2.A(58);
        o0_2 subhead11 = new o0_2(0L, fontSize128, weight128, family133, 0L, 0, 0, lineHeight128, 16646105);
        k family134 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight129 = fontWeights.getNormal();
        long fontSize129 = androidx.media3.common.util.b_2.A(44);
        long lineHeight129 = androidx.media3.common.util.b_2.A(52);
        o0_2 footnote11 = new o0_2(0L, fontSize129, weight129, family134, 0L, 0, 0, lineHeight129, 16646105);
        k family135 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight130 = fontWeights.getNormal();
        long fontSize130 = androidx.media3.common.util.b_2.A(43);
        long lineHeight130 = androidx.media3.common.util.b_2.A(51);
        o0_2 caption117 = new o0_2(0L, fontSize130, weight130, family135, 0L, 0, 0, lineHeight130, 16646105);
        k family136 = RobotoCondensedFonts.getRobotoCondensed();
        q_2 weight131 = fontWeights.getNormal();
        long fontSize131 = androidx.media3.common.util.b_2.A(40);
        long lineHeight131 = androidx.media3.common.util.b_2.A(48);
        o0_2 caption218 = new o0_2(0L, fontSize131, weight131, family136, 0L, 0, 0, lineHeight131, 16646105);
        // Collects the twelfth set, which becomes the last position of each table.
        TextStyles accessibility2 = new TextStyles(titleLarge11, title111, title212, title312, headline11, body11, callOut11, subhead11, footnote11, caption117, caption218);
        // Assigns the base table with the twelve sets in declaration order. This must happen
        // before the shrink and enlarge calls below, because several of them read sets back
        // through typography's getters.
        typography = new Typography(xDefault, xSmall, medium, large, xLarge, xLarge2, xLarge3, xxxxLarge, xxxxxLarge, accessibility0, accessibility1, accessibility2);
        // Shrinking xDefault divides each of its 22 values by 1.2. For example, body 14 on 19
        // becomes about 11.67 on 15.83, and titleLarge 31 on 38 becomes about 25.83 on 31.67.
        TextStyles smallXDefault = shrink(xDefault);
        // The second, third and fourth sets are fetched through typography's getters, while the
        // rest are passed by variable. Positions in the table below follow the order of these
        // variables.
        TextStyles smallXSmall = shrink(typography.getXSmall());
        TextStyles smallMedium = shrink(typography.getMedium());
        TextStyles smallLarge = shrink(typography.getLarge());
        // From the fifth set on, shrink gets the local variables directly.
        TextStyles smallXLarge = shrink(xLarge);
        TextStyles smallXLarge2 = shrink(xLarge2);
        TextStyles smallXLarge3 = shrink(xLarge3);
        TextStyles smallXxxxLarge = shrink(xxxxLarge);
        TextStyles smallXxxxxLarge = shrink(xxxxxLarge);
        TextStyles smallAccessibility0 = shrink(accessibility0);
        TextStyles smallAccessibility1 = shrink(accessibility1);
        TextStyles smallAccessibility2 = shrink(accessibility2);
        // Every slot of smallTypography is a shrunk copy. For example, its accessibility2 body is
        // 53 / 1.2 ≈ 44.17 on 62 / 1.2 ≈ 51.67.
        smallTypography = new Typography(smallXDefault, smallXSmall, smallMedium, smallLarge, smallXLarge, smallXLarge2, smallXLarge3, smallXxxxLarge, smallXxxxxLarge, smallAccessibility0, smallAccessibility1, smallAccessibility2);
        // Enlarge starts from the base sets again, not from the shrunk ones: xDefault's body 14 on
        // 19 becomes 18.2 on 24.7.
        TextStyles largeXDefault = enlarge(xDefault);
        // As with shrinking, the second to fourth sets come through typography's getters.
        TextStyles largeXSmall = enlarge(typography.getXSmall());
        TextStyles largeMedium = enlarge(typography.getMedium());
        TextStyles largeLarge = enlarge(typography.getLarge());
        TextStyles largeXLarge = enlarge(xLarge);
        TextStyles largeXLarge2 = enlarge(xLarge2);
        TextStyles largeXLarge3 = enlarge(xLarge3);
        TextStyles largeXxxxLarge = enlarge(xxxxLarge);
        TextStyles largeXxxxxLarge = enlarge(xxxxxLarge);
        TextStyles largeAccessibility0 = enlarge(accessibility0);
        TextStyles largeAccessibility1 = enlarge(accessibility1);
        TextStyles largeAccessibility2 = enlarge(accessibility2);
        // Every slot of largeTypography is the base value times 1.3; at the top end,
        // accessibility2's titleLarge 60 on 70 becomes 78 on 91.
        largeTypography = new Typography(largeXDefault, largeXSmall, largeMedium, largeLarge, largeXLarge, largeXLarge2, largeXLarge3, largeXxxxLarge, largeXxxxxLarge, largeAccessibility0, largeAccessibility1, largeAccessibility2);
    }

    /**
     * Builds a new TextStyles by passing each of the eleven fields of styles through shrinkStyle;
     * styles itself is only read. A null styles argument throws on the first field access.
     */
    public static final TextStyles shrink(TextStyles styles) {
        // Each slot has its own call, and the slots handled here and in enlarge must match the
        // TextStyles constructor's parameters one for one.
        o0_2 titleLarge = shrinkStyle(styles.titleLarge);
        o0_2 title1 = shrinkStyle(styles.title1);
        o0_2 title2 = shrinkStyle(styles.title2);
        o0_2 title3 = shrinkStyle(styles.title3);
        o0_2 headline = shrinkStyle(styles.headline);
        o0_2 body = shrinkStyle(styles.body);
        o0_2 callOut = shrinkStyle(styles.callOut);
        o0_2 subhead = shrinkStyle(styles.subhead);
        o0_2 footnote = shrinkStyle(styles.footnote);
        o0_2 caption1 = shrinkStyle(styles.caption1);
        o0_2 caption2 = shrinkStyle(styles.caption2);

        // Rebuilds in constructor order, so each shrunk style returns to the slot it was read
        // from.
        return new TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption1, caption2);
    }

    /**
     * Mirrors shrink with enlargeStyle: all eleven fields go through the 1.3 scaling into a new
     * TextStyles. A null styles argument throws on the first field access.
     */
    public static final TextStyles enlarge(TextStyles styles) {
        o0_2 titleLarge = enlargeStyle(styles.titleLarge);
        o0_2 title1 = enlargeStyle(styles.title1);
        o0_2 title2 = enlargeStyle(styles.title2);
        o0_2 title3 = enlargeStyle(styles.title3);
        o0_2 headline = enlargeStyle(styles.headline);
        o0_2 body = enlargeStyle(styles.body);
        o0_2 callOut = enlargeStyle(styles.callOut);
        o0_2 subhead = enlargeStyle(styles.subhead);
        o0_2 footnote = enlargeStyle(styles.footnote);
        o0_2 caption1 = enlargeStyle(styles.caption1);
        o0_2 caption2 = enlargeStyle(styles.caption2);
        // Same constructor order as in shrink and the static block, so each slot keeps its role;
        // e.g. the default set's caption2, 11 on 13, comes back as 14.3 on 16.9.
        return new TextStyles(titleLarge, title1, title2, title3, headline, body, callOut, subhead, footnote, caption1, caption2);
    }
}
