/*
 * Replays either PersonalDetailsForm or PersonalDetailsFields with the same host state holder, UI
 * state and action callback. Both get changedFlags with the low bit set. Unlike the other form
 * replays, onAction is passed on as the same object rather than wrapped.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.Composer;

import app.kyc.KycScreenUiState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComponentScreenComposable implements Function2 {

    public final PersonalDetailsState host;
    public final KycScreenUiState state;
    public final Function1 onAction;
    public final int changedFlags;
    /**
     * 0 selects the form; any other value selects the fields.
     */
    public final int branch;

    public ComponentScreenComposable(final PersonalDetailsState host, final KycScreenUiState state, final Function1 onAction, final int changedFlags, final int branch) {
        this.branch = branch;
        this.host = host;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        final Composer runtime = (Composer)arg0;
        ((Integer)arg1).intValue();
        switch (this.branch) {
            case 0 -> {
                // Forces the low bit, so a stored 2 goes in as 3.
                KycComponentsKt.PersonalDetailsForm(this.host, this.state, this.onAction, runtime, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
            }
            default -> KycComponentsKt.PersonalDetailsFields(this.host, this.state, this.onAction, runtime, androidx.compose.runtime.b_2.D(this.changedFlags | 0x1));
        }
        return Unit.INSTANCE;
    }
}
