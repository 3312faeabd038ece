/*
 * Holds the arguments for one KycContent call and replays that call when invoked. The first
 * argument must be a Composer. The second argument is never read.
 */
package com.teldavia.kyc.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.kyc.KycScreenUiState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KycScreenComposable implements Function2 {

    public final Modifier modifier;
    public final KycScreenUiState state;
    public final Function1 onEvent;
    public final boolean enabled;
    /**
     * Base changed-flags value; invoke never passes it on unchanged.
     */
    public final int changedFlags;

    public KycScreenComposable(final Modifier modifier, final KycScreenUiState state, final Function1 onEvent, final boolean enabled, final int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
public final Object invoke(final Object arg0, final Object arg1) {
        // The low bit is forced on before Compose's updateChangedFlags, so a stored 4 goes in as
        // 5. onEvent is passed as a method reference bound to it, so a null onEvent throws
        // NullPointerException here.
        KycScreenKt.KycContent(this.modifier, this.state, (kotlin.jvm.functions.Function1) this.onEvent::invoke, this.enabled, (Composer)arg0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
