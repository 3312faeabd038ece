/*
 * Holds twelve dp-sized float measurements and gives them value semantics. equals checks each pair
 * with k0.f_2.a, hashCode folds all twelve into one int, and toString renders each value with
 * k0.f_2.b. Fields are final and set only in the constructor.
 */
package com.teldavia.ui.theme;

import androidx.compose.foundation.text.input.internal.n0_2;
import androidx.compose.ui.unit.Dp$Companion;

/**
 * 테마 치수 값 묶음. 각 값은 dp 단위의 float 이다.
 */
public final class Dimen {
    public final float statusBarHeight;
    public final float borderWidth;
    public final float bottomSheetMinHeight;
    public final float minButtonWidth;
    public final float dropdownMenuWidth;
    public final float brandCardHeight;
    public final float gaugeCardSize;
    public final float miniGaugeCardSize;
    public final float packageCardHeight;
    public final float offersCardSize;
    public final float tabSwitchHeight;
    public final float cornerRadius;

    /**
     * All twelve parameters are float, so argument order alone decides which measurement each
     * value becomes. A swapped pair compiles without error.
     */
    public Dimen(float statusBarHeight, float borderWidth, float bottomSheetMinHeight, float minButtonWidth, float dropdownMenuWidth, float brandCardHeight, float gaugeCardSize, float miniGaugeCardSize, float packageCardHeight, float offersCardSize, float tabSwitchHeight, float cornerRadius) {
        this.statusBarHeight = statusBarHeight;
        this.borderWidth = borderWidth;
        this.bottomSheetMinHeight = bottomSheetMinHeight;
        this.minButtonWidth = minButtonWidth;
        this.dropdownMenuWidth = dropdownMenuWidth;
        this.brandCardHeight = brandCardHeight;
        this.gaugeCardSize = gaugeCardSize;
        this.miniGaugeCardSize = miniGaugeCardSize;
        this.packageCardHeight = packageCardHeight;
        this.offersCardSize = offersCardSize;
        this.tabSwitchHeight = tabSwitchHeight;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Dimen)) {
            return false;
        }
        Dimen dimen = (Dimen) obj;
        // Checks run in declaration order and stop at the first pair for which k0.f_2.a returns
        // false; true requires all twelve to pass.
        if (!k0.f_2.a(this.statusBarHeight, dimen.statusBarHeight)) {
            return false;
        }
        if (!k0.f_2.a(this.borderWidth, dimen.borderWidth)) {
            return false;
        }
        if (!k0.f_2.a(this.bottomSheetMinHeight, dimen.bottomSheetMinHeight)) {
            return false;
        }
        if (!k0.f_2.a(this.minButtonWidth, dimen.minButtonWidth)) {
            return false;
        }
        if (!k0.f_2.a(this.dropdownMenuWidth, dimen.dropdownMenuWidth)) {
            return false;
        }
        if (!k0.f_2.a(this.brandCardHeight, dimen.brandCardHeight)) {
            return false;
        }
        if (!k0.f_2.a(this.gaugeCardSize, dimen.gaugeCardSize)) {
            return false;
        }
        if (!k0.f_2.a(this.miniGaugeCardSize, dimen.miniGaugeCardSize)) {
            return false;
        }
        if (!k0.f_2.a(this.packageCardHeight, dimen.packageCardHeight)) {
            return false;
        }
        if (!k0.f_2.a(this.offersCardSize, dimen.offersCardSize)) {
            return false;
        }
        if (!k0.f_2.a(this.tabSwitchHeight, dimen.tabSwitchHeight)) {
            return false;
        }
        return k0.f_2.a(this.cornerRadius, dimen.cornerRadius);
    }

    @Override
    public final int hashCode() {
        Dp$Companion dpCompanion = k0.f_2.f;
        // The result starts from Float.hashCode(statusBarHeight) * 31. That value is threaded
        // through ten nested androidx.activity.b_2.b calls, from borderWidth to tabSwitchHeight,
        // each given 31. Float.hashCode(cornerRadius) is added at the end.
        return Float.hashCode(this.cornerRadius) + androidx.activity.b_2.b(this.tabSwitchHeight, androidx.activity.b_2.b(this.offersCardSize, androidx.activity.b_2.b(this.packageCardHeight, androidx.activity.b_2.b(this.miniGaugeCardSize, androidx.activity.b_2.b(this.gaugeCardSize, androidx.activity.b_2.b(this.brandCardHeight, androidx.activity.b_2.b(this.dropdownMenuWidth, androidx.activity.b_2.b(this.minButtonWidth, androidx.activity.b_2.b(this.bottomSheetMinHeight, androidx.activity.b_2.b(this.borderWidth, Float.hashCode(this.statusBarHeight) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each measurement is formatted by k0.f_2.b before any text is joined, in declaration
        // order.
        String strB = k0.f_2.b(this.statusBarHeight);
        String strB2 = k0.f_2.b(this.borderWidth);
        String strB3 = k0.f_2.b(this.bottomSheetMinHeight);
        String strB4 = k0.f_2.b(this.minButtonWidth);
        String strB5 = k0.f_2.b(this.dropdownMenuWidth);
        String strB6 = k0.f_2.b(this.brandCardHeight);
        String strB7 = k0.f_2.b(this.gaugeCardSize);
        String strB8 = k0.f_2.b(this.miniGaugeCardSize);
        String strB9 = k0.f_2.b(this.packageCardHeight);
        String strB10 = k0.f_2.b(this.offersCardSize);
        String strB11 = k0.f_2.b(this.tabSwitchHeight);
        String strB12 = k0.f_2.b(this.cornerRadius);
        // The label literals produce the form Dimen(statusBarHeight=…, borderWidth=…, …,
        // cornerRadius=…), with each label written before its value.
        StringBuilder sbR = n0_2.r("Dimen(statusBarHeight=", strB, ", borderWidth=", strB2, ", bottomSheetMinHeight=");
        n0_2.A(sbR, strB3, ", minButtonWidth=", strB4, ", dropdownMenuWidth=");
        n0_2.A(sbR, strB5, ", brandCardHeight=", strB6, ", gaugeCardSize=");
        n0_2.A(sbR, strB7, ", miniGaugeCardSize=", strB8, ", packageCardHeight=");
        n0_2.A(sbR, strB9, ", offersCardSize=", strB10, ", tabSwitchHeight=");
        // The last two values are appended one at a time, so the output ends with tabSwitchHeight,
        // then cornerRadius, then a closing parenthesis.
        sbR.append(strB11);
        sbR.append(", cornerRadius=");
        sbR.append(strB12);
        sbR.append(")");
        return sbR.toString();
    }
}
