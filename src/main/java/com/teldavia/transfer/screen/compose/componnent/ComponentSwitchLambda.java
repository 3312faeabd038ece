/*
 * Wraps one of three composables that take only a modifier as a two-argument function. The kind
 * fixed at construction picks the call: 0 runs TransferScreenComposables.TransferNotice, 1 runs
 * ComposeComponents.CardOrderList, and any other value runs d_2.a. Each call receives the captured
 * modifier, the Composer and the captured mask with its lowest bit set.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teldavia.ui.compose.ComposeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentSwitchLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * The middle argument is the changed mask and the last one is the kind, so swapping them would
     * select the wrong composable.
     */
    public ComponentSwitchLambda(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer value = (Composer) obj;
        ((Integer) obj2).getClass();
       switch (kind){
           case 0:
               int i = this.changedBits;
               // For example, a changedBits of 2 is passed on as b_2.D(3).
               TransferScreenComposables.TransferNotice(modifier,value,androidx.compose.runtime.b_2.D(i | 1));
               break;

           case 1:
               int i2 = this.changedBits;
               ComposeComponents.CardOrderList(modifier,value, androidx.compose.runtime.b_2.D(i2 | 1));
               break;

           default:
               int i3 = this.changedBits;
               androidx.media3.common.util.d_2.a(modifier,value, androidx.compose.runtime.b_2.D(i3 | 1));
               break;
       }


        return Unit.INSTANCE;
    }
}
