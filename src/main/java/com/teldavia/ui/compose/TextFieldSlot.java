/*
 * Calls ContentComposable.CompactActionButton again with the text, callback, modifier, three
 * colors, two floats, enabled flag and the float stored in changed, all captured at construction.
 * Unlike its sibling wrappers, it builds its changed mask from a fixed constant rather than a
 * captured one. It always passes 0 as the final argument.
 */
package com.teldavia.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes CompactActionButton with the captured arguments.
public final class TextFieldSlot implements Function2 {
    private final String text;
    private final Function0 onValueChange;
    private final androidx.compose.ui.Modifier modifier;
    private final long color1;
    private final long color2;
    private final long color3;
    private final float size;
    private final float padding;
    private final boolean enabled;
    private final float changed;

    public TextFieldSlot(
        String text,
        Function0 onValueChange,
        androidx.compose.ui.Modifier modifier,
        long color1,
        long color2,
        long color3,
        float size,
        float padding,
        boolean enabled,
        float changed,
        int defaults
    ) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.size = size;
        this.padding = padding;
        this.enabled = enabled;
        // Despite its name, this float is forwarded to CompactActionButton as an ordinary argument
        // right after enabled and never enters the flag mask.
        this.changed = changed;
    }

    @Override public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // A fixed constant, so the mask is identical on every invocation whatever was captured.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1597441);
        ContentComposable.CompactActionButton(text, onValueChange, modifier, color1, color2, color3, size, padding, enabled, changed, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
