package com.teldavia.kyc.screen.compose.componnent;

import functions.ActionCallback;

import kotlin.Unit;

public final class ToggleStateAction implements ActionCallback {

    public final PersonalDetailsState host;
    public final int branch;

    public ToggleStateAction(final PersonalDetailsState host, final int branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
public final Object invoke() {
        // Only branch 1 writes true, to genderValid. Branch 0 clears phoneValid, 3 to 5 clear
        // birthDateValid, and 2 and any other value clear genderValid.
        switch (this.branch) {
            case 0 -> this.host.phoneValid.setValue(false);
            case 1 -> this.host.genderValid.setValue(true);
            case 2 -> this.host.genderValid.setValue(false);
            case 3 -> this.host.birthDateValid.setValue(false);
            case 4 -> this.host.birthDateValid.setValue(false);
            case 5 -> this.host.birthDateValid.setValue(false);
            default -> this.host.genderValid.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
