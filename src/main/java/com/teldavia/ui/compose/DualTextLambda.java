/*
 * Captures the three strings, enabled flag, modifier, text style, flag word, two packed colors and
 * two click callbacks of a ContentComposable.linkifiedText call, and replays that call when
 * invoked with a Composer. A variant field picks a switch branch in invoke, but both branches pass
 * the same arguments, so every variant value leads to the same call. Returning Unit lets the
 * object stand in wherever a Function2 is expected.
 */
package com.teldavia.ui.compose;

import androidx.compose.runtime.Composer;

public final class DualTextLambda implements kotlin.jvm.functions.Function2 {
    public final long colorA;
    public final long colorB;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final int changedFlags;
    public final int defaultFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int flags;
    public final String title;
    public final String description;
    public final String label;
    public final boolean enabled;
    /**
     * Set only by the constructor. 0 takes the first case and every other value takes the default
     * case.
     */
    public final int variant;

    /**
     * Parameters come in the order linkifiedText receives them. changedFlags is transformed first,
     * and defaultFlags goes last, after a fixed 0.
     */
    public DualTextLambda(String title, String description, String label, boolean enabled, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, int flags, long colorA, long colorB, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.description = description;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.flags = flags;
        this.colorA = colorA;
        this.colorB = colorB;
        this.onClick = onClick;
        this.onSecondClick = onSecondClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                ((Integer) changedArg).getClass();
                // Bit 0 is set on changedFlags before updateChangedFlags. For example, a stored 4
                // becomes 5 before the runtime adjusts it.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ContentComposable.linkifiedText(title, description, label, enabled, modifier, textStyle, flags, colorA, colorB, onClick, onSecondClick, composer, updatedFlags, 0, defaultFlags);
                break;
            }
            // This makes the same call as case 0, so a change to the arguments must be made in
            // both branches to reach every caller.
            default: {
                ((Integer) changedArg).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ContentComposable.linkifiedText(title, description, label, enabled, modifier, textStyle, flags, colorA, colorB, onClick, onSecondClick, composer, updatedFlags, 0, defaultFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
