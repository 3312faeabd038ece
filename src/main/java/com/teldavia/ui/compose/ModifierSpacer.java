/*
 * Redraws one of two composables that take only a modifier: ContentComposable.dividerSection for
 * kind 0, and ContentComposable.weightedRow for any other kind. Just the captured modifier and the
 * composer from the first argument reach the call. Both branches build their changed mask from the
 * same fixed constant.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the divider section (kind 0) or the weighted row (other kinds).
public final class ModifierSpacer implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final int kind;

    public ModifierSpacer(androidx.compose.ui.Modifier modifier, int changedBits, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // 7 is binary 111, so the low three bits are all set; the default branch passes
                // the same value.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ContentComposable.dividerSection(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ContentComposable.weightedRow(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
