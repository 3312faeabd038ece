/*
 * Adapts four composable bodies to Kotlin's four-argument function type. The int given at
 * construction decides, on every invoke, which body receives the arguments. Cases 0 and 1 take an
 * animation scope and a NavBackStackEntry for navigation destinations. Case 2 and the default take
 * a LazyItemScope and an item index for list items.
 */
package com.teldavia.android.navigation;

import com.teldavia.home.navigation.ComposableSingletons$HomeNavigationKt;
import com.teldavia.home.screen.home.ComposableSingletons$HomeScreenKt;
import com.teldavia.kyc.screen.compose.bottomsheet.ComposableSingletons$VerificationBottomSheetListKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletonsLambda implements Function4 {
    public final int switching_field;

    /**
     * The selector is stored as given, with no range check; it is only interpreted later, in
     * invoke.
     */
    public ComposableSingletonsLambda(int i) {
        this.switching_field = i;
    }

    // The switching field selects which composable singleton this lambda delegates to.
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Any value other than 0, 1 or 2, negatives included, falls through to the verification
        // list-item body. The casts throw ClassCastException when the arguments are of the wrong
        // kind for the chosen case.
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$NavigationKt.navigationScreen((androidx.compose.animation.d_2) arg1, (NavBackStackEntry) arg2, (Composer) arg3, (Integer) arg4);
            case 1:
                return ComposableSingletons$HomeNavigationKt.menuScreenContent((androidx.compose.animation.d_2) arg1, (NavBackStackEntry) arg2, (Composer) arg3, (Integer) arg4);
            case 2:
                return ComposableSingletons$HomeScreenKt.getLazyItemContent((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            default:
                return ComposableSingletons$VerificationBottomSheetListKt.listItemContent((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
        }
    }
}
