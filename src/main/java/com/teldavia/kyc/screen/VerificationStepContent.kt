/*
 * Supplies the body for each verification step. invoke reads the step from its second argument,
 * calls the matching form with the stored uiState and onAction, and returns Unit. The constructor
 * values stay fixed for the instance, so new state or a new callback needs a new instance. Only
 * the TeldaviaCard step uses teldaviaCardEnabled and routes its callback through a lazily built
 * forwarder.
 */
package com.teldavia.kyc.screen

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.Modifier
import com.teldavia.android.presentation.splash.SplashEventForwarder
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.compose.componnent.homeAddressForm
import com.teldavia.kyc.screen.compose.componnent.teldaviaCardForm
import com.teldavia.kyc.screen.compose.componnent.personalInformationForm
import com.teldavia.kyc.screen.compose.componnent.uploadDocumentForm
import com.teldavia.kyc.screen.compose.componnent.verifyIdentityForm
import app.parcelable.IllegalErrorException
import app.kyc.KycScreenUiState
import com.teldavia.kyc.model.VerificationStep as KycStep

/** Renders the per-step body inside the [AnimatedContent]. */
class VerificationStepContent(
    val modifier: Modifier,
    val uiState: KycScreenUiState,
    val onAction: (Any?) -> Any?,
    val teldaviaCardEnabled: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Because the forwarder is built lazily, an instance that never shows TeldaviaCard never
     * creates it.
     */
    private val teldaviaCardForwarder by lazy { SplashEventForwarder(onAction, 4) }

    @Suppress("ComposableNaming")
    override fun invoke(
        scope: Any?,
        page: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        // page must be a KycStep, and a null or any other type throws at this cast. A step not
        // listed below reaches the else branch and throws IllegalErrorException.
        when (page as KycStep) {
            // Only PersonalInfo receives the caller's modifier. The other steps always use
            // Modifier.fillMaxWidth(), so changing modifier affects only this form.
            VerificationStep.PersonalInfo -> personalInformationForm(
                modifier = modifier,
                uiState = uiState,
                onEvent = onAction,
            )
            VerificationStep.HomeAddress -> homeAddressForm(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                onEvent = onAction,
            )
            VerificationStep.UploadDocument -> uploadDocumentForm(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                onEvent = onAction,
            )
            VerificationStep.VerifyIdentity -> verifyIdentityForm(
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState,
                onEvent = onAction,
            )
            // One SplashEventForwarder is built from onAction on first use and kept for the life
            // of this content, so onAction changes only with a new instance.
            VerificationStep.TeldaviaCard -> teldaviaCardForm(
                modifier = Modifier.fillMaxWidth(),
                enabled = teldaviaCardEnabled,
                onContinue = teldaviaCardForwarder,
            )
            else -> throw IllegalErrorException()
        }
        // If no branch throws, invoke ends here with Unit whichever step was drawn.
        return Unit
    }
}
