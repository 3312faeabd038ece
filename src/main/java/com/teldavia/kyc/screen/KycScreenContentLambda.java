/*
 * Replays one KycScreen call with the captured modifier, visibility flag, state flow and event
 * callback, drawing on the Composer passed as the first argument.
 */
package com.teldavia.kyc.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public final class KycScreenContentLambda implements Function2 {

    public final Modifier modifier;
    public final boolean visible;
    public final StateFlow uiState;
    public final Function1 onEvent;

    /**
     * changedFlags is accepted but not stored, so it has no effect on invoke.
     */
    public KycScreenContentLambda(final Modifier modifier, final boolean visible, final StateFlow uiState, final Function1 onEvent, final int changedFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // The flags are always updateChangedFlags(7), whatever the constructor was given.
        KycScreenKt.KycScreen(this.modifier, this.visible, this.uiState, (kotlin.jvm.functions.Function1) this.onEvent::invoke, (Composer)arg0, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
