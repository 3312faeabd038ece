/*
 * Forwards one stored Function0 to a composable chosen by variant when invoked with a Composer and
 * an Integer: 0 calls a_2.e, 1 calls ActionButton, and any other value calls
 * SecondaryActionButton.
 */
package com.teldavia.home.screen.home;

import androidx.compose.runtime.Composer;

import com.teldavia.kyc.screen.compose.componnent.KycComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModuleRenderer implements Function2 {
    public final int variant;
    public final Function0 action;

    /**
     * The first int is accepted but not stored, and the action is passed on without being called
     * here.
     */
    public ModuleRenderer(int i, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Variant 0 passes b_2.D(7), where the other two pass b_2.D(1).
                net.bytebuddy.agent.a_2.e(this.action, composer, androidx.compose.runtime.b_2.D(7));
                break;
            case 1:
                KycComponentsKt.ActionButton(this.action, composer, androidx.compose.runtime.b_2.D(1));
                break;
            default:
                KycComponentsKt.SecondaryActionButton(this.action, composer, androidx.compose.runtime.b_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
