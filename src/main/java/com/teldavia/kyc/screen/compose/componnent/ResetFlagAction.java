/*
 * Clears one boolean state on the host. Branch 1 clears cities loading, branch 4 clears countries
 * loading, and 0, 2 and 3 all clear phone validity.
 */
package com.teldavia.kyc.screen.compose.componnent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetFlagAction implements Function0 {

    public final PersonalInformationState host;
    public final int branch;

    public ResetFlagAction(final PersonalInformationState host, final int branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
public final Object invoke() {
        switch (this.branch) {
            case 0 -> this.host.getPhoneValid().setValue(false);
            case 1 -> this.host.getCitiesLoading().setValue(false);
            case 2 -> this.host.getPhoneValid().setValue(false);
            case 3 -> this.host.getPhoneValid().setValue(false);
            case 4 -> this.host.getCountriesLoading().setValue(false);
            // Every branch outside 0–4, including negatives, clears provinces loading.
            default -> this.host.getProvincesLoading().setValue(false);
        }
        return Unit.INSTANCE;
    }
}
