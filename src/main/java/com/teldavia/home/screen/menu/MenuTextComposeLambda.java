package com.teldavia.home.screen.menu;

import androidx.compose.runtime.i_2;

import functions.ComposableLambda;

import kotlin.Unit;

public final class MenuTextComposeLambda implements ComposableLambda {
    public final int variant;
    public final String label;
    public final String value;
    
    /**
     * The first argument is unused; label and value are passed on as given.
     */
    public MenuTextComposeLambda(int ignored, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        i_2 composer = (i_2) composerObject;
        // Variant 0 draws MenuComposables.LabeledText, every other value
        // TransferComposables.LabeledRow; both get b_2.D(1), not the incoming changed value.
        switch (variant) {
            case 0:
                {
                    int changed = androidx.compose.runtime.b_2.D(1);
                    MenuComposables.LabeledText(label, value, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.b_2.D(1);
                    com.teldavia.transfer.screen.compose.componnent.TransferComposables.LabeledRow(label, value, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
