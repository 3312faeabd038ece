/*
 * Forwards a two-argument call to one of many fixed composable bodies chosen by kind, so one class
 * can stand for each singleton lambda. Most kinds cast the arguments to a Composer and an Int of
 * changed flags and pass them on. Kind 17 takes a CardStatus and an Int instead, and kind 26 takes
 * two Strings. Kind 13 builds its layout node inline, and the Float constructor always yields kind
 * 13. Any kind outside 0 to 28, negatives included, falls to the verify-mobile close icon.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.card.dto.CardStatus
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$CardSettingBottomSheetViewKt`
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$DepositBottomSheetKt`
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$FilePickerBottomSheetViewKt`
import com.teldavia.home.screen.compose.bottomsheet.`ComposableSingletons$VerifyMobileBottomSheetKt`
import com.teldavia.ui.compose.error.`ComposableSingletons$AppDialogsKt`
import com.branolio.registration.ui.componnet.`ComposableSingletons$OtpVerificationCodeViewKt`

/**
 * kind is fixed at construction, so every invoke on one instance runs the same branch, and callers
 * must pass the argument types that branch casts to.
 */
class SingletonComposableLambda(val kind: Int) : (Any?, Any?) -> Any? {

    // The float value is ignored; this form always selects the centered node content
    constructor(value: Float) : this(13)

    /**
     * The casts happen inside each branch, so a mismatched argument throws ClassCastException
     * before anything is forwarded. The chosen body's return value is passed back unchanged.
     */
    override fun invoke(any: Any?, any2: Any?): Any? {
        return when (kind) {
            0 -> `ComposableSingletons$PullToRefreshLayoutKt`.refreshLayoutContent(
                any as Composer,
                any2 as Int
            )

            1 -> `ComposableSingletons$RowKeyValueTextKt`.arrowIconContent(
                any as Composer,
                any2 as Int
            )

            2 -> `ComposableSingletons$RowKeyValueTextKt`.keyValueRowContent(
                any as Composer,
                any2 as Int
            )

            3 -> `ComposableSingletons$SelectLangBottomSheetKt`.bottomSheetContent(
                any as Composer,
                any2 as Int
            )

            4 -> `ComposableSingletons$TabSwitchKt`.ActiveExpiredTabs(any as Composer, any2 as Int)
            5 -> `ComposableSingletons$TabSwitchKt`.DirectQrManualTabs(any as Composer, any2 as Int)
            6 -> `ComposableSingletons$TabSwitchKt`.RtlDirectQrManualTabs(any as Composer, any2 as Int)
            7 -> `ComposableSingletons$ToolBarKt`.BackArrowIcon(any as Composer, any2 as Int)
            8 -> `ComposableSingletons$ToolBarKt`.ToolBarWithTitle(any as Composer, any2 as Int)
            9 -> `ComposableSingletons$TransactionsCardKt`.DepositSpacer(any as Composer, any2 as Int)
            10 -> `ComposableSingletons$TransactionsCardKt`.DepositCard(any as Composer, any2 as Int)
            11 -> `ComposableSingletons$TransactionsCardKt`.TransactionsDivider(
                any as Composer,
                any2 as Int
            )

            12 -> `ComposableSingletons$TransactionsCardKt`.DepositStatusCard(
                any as Composer,
                any2 as Int
            )

            13 -> {
                val composer = any as Composer
                val changed = any2 as Int
                // Kotlin's infix and binds tighter than !=, so this tests (changed and 3) != 2.
                // For example, changed 2 or 6 gives false, which lets the composer skip, while 0,
                // 1 or 3 gives true. The low bit, changed and 1, is passed as the second flag.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Emits a layout node with a centered measure policy and an empty content group
                    val modifier = androidx.compose.foundation.layout.b_2.s(Modifier, 16f)
                    val measurePolicy = androidx.compose.foundation.layout.i_2.d(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode below. On first composition a node
                    // is created from ComposeUiNode.Constructor, and on later passes the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = androidx.activity.b_2.k(
                        ComposeUiNode.Companion,
                        composer,
                        measurePolicy,
                        composer,
                        localMap
                    )
                    // The call below runs only when inserting or when the remembered value differs
                    // from compoundKeyHash, so a recomposition with an unchanged hash leaves it
                    // out.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.activity.b_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.z(composer, ComposeUiNode.SetModifier, materialized)
                    composer.startReplaceGroup(659292111)
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    // When execution is not needed, skipToGroupEnd leaves the previously emitted
                    // node and its slots untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> `ComposableSingletons$AppDialogsKt`.warningDialogContent(any as Composer, any2 as Int)
            15 -> `ComposableSingletons$AppDialogsKt`.errorDialogContent(any as Composer, any2 as Int)
            16 -> `ComposableSingletons$OtpVerificationCodeViewKt`.verificationContent(any as Composer, any2 as Int)
            // Kind 17 casts its first argument to CardStatus, not Composer, so passing a Composer
            // here throws.
            17 -> `ComposableSingletons$CardSettingBottomSheetViewKt`.ignoreArgument(
                any as CardStatus,
                any2 as Int
            )

            18 -> `ComposableSingletons$CardSettingBottomSheetViewKt`.divider(any as Composer, any2 as Int)
            19 -> `ComposableSingletons$CardSettingBottomSheetViewKt`.closeIcon(any as Composer, any2 as Int)
            20 -> `ComposableSingletons$CardSettingBottomSheetViewKt`.sheetContent(any as Composer, any2 as Int)
            21 -> `ComposableSingletons$DepositBottomSheetKt`.emptyContent(any as Composer, any2 as Int)
            22 -> `ComposableSingletons$DepositBottomSheetKt`.closeIcon(any as Composer, any2 as Int)
            23 -> `ComposableSingletons$DepositBottomSheetKt`.sheetBody(any as Composer, any2 as Int)
            24 -> `ComposableSingletons$FilePickerBottomSheetViewKt`.closeIcon(any as Composer, any2 as Int)
            25 -> `ComposableSingletons$FilePickerBottomSheetViewKt`.pickerContent(any as Composer, any2 as Int)
            // Kind 26 expects two Strings rather than a Composer and flags.
            26 -> `ComposableSingletons$VerifyMobileBottomSheetKt`.ignoreStrings(
                any as String,
                any2 as String
            )

            27 -> `ComposableSingletons$VerifyMobileBottomSheetKt`.spacer(any as Composer, any2 as Int)
            28 -> `ComposableSingletons$VerifyMobileBottomSheetKt`.backIcon(any as Composer, any2 as Int)
            else -> `ComposableSingletons$VerifyMobileBottomSheetKt`.closeIcon(any as Composer, any2 as Int)
        }
    }
}
