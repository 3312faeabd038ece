/*
 * Replays a single sheet-host call with a title, UI state, event callback and two actions. It
 * passes two separate flag words, and only the first of them is changed on the way.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.kyc.KycScreenUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BottomSheetHostComposable implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final KycScreenUiState state;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Gets its low bit forced before it is passed on, so 2 becomes 3.
     */
    public final int changedFlags;
    /**
     * Passed through exactly as stored, with no bit added.
     */
    public final int changedFlags2;

    public BottomSheetHostComposable(final Modifier modifier, final String title, final KycScreenUiState state, final Function1 onEvent, final Function0 onDismiss, final Function0 onConfirm, final int changedFlags, final int changedFlags2) {
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Argument order is modifier, title, state, onEvent, onDismiss, onConfirm; the overlay
        // class passes onDismiss before onEvent, so the two must not be swapped.
        androidx.media3.common.audio.c.b(this.modifier, this.title, this.state, this.onEvent, this.onDismiss, this.onConfirm, (Composer)arg0, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
