/*
 * Draws either a small bold, centered label or a KYC state indicator, whose look depends on one
 * enabled flag, as a two-argument callback taking a Composer and an Integer. The variant picks the
 * content: 1 calls StateIndicator, 0 and 2 show "-", and any other value shows an empty string.
 * The text variants choose a color from enabled: either primaryColor from the TeldaviaColorScheme
 * read through TeldaviaPalette.paletteLocal, or dark gray. They pass that color, with a fixed
 * modifier, weight and alignment, to TextKt.b.
 */
package com.teldavia.home.screen.compose;

import androidx.compose.foundation.layout.w1;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.teldavia.kyc.screen.compose.componnent.KycComponentsKt;
import com.teldavia.ui.theme.TeldaviaColorScheme;
import com.teldavia.ui.theme.TeldaviaPalette;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelRenderer implements Function2 {
    public final int variant;
    public final boolean enabled;

    /**
     * Always produces variant 1. The int argument is accepted but not stored.
     */
    public LabelRenderer(boolean enabled, int i) {
        this.variant = 1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // z is false only when the two low bits of the Integer equal 2: 2 or 6 give
                    // false, while 0, 1 and 3 give true. z and the low bit i go to N, whose result
                    // decides between the text branch and Q.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.N(i, z)) {
                        // Every text variant builds the same modifier from Modifier.Companion and
                        // w1.a.
                        Modifier modifier = Modifier.Companion.then(w1.a);
                        int center = TextAlign.Companion.getCenter_e0LSkKk();
                        FontWeight bold = FontWeight.Companion.getBold();
                        long color;
                        // Enabled labels take the theme color, disabled ones dark gray.
                        if (this.enabled) {
                            // Each color branch calls W with its own key and closes with p(false),
                            // so W and p stay paired whichever branch runs.
                            composerImpl.W(452749197);
                            // The color comes from the scheme read through paletteLocal, so the
                            // cast requires that local to hold a TeldaviaColorScheme.
                            color = ((TeldaviaColorScheme) composerImpl.k(TeldaviaPalette.paletteLocal)).primaryColor;
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(452749899);
                            composerImpl.p(false);
                            color = Color.Companion.getDarkGray_0d7_KjU();
                        }
                        // 196662, 0 and 130520 are forwarded unchanged as the trailing int
                        // arguments of TextKt.b. The text variants share them and differ only in
                        // the string and the W keys.
                        TextKt.b("-", modifier, color, 0L, null, bold, null, 0L, null, new TextAlign(center), 0L, 0,
                                false, 0, 0, null, null, composerImpl, 196662, 0, 130520);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Checks only the Integer's type, not its value, and passes enabled plus
                    // b_2.D(1) to StateIndicator.
                    KycComponentsKt.StateIndicator(this.enabled, composer, androidx.compose.runtime.b_2.D(1));
                    return Unit.INSTANCE;
                }
            // Mirrors variant 0 step for step, with its own pair of W keys.
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.N(i, z)) {
                        Modifier modifier = Modifier.Companion.then(w1.a);
                        int center = TextAlign.Companion.getCenter_e0LSkKk();
                        FontWeight bold = FontWeight.Companion.getBold();
                        long color;
                        if (this.enabled) {
                            composerImpl.W(-429443824);
                            color = ((TeldaviaColorScheme) composerImpl.k(TeldaviaPalette.paletteLocal)).primaryColor;
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-429443122);
                            composerImpl.p(false);
                            color = Color.Companion.getDarkGray_0d7_KjU();
                        }
                        TextKt.b("-", modifier, color, 0L, null, bold, null, 0L, null, new TextAlign(center), 0L, 0,
                                false, 0, 0, null, null, composerImpl, 196662, 0, 130520);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any variant other than 0, 1 and 2, including negatives. It matches
            // variant 0 except that the label is an empty string.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.N(i, z)) {
                        Modifier modifier = Modifier.Companion.then(w1.a);
                        int center = TextAlign.Companion.getCenter_e0LSkKk();
                        FontWeight bold = FontWeight.Companion.getBold();
                        long color;
                        if (this.enabled) {
                            composerImpl.W(-235203668);
                            color = ((TeldaviaColorScheme) composerImpl.k(TeldaviaPalette.paletteLocal)).primaryColor;
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-235202966);
                            composerImpl.p(false);
                            color = Color.Companion.getDarkGray_0d7_KjU();
                        }
                        TextKt.b("", modifier, color, 0L, null, bold, null, 0L, null, new TextAlign(center), 0L, 0,
                                false, 0, 0, null, null, composerImpl, 196662, 0, 130520);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the variant from its second argument. The byte parameter only gives this constructor a
     * signature distinct from the two-argument one and is never stored.
     */
    public LabelRenderer(boolean z, int variant, byte marker) {
        this.variant = variant;
        this.enabled = z;
    }
}
