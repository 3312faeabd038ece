/*
 * Calls ContentComposable.ToolBar again with the modifier, text, enabled and checked flags and
 * click callback captured at construction, taking the composer from its first argument. Mask
 * handling matches ModifierSlotRender: the captured changed mask is ORed with 1, and the defaults
 * mask is passed as is.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes ToolBar with the captured arguments.
public final class RecomposeTextButton implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final String text;
    private final boolean enabled;
    private final boolean checked;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public RecomposeTextButton(
        androidx.compose.ui.Modifier modifier,
        String text,
        boolean enabled,
        boolean checked,
        Function0 onClick,
        int changed,
        int defaults
    ) {
        this.modifier = modifier;
        this.text = text;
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
        // For example a captured changed of 6 becomes 7 before updateChangedFlags; 7 stays 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        int defaultsFlags = defaults;
        ContentComposable.ToolBar(modifier, text, enabled, checked, onClick, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
