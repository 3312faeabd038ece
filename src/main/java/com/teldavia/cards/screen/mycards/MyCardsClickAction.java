/*
 * Runs one of three click actions chosen by variant. Variants 0 and 1 cast the target to a
 * CoroutineScope and pass it to a0_2.y, together with a new block built from the pager state. Any
 * other variant sends the close-success-dialog event to the target's invoke and then sets the
 * state to false. The target and state must have the types their variant casts to, or invoke
 * throws ClassCastException. Every branch returns Unit.
 */
package com.teldavia.cards.screen.mycards;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.j1;

import com.teldavia.cards.screen.mycards.event.MyCardsScreenEvent$CloseSuccessDialog;

import i8.k;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a0_2;

public final class MyCardsClickAction implements i8.a_2 {
    public final int variant;
    public final Object state;
    public final Object target;

    public MyCardsClickAction(Object target, int variant, Object state) {
        this.variant = variant;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                a0_2.y((CoroutineScope) this.target, null, new MyCardsScreenKt$MyCards$3$2$1$1$1$1((PagerState) this.state, null), 3);
                break;
            case 1:
                a0_2.y((CoroutineScope) this.target, null, new MyCardsScreenKt$MyCards$3$2$3$1$1$1((PagerState) this.state, null), 3);
                break;
            default:
                ((k) this.target).invoke(MyCardsScreenEvent$CloseSuccessDialog.INSTANCE);
                ((j1) this.state).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
