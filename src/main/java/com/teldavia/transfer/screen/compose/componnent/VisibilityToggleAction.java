/*
 * Sets a captured Compose state to true when invoked and returns Unit, and kind 0 and every other
 * kind do the same.
 */
package com.teldavia.transfer.screen.compose.componnent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    public final int kind;
    /**
     * Written only with Boolean true, and nothing in this class sets it back to false.
     */
    public final MutableState visibleState;

    public VisibilityToggleAction(MutableState visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.visibleState.setValue(true);
                break;

            default:
                this.visibleState.setValue(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
