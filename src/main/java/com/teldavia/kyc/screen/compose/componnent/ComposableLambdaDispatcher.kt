/*
 * Acts as a two-argument function that Compose calls with a Composer and an Int of changed flags,
 * and routes that call to one of many composable bodies. The target is chosen by kind, which is
 * fixed at construction, so each target needs its own instance. Every branch except kind 18 casts
 * slotA to Composer, so any other argument type throws ClassCastException.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.teldavia.registration.screen.compose.componnet.*
import com.teldavia.registration.screen.login.RequestNotificationPermission
import com.teldavia.registration.screen.login.content
import com.teldavia.transactions.screen.screenContent
import com.teldavia.transfer.screen.composeContent
import com.teldavia.transfer.screen.compose.bottomSheetListContent
import com.teldavia.transfer.screen.compose.closeIconContent
import com.teldavia.transfer.screen.compose.dividerContent
import com.teldavia.transfer.screen.compose.componnent.renderContent
import com.teldavia.transfer.screen.compose.componnent.renderFullScreenLoader
import com.teldavia.transfer.screen.compose.componnent.renderIcon
import com.teldavia.transfer.screen.compose.componnent.renderLoader
import com.teldavia.transfer.screen.compose.componnent.renderSelectOption

// Dispatches several composable lambdas through one class; kind selects which one runs.
internal class ComposableLambdaDispatcher(
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Returns whatever the chosen function returns. A slotB that is not an Int fails the cast in
     * every branch that reads it.
     */
    override fun invoke(slotA: Any?, slotB: Any?): Any? {
        // Kinds 0 to 28 map to fixed targets, and any other value, whether negative or above 28,
        // falls to renderIcon.
        return when (kind) {
            0 -> uploadFormContent(slotA as Composer, slotB as Int)
            1 -> verificationPersonalInfoStep(slotA as Composer, slotB as Int)
            2 -> successViewContent(slotA as Composer, slotB as Int)
            3 -> verifyIdentityContent(slotA as Composer, slotB as Int)
            4 -> loginCompose4(slotA as Composer, slotB as Int)
            5 -> loginCompose5(slotA as Composer, slotB as Int)
            6 -> loginCompose6(slotA as Composer, slotB as Int)
            7 -> loginCompose7(slotA as Composer, slotB as Int)
            8 -> loginCompose8(slotA as Composer, slotB as Int)
            9 -> loginCompose9(slotA as Composer, slotB as Int)
            10 -> loginCompose10(slotA as Composer, slotB as Int)
            11 -> loginCompose11(slotA as Composer, slotB as Int)
            12 -> loginCompose12(slotA as Composer, slotB as Int)
            13 -> loginCompose13(slotA as Composer, slotB as Int)
            14 -> loginCompose14(slotA as Composer, slotB as Int)
            15 -> loginCompose15(slotA as Composer, slotB as Int)
            16 -> loginCompose16(slotA as Composer, slotB as Int)
            17 -> content(slotA as Composer, slotB as Int)
            // Kind 18 does nothing and reads neither argument.
            18 -> Unit
            19 -> {
                // Here slotB is ignored and the flags are always updateChangedFlags(1), so the
                // caller's changed bits do not reach RequestNotificationPermission.
                RequestNotificationPermission(slotA as Composer, updateChangedFlags(1))
                Unit
            }
            20 -> screenContent(slotA as Composer, slotB as Int)
            21 -> composeContent(slotA as Composer, slotB as Int)
            22 -> dividerContent(slotA as Composer, slotB as Int)
            23 -> closeIconContent(slotA as Composer, slotB as Int)
            24 -> bottomSheetListContent(slotA as Composer, slotB as Int)
            25 -> renderContent(slotA as Composer, slotB as Int)
            26 -> renderLoader(slotA as Composer, slotB as Int)
            27 -> renderFullScreenLoader(slotA as Composer, slotB as Int)
            28 -> renderSelectOption(slotA as Composer, slotB as Int)
            else -> renderIcon(slotA as Composer, slotB as Int)
        }
    }

}
