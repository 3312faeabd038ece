/*
 * Calls ContentComposable.PageIndicators again with every argument captured at construction,
 * taking only the composer fresh from its first argument. The changed mask it forwards is the
 * captured one with bit 0 forced on, and the defaults mask is forwarded unchanged.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes PageIndicators with the captured arguments.
public final class IconSlot implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final int resId;
    private final int contentDescriptionId;
    private final long color1;
    private final long color2;
    private final float size1;
    private final float size2;
    private final int padding;
    private final int changed;
    private final int defaults;

    public IconSlot(
        androidx.compose.ui.Modifier modifier,
        int resId,
        int contentDescriptionId,
        long color1,
        long color2,
        float size1,
        float size2,
        int padding,
        int changed,
        int defaults
    ) {
        this.modifier = modifier;
        this.resId = resId;
        this.contentDescriptionId = contentDescriptionId;
        this.color1 = color1;
        this.color2 = color2;
        this.size1 = size1;
        this.size2 = size2;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        int i2 = changed;
        // ORing with 1 sets bit 0 whatever the captured mask holds before updateChangedFlags
        // adjusts it; for example changed 4 becomes 5, and 5 stays 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        int defaultsFlags = defaults;
        // All captured fields are final, so each invocation repeats the same call in the captured
        // order and only the composer varies.
        ContentComposable.PageIndicators(modifier, resId, contentDescriptionId, color1, color2, size1, size2, padding, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
