/*
 * Replays a single overlay call with the captured title, state and callbacks, taking the Composer
 * from the first argument. It passes one flag word, with the low bit added to it.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.kyc.KycScreenUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BottomSheetOverlayComposable implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final KycScreenUiState state;
    /**
     * This class passes onDismiss ahead of onEvent, which is the reverse of the host class, and
     * the callee relies on that order.
     */
    public final Function0 onDismiss;
    public final Function1 onEvent;
    public final Function0 onConfirm;
    public final int changedFlags;

    public BottomSheetOverlayComposable(final Modifier modifier, final String title, final KycScreenUiState state, final Function0 onDismiss, final Function1 onEvent, final Function0 onConfirm, final int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Forces the low bit, so a changedFlags of 0 is handed on as 1.
        androidx.media3.common.audio.c.f(this.modifier, this.title, this.state, this.onDismiss, this.onEvent, this.onConfirm, (Composer)arg0, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
