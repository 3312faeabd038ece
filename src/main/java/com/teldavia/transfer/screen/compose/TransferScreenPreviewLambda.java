package com.teldavia.transfer.screen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bottomsheet.TransferBottomSheetsKt;

/**
 * Captures the SelectionBottomSheet arguments so the view can be called again later with the same values.
 */
public final class TransferScreenPreviewLambda implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    public final kotlin.enums.EnumEntries role;
    public final kotlin.enums.EnumEntries status;
    public final String label;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * The status and role arguments go to fields named the same way and are passed to SelectionBottomSheet
     * in the order status, role.
     */
    public TransferScreenPreviewLambda(Modifier modifier, kotlin.enums.EnumEntries status, kotlin.enums.EnumEntries role, String label, Function1 onSelect, Function1 onAction, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.status = status;
        this.role = role;
        this.label = label;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of the stored changed flags is always forced on before the call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TransferBottomSheetsKt.SelectionBottomSheet(modifier,status,role,
                label,
                onSelect,
                onAction,
                onDismiss,
                composer, changed);
        return Unit.INSTANCE;
    }
}
