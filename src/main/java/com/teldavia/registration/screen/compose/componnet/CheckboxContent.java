/*
 * Acts as a Function2 that takes a Composer and an Integer and rebuilds EmailForm's arguments from
 * five final fields each time it runs.
 */
package com.teldavia.registration.screen.compose.componnet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Stores one EmailForm call's arguments so invoke can repeat it.
 */
public final class CheckboxContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function0 colors;
    public final Function1 onChange;
    public final int changed;

    public CheckboxContent(boolean checked, boolean enabled, Function0 colors, Function1 onChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before the flags go through updateChangedFlags. changed itself never
        // changes, so every run starts from the constructor value.
        int D = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The method references give EmailForm wrappers that delegate to the stored lambdas, not
        // the stored objects themselves.
        FormComponentsKt.EmailForm(this.checked, this.enabled, (kotlin.jvm.functions.Function0) this.colors::invoke, (kotlin.jvm.functions.Function1) this.onChange::invoke, (androidx.compose.runtime.Composer) obj, D);
        return Unit.INSTANCE;
    }
}
