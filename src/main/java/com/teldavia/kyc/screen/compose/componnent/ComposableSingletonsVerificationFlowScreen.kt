/*
 * Holds one composable lambda that renders VerificationStepContent for the PersonalInfo step,
 * passing null as its second argument.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.runtime.Composable
import com.teldavia.kyc.model.VerificationStep

object ComposableSingletonsVerificationFlowScreen {
    internal val verificationPersonalInfoStep: @Composable () -> Unit =
        {
            VerificationStepContent(VerificationStep.PersonalInfo, null)
        }
}
