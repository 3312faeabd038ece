/*
 * Wraps a Navigator in a no-argument callback. When invoked, it asks the navigator to go to the
 * Login registration destination with Splash as the second destination, passing 1000L first and a
 * new empty string array last, then returns Unit.
 */
package com.teldavia.android.navigation;

import com.teldavia.navigation.domain.model.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.Navigator;

public final class OpenLoginAction implements Function0<Unit> {
    public final Navigator navigator;

    public OpenLoginAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        Destination.Registration.Login login = Destination.Registration.Login.INSTANCE;
        Destination.Splash splash = Destination.Splash.INSTANCE;
        String[] noArgs = new String[0];
        // The parameters the default mask 232 left out are passed as their defaults (false, null)
        this.navigator.navigate(1000L, login, splash, false, true, false, false, null, noArgs);
        return Unit.INSTANCE;
    }
}
