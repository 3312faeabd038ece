/*
 * Calls ContentComposable.GradientSurface again with the modifier, text, size, two boolean flags
 * and click callback captured at construction, taking only the composer fresh from its first
 * argument. The changed mask it forwards is the captured one with bit 0 set, and the defaults mask
 * goes through unchanged.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes GradientSurface with the captured arguments.
public final class ModifierSlotRender implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final String text;
    private final float size;
    private final boolean enabled;
    private final boolean checked;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public ModifierSlotRender(
        androidx.compose.ui.Modifier modifier,
        String text,
        float size,
        boolean enabled,
        boolean checked,
        Function0 onClick,
        int changed,
        int defaults
    ) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        int i2 = changed;
        // For example a captured changed of 0 becomes 1 before updateChangedFlags, while an odd
        // value is left as it was.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        int defaultsFlags = defaults;
        // onClick is only forwarded here and never called by this lambda.
        ContentComposable.GradientSurface(modifier, text, size, enabled, checked, onClick, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
