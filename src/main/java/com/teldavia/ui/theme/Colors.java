/*
 * Holds nineteen color roles as long values and gives them value semantics. equals checks each
 * role with Color.c, hashCode folds all roles into one int, and toString lists every role through
 * Color.i. AppPalette builds its paletteScheme through the constructor, and ErrorTextContent reads
 * the blackLabel role from a Colors value. Fields are final and set only in the constructor.
 */
package com.teldavia.ui.theme;

import androidx.compose.foundation.text.input.internal.n0_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Color$Companion;

import kotlin.ULong;
import kotlin.ULong$Companion;

/**
 * 테마 색상 값 묶음. 각 색상은 ARGB 값을 담은 long 이다.
 */
public final class Colors {
    /**
     * The field order here is the same order used by the constructor parameters, equals, hashCode
     * and toString.
     */
    public final long borderDeActive;
    public final long borderActive;
    public final long borderError;
    public final long errorColor;
    public final long successColor;
    public final long primary;
    public final long title;
    public final long body;
    public final long hint;
    public final long whiteLabel;
    public final long blackLabel;
    public final long link;
    public final long textFieldBackgroundColor;
    public final long indicatorColor;
    public final long buttonBackgroundDeActiveColor;
    public final long navbarBackgroundColor;
    public final long navbarItemColor;
    public final long bottomSheetBackgroundColor;
    public final long surfaceColor;

