/*
 * Holds a text, a subtitle, a text style, a packed color, a font size and a click callback, and
 * calls ContentComposable.PlaceholderTextField with them on each invoke.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class StyledTextLambda implements kotlin.jvm.functions.Function2 {
    public final String subtitle;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * A packed color long, passed through without the comparison against 16 that ColorDefaults
     * applies.
     */
    public final long color;
    public final float fontSize;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;

    public StyledTextLambda(androidx.compose.ui.Modifier modifier, String text, String subtitle, androidx.compose.ui.text.TextStyle textStyle, long color, float fontSize, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSize = fontSize;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on changedFlags before updateChangedFlags, and defaultFlags follows
        // unchanged as the last argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposable.PlaceholderTextField(modifier, text, subtitle, textStyle, color, fontSize, onClick, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
