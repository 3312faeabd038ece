package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback for HighlightedText. It has a single flag word, so no default mask is
 * forwarded.
 */
public final class LabeledTextLambda implements i8.n_2 {
    public final String text;
    public final String label;
    public final androidx.compose.ui.text.o0_2 textStyle;
    public final float size;
    public final int changedFlags;
    public final androidx.compose.ui.k modifier;

    public LabeledTextLambda(androidx.compose.ui.k modifier, String text, String label, androidx.compose.ui.text.o0_2 textStyle, float size, int changedFlags) {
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
        // The lowest bit is always set before conversion. The caller's Integer is null-checked but
        // otherwise unused.
        int updatedFlags = androidx.compose.runtime.b_2.D(changedFlags | 1);
        ContentComposable.HighlightedText(modifier, text, label, textStyle, size, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
