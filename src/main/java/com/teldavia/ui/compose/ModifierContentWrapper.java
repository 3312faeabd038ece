/*
 * Redraws a transaction row through ContentComposable: PendingTransactionItem for kind 0, and
 * TransactionItem for every other kind, negatives included. Both variants pass the captured
 * modifier, TransactionState and color together with the composer from the first argument. The
 * changed mask comes from a fixed constant per variant, not from any constructor argument, so
 * every invocation of a given kind forwards the same flags.
 */
package com.teldavia.ui.compose;

import app.transaction.TransactionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes a transaction item; kind 0 selects the pending variant.
public final class ModifierContentWrapper implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final TransactionState content;
    private final long color;
    private final int kind;

    public ModifierContentWrapper(
        androidx.compose.ui.Modifier modifier,
        TransactionState content,
        long color,
        int changedBits,
        int kind
    ) {
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.kind = kind;
        TransactionStatus status = TransactionStatus.IN_PROGRESS;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                TransactionStatus status = TransactionStatus.IN_PROGRESS;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Each branch has its own fixed constant; moving this constant to the other branch
                // would change the flags that composable receives.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1772599);
                ContentComposable.PendingTransactionItem(modifier, content, color, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                TransactionStatus status = TransactionStatus.IN_PROGRESS;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3127);
                ContentComposable.TransactionItem(modifier, content, color, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
