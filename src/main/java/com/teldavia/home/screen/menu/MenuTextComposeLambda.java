/*
 * Captures a label and value pair and, when invoked with a Composer, draws it as one of two text
 * rows chosen by variant.
 */
package com.teldavia.home.screen.menu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MenuTextComposeLambda implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    
    /**
     * The first int is discarded; only variant, label and value are kept, so no caller-supplied
     * changed flags reach invoke.
     */
    public MenuTextComposeLambda(int ignored, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }
    
    /**
     * A non-Composer first argument throws ClassCastException; the second argument is never read,
     * and Unit.INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Variant 0 draws MenuScreenKt.FaqItem, every other value
        // TransferScreenComposablesKt.DetailRow; both get updateChangedFlags(1), not the incoming changed value.
        switch (variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MenuScreenKt.FaqItem(label, value, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    com.teldavia.transfer.screen.compose.componnent.TransferScreenComposablesKt.DetailRow(label, value, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
