/*
 * Calls ErrorDialog again with the ten dialog arguments captured at construction, plus the
 * composer it is invoked with. This lets the dialog be drawn again from the same inputs.
 */
package com.teldavia.ui.compose.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 재구성 시 ErrorDialog 를 캡처한 인자 그대로 다시 호출하는 람다.
 */
public final class ErrorScreenContent implements Function2 {
    public final Modifier modifier;
    public final boolean retryEnabled;
    public final boolean dismissEnabled;
    public final String title;
    public final String message;
    public final String retryLabel;
    public final String dismissLabel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onAction;
    /**
     * The caller's change bits; they are not forwarded as stored but rebuilt in invoke.
     */
    public final int changed;
    public final int extraFlags;
    public ErrorScreenContent(Modifier modifier, boolean retryEnabled, boolean dismissEnabled, String title, String message, String retryLabel, String dismissLabel, Function0 onRetry, Function0 onDismiss, Function0 onAction, int changed, int extraFlags) {
        super();
        this.modifier = modifier;
        this.retryEnabled = retryEnabled;
        this.dismissEnabled = dismissEnabled;
        this.title = title;
        this.message = message;
        this.retryLabel = retryLabel;
        this.dismissLabel = dismissLabel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer iComposer = (Composer) o1;
        ((Number) o2).intValue();
        // Setting bit 0 before updateChangedFlags means a stored changed of 4 goes in as 5, while
        // an odd value such as 7 goes in unchanged. extraFlags is forwarded exactly as stored.
        int iD = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ErrorComposablesKt.ErrorDialog(this.modifier, this.retryEnabled, this.dismissEnabled,
                this.title, this.message, this.retryLabel, this.dismissLabel,
                this.onRetry, this.onDismiss, this.onAction, iComposer, iD,
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
