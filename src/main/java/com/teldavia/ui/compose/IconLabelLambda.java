package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback for SelectableOptionRow. The constructor takes label first, matching the
 * call order.
 */
public final class IconLabelLambda implements i8.n_2 {
    public final String label;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.k modifier;
    public final int iconRes;
    public final boolean enabled;
    public final i8.k onClick;

    public IconLabelLambda(String label, androidx.compose.ui.k modifier, int iconRes, boolean enabled, boolean selected, i8.k onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags gets the lowest bit. defaultFlags is forwarded unchanged after the
        // composer.
        int updatedFlags = androidx.compose.runtime.b_2.D(changedFlags | 1);
        ContentComposable.SelectableOptionRow(label, modifier, iconRes, enabled, selected, onClick, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
