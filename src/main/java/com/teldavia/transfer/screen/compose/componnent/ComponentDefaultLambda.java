/*
 * Wraps one of three TransferScreenComposables sections as a two-argument function that is called
 * with a Composer and a boxed Integer. The kind fixed at construction picks the section: 0 draws
 * FavoritesSection, 1 draws RecipientSection, and any other value draws AmountSection. Each
 * section receives the captured modifier, UI state and click callback.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.transfer.state.TransferScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentDefaultLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final TransferScreenUiState item;
    public final Function1 onClick;

    /**
     * The fourth argument is never stored, so only kind, modifier, state and callback reach
     * invoke.
     */
    public ComponentDefaultLambda(Modifier modifier, TransferScreenUiState transferScreenUiState, Function1 onClick, int unused, int kind) {
        this.kind = kind ;
        this.modifier = modifier;
        this.item = transferScreenUiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The Integer is dereferenced only so that a null throws, and it has no effect on which
        // section is drawn.
        Composer value = (Composer) obj;
        ((Integer) obj2).getClass();
        int b;
        // Every branch passes the result of b_2.D(1), so no captured mask reaches the section.
        switch (kind) {
            case 0:
                b = androidx.compose.runtime.b_2.D(1) ;
                TransferScreenComposables.FavoritesSection(modifier,item,onClick,value,b);
                break;

            case 1:
                b = androidx.compose.runtime.b_2.D(1);
                TransferScreenComposables.RecipientSection(modifier, item, onClick, value, b);
                break;

            default:
                b = androidx.compose.runtime.b_2.D(1);
                TransferScreenComposables.AmountSection(modifier, item, onClick, value, b);
                break;
        }
        return Unit.INSTANCE;
    }
}
