package com.teldavia.kyc.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.k;

import app.kyc.KycScreenUiState;

import functions.ComposableLambda;
import functions.ValueCallback2;

import kotlin.Unit;

/**
 * Captures the arguments for one KycContent call and forwards them on each invoke.
 */
public final class KycScreenComposable implements ComposableLambda {

    public final k modifier;
    public final KycScreenUiState state;
    public final ValueCallback2 onEvent;
    public final boolean enabled;
    public final int changedFlags;

    public KycScreenComposable(final k modifier, final KycScreenUiState state, final ValueCallback2 onEvent, final boolean enabled, final int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
public final Object invoke(final Object arg0, final Object arg1) {
        // The low bit is set on the stored flags before forwarding, so 6 becomes 7 and 7 stays 7.
        KycScreenKt.KycContent(this.modifier, this.state, this.onEvent, this.enabled, (Composer)arg0, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
