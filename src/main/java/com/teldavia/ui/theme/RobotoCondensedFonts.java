/*
 * Assembles one font family from ten bundled font resources and exposes it through a static
 * getter.
 */
package com.teldavia.ui.theme;

import androidx.compose.ui.text.font.o_2;
import androidx.compose.ui.text.font.q_2;
import androidx.compose.ui.text.font.w_2;

import com.teldavia.ui.R;

public abstract class RobotoCondensedFonts {
    /**
     * Each entry pairs a font resource with the weight and style it is registered under. There are
     * five weights (bold, light, medium, normal and semi-bold), each in both normal and italic
     * style. The italic file that has no weight in its name is registered at normal weight, next
     * to the regular file.
     */
    public static final androidx.compose.ui.text.font.k robotoCondensed = new androidx.compose.ui.text.font.k(kotlin.collections.k.M(new androidx.compose.ui.text.font.g_2[]{w_2.a(R.font.roboto_condensed_bold, q_2.f.getBold(), o_2.b.getNormal___LCdwA()), w_2.a(R.font.roboto_condensed_bold_italic, q_2.f.getBold(), o_2.b.getItalic___LCdwA()), w_2.a(R.font.roboto_condensed_italic, q_2.f.getNormal(), o_2.b.getItalic___LCdwA()), w_2.a(R.font.roboto_condensed_light, q_2.f.getLight(), o_2.b.getNormal___LCdwA()), w_2.a(R.font.roboto_condensed_light_italic, q_2.f.getLight(), o_2.b.getItalic___LCdwA()), w_2.a(R.font.roboto_condensed_medium, q_2.f.getMedium(), o_2.b.getNormal___LCdwA()), w_2.a(R.font.roboto_condensed_medium_italic, q_2.f.getMedium(), o_2.b.getItalic___LCdwA()), w_2.a(R.font.roboto_condensed_regular, q_2.f.getNormal(), o_2.b.getNormal___LCdwA()), w_2.a(R.font.roboto_condensed_semi_bold, q_2.f.getSemiBold(), o_2.b.getNormal___LCdwA()), w_2.a(R.font.roboto_condensed_semi_bold_italic, q_2.f.getSemiBold(), o_2.b.getItalic___LCdwA())}));

    public static final androidx.compose.ui.text.font.k getRobotoCondensed() {
        return robotoCondensed;
    }
}
