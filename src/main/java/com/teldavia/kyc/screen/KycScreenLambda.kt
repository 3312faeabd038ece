/*
 * Routes one argument through a single function object whose dispatchId is fixed at construction
 * and selects one of cases 0 to 28 or a catch-all. Each case does one of three things: it casts
 * value to the type it expects and passes it to a helper, it returns Unit without reading value,
 * or it builds a transition from an AnimatedContentTransitionScope. Calls share no state other
 * than dispatchId.
 */
package com.teldavia.kyc.screen

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.b_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.w_2
import bottomsheet.BottomSheetEntry
import com.teldavia.kyc.screen.compose.bottomsheet.`ComposableSingletons$FilePickerBottomSheetViewKt`
import com.teldavia.kyc.screen.compose.bottomsheet.`ComposableSingletons$VerificationBottomSheetListKt`
import com.teldavia.kyc.screen.compose.componnent.`ComposableSingletons$AddressViewKt`
import com.teldavia.kyc.screen.compose.componnent.`ComposableSingletons$PersonalInformationViewKt`
import com.teldavia.kyc.screen.compose.componnent.`ComposableSingletons$UploadDocumentViewKt`
import com.teldavia.kyc.screen.compose.componnent.`ComposableSingletons$VerifyIdentityViewKt`
import com.teldavia.registration.screen.compose.componnet.`ComposableSingletons$LoginComposeComponnetKt`
import com.teldavia.registration.screen.login.`ComposableSingletons$EnterMobileNumberViewKt`
import com.teldavia.transactions.screen.`ComposableSingletons$TransactionsScreenKt`
import com.teldavia.transfer.screen.`ComposableSingletons$TransferScreenKt`
import com.teldavia.transfer.screen.compose.`ComposableSingletons$TransferBottomSheetListKt`
import kycevent.KycEvent
import user.model.KycBottomSheetItem
import com.teldavia.kyc.model.VerificationStep as KycStep
import transactions.TransactionsEvent
import state.TransferMethod
import com.teldavia.transfer.screen.state.TransferStep
import com.teldavia.transfer.screen.event.TransferScreenEvent

/**
 * dispatchId is not checked at construction, so any value outside 0..28, including a negative one,
 * reaches the else branch and must be called with a BottomSheetEntry.
 */
class KycScreenLambda(val dispatchId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "ComposableNaming", "LongParameterList")
    override fun invoke(value: Any?): Any {
        // A value of the wrong type for the chosen dispatchId throws ClassCastException at its
        // cast. None of the target types is nullable, so a null value fails every branch that
        // casts.
        return when (dispatchId) {
            0 -> `ComposableSingletons$KycScreenKt`.a(value as KycEvent)
            1 -> {
                // The scope's initialState and targetState must both be KycStep values. A scope
                // over any other state type throws at the casts below.
                val scope = value as AnimatedContentTransitionScope<*>
                // Slide forward when moving to a later step, backward otherwise.
                val dir = if ((scope.targetState as KycStep).index > (scope.initialState as KycStep).index) {
                    // Equal indices fall to -1, so staying on the same step counts as moving
                    // backward. For example, going from index 1 to 3 gives dir 1, and going from 3
                    // to 1 gives -1.
                    1
                } else {
                    -1
                }
                // The two lambdas map a size to opposite signs. With dir 1 and size 400, the first
                // returns 400 and the second -400. With dir -1 the signs swap.
                b_2.c(
                    w_2.m(
                        tween(durationMillis = 300),
                        { size: Int -> dir * size },
                    ),
                    w_2.p(
                        tween(durationMillis = 300),
                        { size: Int -> -dir * size },
                    ),
                )
            }
            2 -> `ComposableSingletons$FilePickerBottomSheetViewKt`.b(value as Uri)
            3 -> `ComposableSingletons$VerificationBottomSheetListKt`.f(value as KycBottomSheetItem)
            // This branch and the other Unit branches ignore value entirely, so they accept any
            // argument, including null.
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> `ComposableSingletons$AddressViewKt`.c(value as KycEvent)
            8 -> `ComposableSingletons$PersonalInformationViewKt`.b(value as KycEvent)
            9 -> `ComposableSingletons$PersonalInformationViewKt`.f(value as KycEvent)
            10 -> `ComposableSingletons$UploadDocumentViewKt`.c(value as KycEvent)
            11 -> `ComposableSingletons$VerifyIdentityViewKt`.a(value as KycEvent)
            12 -> Unit
            13 -> Unit
            14 -> Unit
            // Cases 15 through 21 all take a String and differ only in which helper receives it.
            15 -> `ComposableSingletons$LoginComposeComponnetKt`.n(value as String)
            16 -> `ComposableSingletons$LoginComposeComponnetKt`.l(value as String)
            17 -> `ComposableSingletons$LoginComposeComponnetKt`.p(value as String)
            18 -> `ComposableSingletons$LoginComposeComponnetKt`.m(value as String)
            19 -> `ComposableSingletons$LoginComposeComponnetKt`.B(value as String)
            20 -> `ComposableSingletons$LoginComposeComponnetKt`.s(value as String)
            21 -> `ComposableSingletons$LoginComposeComponnetKt`.i(value as String)
            22 -> Unit
            23 -> `ComposableSingletons$EnterMobileNumberViewKt`.b(value as String)
            24 -> Unit
            25 -> `ComposableSingletons$TransactionsScreenKt`.a(value as TransactionsEvent)
            26 -> `ComposableSingletons$TransferScreenKt`.b(value as TransferScreenEvent)
            // This case uses the same direction rule as case 1, but the scope states must be
            // TransferStep. The two cases cannot be swapped without breaking the casts.
            27 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                // Slide forward when moving to a later step, backward otherwise.
                val dir = if ((scope.targetState as TransferStep).index > (scope.initialState as TransferStep).index) {
                    1
                } else {
                    -1
                }
                b_2.c(
                    w_2.m(
                        tween(durationMillis = 300),
                        { size: Int -> dir * size },
                    ),
                    w_2.p(
                        tween(durationMillis = 300),
                        { size: Int -> -dir * size },
                    ),
                )
            }
            // Case 28 takes a TransferMethod. Every id not matched above goes to the
            // BottomSheetEntry helper on the next line.
            28 -> `ComposableSingletons$TransferBottomSheetListKt`.c(value as TransferMethod)
            else -> `ComposableSingletons$TransferBottomSheetListKt`.d(value as BottomSheetEntry)
        }
    }
}