    /**
     * All nineteen parameters are long, so callers must pass them strictly in this order. A
     * swapped pair still compiles and only changes which role gets which color.
     */
    public Colors(long borderDeActive, long borderActive, long borderError, long errorColor, long successColor, long primary, long title, long body, long hint, long whiteLabel, long blackLabel, long link, long textFieldBackgroundColor, long indicatorColor, long buttonBackgroundDeActiveColor, long navbarBackgroundColor, long navbarItemColor, long bottomSheetBackgroundColor, long surfaceColor) {
        this.borderDeActive = borderDeActive;
        this.borderActive = borderActive;
        this.borderError = borderError;
        this.errorColor = errorColor;
        this.successColor = successColor;
        this.primary = primary;
        this.title = title;
        this.body = body;
        this.hint = hint;
        this.whiteLabel = whiteLabel;
        this.blackLabel = blackLabel;
        this.link = link;
        this.textFieldBackgroundColor = textFieldBackgroundColor;
        this.indicatorColor = indicatorColor;
        this.buttonBackgroundDeActiveColor = buttonBackgroundDeActiveColor;
        this.navbarBackgroundColor = navbarBackgroundColor;
        this.navbarItemColor = navbarItemColor;
        this.bottomSheetBackgroundColor = bottomSheetBackgroundColor;
        this.surfaceColor = surfaceColor;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without checking any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Colors)) {
            return false;
        }
        Colors otherScheme = (Colors) other;
        // Roles are checked in declaration order, and the first pair for which Color.c returns
        // false ends the method. The result is true only if all nineteen pairs pass.
        if (!Color.c(this.borderDeActive, otherScheme.borderDeActive)) {
            return false;
        }
        if (!Color.c(this.borderActive, otherScheme.borderActive)) {
            return false;
        }
        if (!Color.c(this.borderError, otherScheme.borderError)) {
            return false;
        }
        if (!Color.c(this.errorColor, otherScheme.errorColor)) {
            return false;
        }
        if (!Color.c(this.successColor, otherScheme.successColor)) {
            return false;
        }
        if (!Color.c(this.primary, otherScheme.primary)) {
            return false;
        }
        if (!Color.c(this.title, otherScheme.title)) {
            return false;
        }
        if (!Color.c(this.body, otherScheme.body)) {
            return false;
        }
        if (!Color.c(this.hint, otherScheme.hint)) {
            return false;
        }
        if (!Color.c(this.whiteLabel, otherScheme.whiteLabel)) {
            return false;
        }
        if (!Color.c(this.blackLabel, otherScheme.blackLabel)) {
            return false;
        }
        if (!Color.c(this.link, otherScheme.link)) {
            return false;
        }
        if (!Color.c(this.textFieldBackgroundColor, otherScheme.textFieldBackgroundColor)) {
            return false;
        }
        if (!Color.c(this.indicatorColor, otherScheme.indicatorColor)) {
            return false;
        }
        if (!Color.c(this.buttonBackgroundDeActiveColor, otherScheme.buttonBackgroundDeActiveColor)) {
            return false;
        }
        if (!Color.c(this.navbarBackgroundColor, otherScheme.navbarBackgroundColor)) {
            return false;
        }
        if (!Color.c(this.navbarItemColor, otherScheme.navbarItemColor)) {
            return false;
        }
        if (!Color.c(this.bottomSheetBackgroundColor, otherScheme.bottomSheetBackgroundColor)) {
            return false;
        }
        // The last role's result is returned directly rather than through another false check.
        return Color.c(this.surfaceColor, otherScheme.surfaceColor);
    }

    @Override
    public final int hashCode() {
        Color$Companion colorCompanion = Color.Companion;
        ULong$Companion uLongCompanion = ULong.Companion;
        // Starts from Long.hashCode(borderDeActive) * 31. That running value is threaded through
        // seventeen nested androidx.activity.b_2.f calls, one per role from borderActive to
        // bottomSheetBackgroundColor, each also given the role and 31.
        int result = androidx.activity.b_2.f(androidx.activity.b_2.f(androidx.activity.b_2.f(
                androidx.activity.b_2.f(androidx.activity.b_2.f(androidx.activity.b_2.f(
                androidx.activity.b_2.f(androidx.activity.b_2.f(androidx.activity.b_2.f(
                androidx.activity.b_2.f(androidx.activity.b_2.f(androidx.activity.b_2.f(
                androidx.activity.b_2.f(androidx.activity.b_2.f(androidx.activity.b_2.f(
                androidx.activity.b_2.f(androidx.activity.b_2.f(
                Long.hashCode(this.borderDeActive) * 31, this.borderActive, 31), this.borderError, 31),
                this.errorColor, 31), this.successColor, 31), this.primary, 31), this.title, 31), this.body, 31),
                this.hint, 31), this.whiteLabel, 31), this.blackLabel, 31), this.link, 31),
                this.textFieldBackgroundColor, 31), this.indicatorColor, 31), this.buttonBackgroundDeActiveColor, 31),
                this.navbarBackgroundColor, 31), this.navbarItemColor, 31), this.bottomSheetBackgroundColor, 31);
        // surfaceColor enters through a plain addition of its Long.hashCode rather than through
        // another b_2.f call.
        return Long.hashCode(this.surfaceColor) + result;
    }

    @Override
    public final String toString() {
        // Every role is turned into text with Color.i first, in declaration order, so the labels
        // below can be interleaved with these strings.
        String strI = Color.i(this.borderDeActive);
        String strI2 = Color.i(this.borderActive);
        String strI3 = Color.i(this.borderError);
        String strI4 = Color.i(this.errorColor);
        String strI5 = Color.i(this.successColor);
        String strI6 = Color.i(this.primary);
        String strI7 = Color.i(this.title);
        String strI8 = Color.i(this.body);
        String strI9 = Color.i(this.hint);
        String strI10 = Color.i(this.whiteLabel);
        String strI11 = Color.i(this.blackLabel);
        String strI12 = Color.i(this.link);
        String strI13 = Color.i(this.textFieldBackgroundColor);
        String strI14 = Color.i(this.indicatorColor);
        String strI15 = Color.i(this.buttonBackgroundDeActiveColor);
        String strI16 = Color.i(this.navbarBackgroundColor);
        String strI17 = Color.i(this.navbarItemColor);
        String strI18 = Color.i(this.bottomSheetBackgroundColor);
        String strI19 = Color.i(this.surfaceColor);
        // The label literals passed alongside the strings produce the form
        // Colors(borderDeActive=…, borderActive=…, …, surfaceColor=…), with each label written
        // before its value.
        StringBuilder sbR = n0_2.r("Colors(borderDeActive=", strI, ", borderActive=", strI2, ", borderError=");
        n0_2.A(sbR, strI3, ", errorColor=", strI4, ", successColor=");
        n0_2.A(sbR, strI5, ", primary=", strI6, ", title=");
        n0_2.A(sbR, strI7, ", body=", strI8, ", hint=");
        n0_2.A(sbR, strI9, ", whiteLabel=", strI10, ", blackLabel=");
        n0_2.A(sbR, strI11, ", link=", strI12, ", textFieldBackgroundColor=");
        n0_2.A(sbR, strI13, ", indicatorColor=", strI14, ", buttonBackgroundDeActiveColor=");
        n0_2.A(sbR, strI15, ", navbarBackgroundColor=", strI16, ", navbarItemColor=");
        n0_2.A(sbR, strI17, ", bottomSheetBackgroundColor=", strI18, ", surfaceColor=");
        // The last piece adds surfaceColor's text and the closing parenthesis.
        return androidx.activity.b_2.s(sbR, strI19, ")");
    }
}
