/*
 * Holds a Modifier, a click callback, an enabled flag and change flags, and on invoke passes them
 * to one of two composables chosen by mode. The caller supplies mode directly, and the int
 * argument to invoke is read but not used.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ComposeComponents;

import kotlin.Unit;

/**
 * mode 0 draws VerificationSuccessView; every other mode, negative included, draws CheckCircle with the same
 * arguments.
 */
public final class ComposableModifierLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Argument order differs between the two targets: enabled goes third to
     * VerificationSuccessView and second to CheckCircle, with onClick in the other slot.
     */
    public ComposableModifierLambda(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 actionCallback, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.onClick = actionCallback;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        final int mode = this.mode;

        // Lowest bit forced on: changedFlags 6 gives 6 | 1 = 7.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (mode) {
            case 0:
                // The method reference null-checks onClick, so a null callback throws here before
                // drawing.
                KycComponentsKt.VerificationSuccessView(this.modifier, (kotlin.jvm.functions.Function0) this.onClick::invoke, this.enabled, (Composer) obj, changed);
                break;
            default:
                com.teldavia.ui.compose.ContentComposable.CheckCircle(this.modifier, this.enabled, (kotlin.jvm.functions.Function0) this.onClick::invoke, (Composer) obj, changed);
                break;
        }

        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int mode;
}
