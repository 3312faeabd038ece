/*
 * Holds a label, an icon id, enabled and selected state and a one-argument click callback for a
 * ContentComposable.SelectableOptionRow call, and replays that call on each invoke. Constructor
 * order matches call order, so a new parameter means changing the fields, the constructor and the
 * call together.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class IconLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed through unchanged; nothing here checks it.
     */
    public final int iconRes;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;

    public IconLabelLambda(String label, androidx.compose.ui.Modifier modifier, int iconRes, boolean enabled, boolean selected, kotlin.jvm.functions.Function1 onClick, int changedFlags, int defaultFlags) {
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
        // Bit 0 is set on changedFlags before updateChangedFlags, and defaultFlags goes to the
        // call untouched.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentComposable.SelectableOptionRow(label, modifier, iconRes, enabled, selected, onClick, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
