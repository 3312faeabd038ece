/*
 * No-argument action with two behaviours, picked by which constructor built it. In branch 0 it
 * sends a KycScreenEvent.Load carrying the flag to the event callback, then sets the captured
 * MutableState to false. Both untyped fields are cast according to the branch when invoke runs.
 */
package com.teldavia.kyc.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import com.teldavia.kyc.screen.event.KycScreenEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KycScreenDismissAction implements Function0 {

    public final boolean flag;
    /**
     * Holds the Function1 event callback in branch 0 and the FocusManager in branch 1.
     */
    public final Object owner;
    /**
     * Holds a MutableState in branch 0 and an optional Function0 in branch 1.
     */
    public final Object callback;
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 like 1.
     */
    public final int branch;

    public KycScreenDismissAction(final Function1 onEvent, final boolean isFinal, final MutableState showFilteringSheet$delegate) {
        this.branch = 0;
        this.owner = onEvent;
        this.flag = isFinal;
        this.callback = showFilteringSheet$delegate;
    }

    /**
     * Branch 1 clears focusManager's focus when isFinal is true; otherwise it runs onDone, which
     * may be null.
     */
    public KycScreenDismissAction(final boolean isFinal, final FocusManager focusManager, final Function0 onDone) {
        this.branch = 1;
        this.flag = isFinal;
        this.owner = focusManager;
        this.callback = onDone;
    }

    @Override
public final Object invoke() {
        switch (this.branch) {
            // The event is sent before the state is reset, so the callback still runs if setValue
            // throws, but the reset does not run if the callback throws.
            case 0 -> {
                ((Function1)owner).invoke(new KycScreenEvent.Load(flag));
                ((MutableState)this.callback).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default -> {
                if (flag) {
                    ((FocusManager)owner).clearFocus(false);
                } else if (callback != null) {
                    ((Function0)callback).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
