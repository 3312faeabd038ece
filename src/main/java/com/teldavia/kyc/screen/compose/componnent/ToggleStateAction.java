/*
 * Sets one boolean state on the host to a fixed value chosen by branch. Only branch 1 sets a state
 * to true; every other case sets one to false.
 */
package com.teldavia.kyc.screen.compose.componnent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleStateAction implements Function0 {

    public final PersonalDetailsState host;
    public final int branch;

    public ToggleStateAction(final PersonalDetailsState host, final int branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
public final Object invoke() {
        switch (this.branch) {
            case 0 -> this.host.getPhoneValid().setValue(false);
            case 1 -> this.host.getGenderValid().setValue(true);
            case 2 -> this.host.getGenderValid().setValue(false);
            // Branches 3, 4 and 5 all clear birth-date validity the same way.
            case 3 -> this.host.getBirthDateValid().setValue(false);
            case 4 -> this.host.getBirthDateValid().setValue(false);
            case 5 -> this.host.getBirthDateValid().setValue(false);
            // Branch 6 and above, and negatives, clear gender validity just like branch 2.
            default -> this.host.getGenderValid().setValue(false);
        }
        return Unit.INSTANCE;
    }
}
