/*
 * Wraps one of three TransferScreenComposables calls as a two-argument function that captures a
 * modifier, UI state, a click callback and a changed mask. Kind 0 draws TransferForm, 1 draws
 * TransferSummary, and any other value draws TransferHeader.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.transfer.state.TransferScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentKindLambda implements Function2 {
    /**
     * Changed mask supplied by the creator and reused unchanged on every invoke.
     */
    public final int $changed;
    public final int kind;
    public final Modifier modifier;
    public final TransferScreenUiState item;
    public final Function1 onClick;

    /**
     * The fourth argument is kept here as the changed mask, unlike in ComponentDefaultLambda,
     * where the same position is ignored.
     */
    public ComponentKindLambda(Modifier modifier, TransferScreenUiState transferScreenUiState, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = transferScreenUiState;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer value = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    // For example, a $changed of 4 becomes 5 before b_2.D is applied, and the
                    // other two branches do the same.
                    int i = androidx.compose.runtime.b_2.D($changed | 1);
                    TransferScreenComposables.TransferForm(modifier, item, onClick, value, i);
                    break;
                }
            case 1:
                {
                    int i = androidx.compose.runtime.b_2.D($changed | 1);
                    TransferScreenComposables.TransferSummary(modifier, item, onClick, value, i);
                    break;
                }
            default:
                {
                    int i = androidx.compose.runtime.b_2.D($changed | 1);
                    TransferScreenComposables.TransferHeader(modifier, item, onClick, value, i);
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
