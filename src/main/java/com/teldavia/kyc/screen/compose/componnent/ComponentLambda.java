/*
 * Replays one of four composables that each take a boolean flag plus one untyped value. The value
 * is cast by branch at invoke time. The first constructor always picks the step-label branch. The
 * second constructor lets the caller choose the branch.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ComposeComponents;
import com.teldavia.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComponentLambda implements Function2 {

    /**
     * The type of value must match branch: 0 needs a Function0, 1 a Modifier, 2 an internal.b_2,
     * and any other value a Function2. A mismatch throws ClassCastException only at invoke.
     */
    public final boolean flag;
    /**
     * Stores a Function0, Modifier, ComposableLambda or Function2 according to branch.
     */
    public final Object value;
    public final int branch;

    /**
     * Fixes branch at 1 and drops changedFlags, so invoke renders stepLabel with the modifier.
     */
    public ComponentLambda(final Modifier modifier, final int changedFlags, final boolean isLastElement) {
        this.branch = 1;
        this.value = modifier;
        this.flag = isLastElement;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        switch (this.branch) {
            case 0 -> {
                // The flag is passed first and the callback second, and the flags are always 1.
                KycComponentsKt.NavigationButton(flag, (Function0)value, runtime, androidx.compose.runtime.b_2.D(1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Passes the constant 3505 as flags, whatever changedFlags the constructor
                // received.
                ComposeComponents.stepLabel((Modifier)this.value, flag, runtime, androidx.compose.runtime.b_2.D(3505));
                return Unit.INSTANCE;
            }
            case 2 -> {
                // The value is cast to ComposableLambda here, so it must have been stored as one.
                ThemeKt.AppTheme(flag, (androidx.compose.runtime.internal.ComposableLambda)this.value, runtime, androidx.compose.runtime.b_2.D(385));
                return Unit.INSTANCE;
            }
            default -> {
                // Reached for 3 and any other branch outside 0–2, including negatives.
                wrapper.ContentWrapper.ConditionalContent(flag, (Function2)value, runtime, androidx.compose.runtime.b_2.D(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * changedFlags is dropped. content goes straight into value with no check, so the chosen
     * branch's cast decides whether invoke succeeds.
     */
    public ComponentLambda(final boolean isLastElement, final kotlin.f_2 content, final int changedFlags, final int branch) {
        this.branch = branch;
        this.flag = isLastElement;
        this.value = content;
    }
}
