/*
 * Sets two MutableStates to a fixed pair of booleans chosen by branch, always setting first before
 * second. Branches 1 and 2 give the same result.
 */
package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetStatesAction implements Function0 {

    public final MutableState first;
    public final MutableState second;
    public final int branch;

    public SetStatesAction(final MutableState first, final MutableState second, final int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
public final Object invoke() {
        switch (this.branch) {
            case 0 -> {
                // Branch 0 gives first=false, second=true.
                this.first.setValue(false);
                this.second.setValue(true);
            }
            case 1 -> {
                this.first.setValue(true);
                this.second.setValue(true);
            }
            case 2 -> {
                this.first.setValue(true);
                this.second.setValue(true);
            }
            default -> {
                // Any branch outside 0–2 gives first=true, second=false.
                this.first.setValue(true);
                this.second.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
