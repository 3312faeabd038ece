/*
 * Wraps a navigator in a Function0 so a caller can trigger a back navigation later without passing
 * any arguments.
 */
package com.teldavia.home.screen.menu;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import navigation.NavigationRouter;
import navigation.Navigator;

public final class PopBackActionLambda implements Function0 {
    public final int variant;
    /**
     * May be null, in which case invoke does nothing and still returns Unit.INSTANCE. When
     * non-null it must be a NavigationRouter, because each branch casts it and any other Navigator
     * type throws ClassCastException.
     */
    public final Navigator navigator;
    
    /**
     * Navigator comes first and variant second, the reverse of the field order.
     */
    public PopBackActionLambda(Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }
    
    // Every variant pops the back stack when a navigator is present.
    @Override
    public final Object invoke() {
        // Each case copies the field into a local before the null check and the call, so the
        // reference that was tested is the one used.
        switch (variant) {
            case 0:
                {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        ((NavigationRouter) navigator).navigateBack();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        ((NavigationRouter) navigator).navigateBack();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        ((NavigationRouter) navigator).navigateBack();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Navigator navigator = this.navigator;
                    if (navigator != null) {
                        ((NavigationRouter) navigator).navigateBack();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
