/*
 * Calls ContentComposable.ActionButton again with the text, callback, modifier, four colors, two
 * sizes, enabled flag and two paddings captured at construction, taking the composer from its
 * first argument. The changed mask forwarded is the captured one with bit 0 set. A literal 0 fills
 * the next mask slot, and the captured defaults mask comes last. The four longs and the float
 * pairs would compile in any order, so a swapped argument would go unnoticed by the compiler.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes ActionButton with the captured arguments.
public final class TextFieldWrapper implements Function2 {
    private final String text;
    private final Function0 onValueChange;
    private final androidx.compose.ui.Modifier modifier;
    private final long color1;
    private final long color2;
    private final long color3;
    private final long color4;
    private final float size1;
    private final float size2;
    private final boolean enabled;
    private final float padding1;
    private final float padding2;
    private final int changed;
    private final int defaults;

    public TextFieldWrapper(
        String text,
        Function0 onValueChange,
        androidx.compose.ui.Modifier modifier,
        long color1,
        long color2,
        long color3,
        long color4,
        float size1,
        float size2,
        boolean enabled,
        float padding1,
        float padding2,
        int changed,
        int defaults
    ) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.size1 = size1;
        this.size2 = size2;
        this.enabled = enabled;
        this.padding1 = padding1;
        this.padding2 = padding2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        int i2 = changed;
        // For example changed 8 becomes 9 before updateChangedFlags, while an odd value such as 9
        // is left as it was.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        int defaultsFlags = defaults;
        // After the composer come changedFlags, a fixed 0, then defaultsFlags; a new parameter
        // must be added before the composer to keep that trailing order.
        ContentComposable.ActionButton(text, onValueChange, modifier, color1, color2, color3, color4, size1, size2, enabled, padding1, padding2, composer, changedFlags, 0, defaultsFlags);
        return Unit.INSTANCE;
    }
}
