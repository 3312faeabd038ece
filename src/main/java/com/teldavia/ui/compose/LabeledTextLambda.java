/*
 * Replays ContentComposable.HighlightedText with a stored modifier, text, label, text style and
 * size whenever invoked with a Composer.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class LabeledTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String label;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final float size;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;

    public LabeledTextLambda(androidx.compose.ui.Modifier modifier, String text, String label, androidx.compose.ui.text.TextStyle textStyle, float size, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.textStyle = textStyle;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on changedFlags before updateChangedFlags. No defaults word is stored, so a
        // fixed 0 is passed as the final argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposable.HighlightedText(modifier, text, label, textStyle, size, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
