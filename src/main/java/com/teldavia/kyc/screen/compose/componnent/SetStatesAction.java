package com.teldavia.kyc.screen.compose.componnent;

import androidx.compose.runtime.j1;

import functions.ActionCallback;

import kotlin.Unit;

public final class SetStatesAction implements ActionCallback {

    public final j1 first;
    public final j1 second;
    public final int branch;

    public SetStatesAction(final j1 first, final j1 second, final int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
public final Object invoke() {
        // Branch 0 sets false then true, 1 and 2 set both true, and any other value sets true then
        // false. first is always written before second.
        switch (this.branch) {
            case 0 -> {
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
                this.first.setValue(true);
                this.second.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
