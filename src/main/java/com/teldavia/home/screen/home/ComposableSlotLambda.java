/*
 * Routes a three-argument slot call (a scope, a Composer and an Integer) to one of five shared
 * composable lambdas and returns whatever that lambda returns. The variant given at construction
 * selects the lambda.
 */
package com.teldavia.home.screen.home;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t1_2;
import androidx.compose.runtime.Composer;

import com.teldavia.kyc.screen.compose.componnent.ComposableSingletons$PersonalInformationViewKt;
import com.teldavia.ui.compose.ComposableSingletons$ContactUsBottomSheetViewKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function3 {
    public final int variant;

    public ComposableSlotLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Only variant 0 casts the first argument to q_2. Variants 1 to 4 cast it to t1_2,
                // so the caller's scope type must match the variant.
                return ComposableSingletons$HomeScreenKt.getNoCardCoverCard$lambda$2((q_2) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$PersonalInformationViewKt.confirmButtonContent$lambda$0((t1_2) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$PersonalInformationViewKt.cancelButtonContent$lambda$1((t1_2) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$ContactUsBottomSheetViewKt.confirmButtonContent$lambda$2((t1_2) obj, (Composer) obj2, (Integer) obj3);
            // Any variant outside 0 to 3, including negatives, picks the contact-us cancel
            // content.
            default:
                return ComposableSingletons$ContactUsBottomSheetViewKt.cancelButtonContent$lambda$3((t1_2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
