package com.teldavia.kyc.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.k;

import functions.ComposableLambda;
import functions.ValueCallback2;

import kotlin.Unit;

import kotlinx.coroutines.flow.u_2;

/**
 * Captures the arguments for one KycScreen call and forwards them unchanged on each invoke.
 */
public final class KycScreenContentLambda implements ComposableLambda {

    public final k modifier;
    public final boolean visible;
    public final u_2 uiState;
    public final ValueCallback2 onEvent;

    public KycScreenContentLambda(final k modifier, final boolean visible, final u_2 uiState, final ValueCallback2 onEvent, final int changedFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // arg0 must be a Composer, or the cast throws ClassCastException; the flags passed are the
        // fixed value 7.
        KycScreenKt.KycScreen(this.modifier, this.visible, this.uiState, this.onEvent, (Composer)arg0, androidx.compose.runtime.b_2.D(7));
        return Unit.INSTANCE;
    }
}
