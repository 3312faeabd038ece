package com.teldavia.kyc.screen.event

import android.net.Uri
import user.model.ProfileDto
import event.ScreenEvent
import com.teldavia.kyc.model.VerificationStep

// Events sent from the KYC screen
sealed interface KycScreenEvent : ScreenEvent {
    data class Load(val profileStatus: Boolean) : KycScreenEvent
    /**
     * Carries both the edited profile and the step to go to next; NextStep below changes step
     * without sending a profile.
     */
    data class UpdateProfile(
        val profile: ProfileDto,
        val nextStep: VerificationStep
    ) : KycScreenEvent

    data class NextStep(
        val nextStep: VerificationStep
    ) : KycScreenEvent

    data object SubmitVerification : KycScreenEvent

    /** The picked document goes up through the profile's upload call; on success the flow moves to VerifyIdentity. */
    data class UploadDocument(val uri: Uri) : KycScreenEvent
    data object GetCountries : KycScreenEvent
    data class GetProvince(val countryCode: Int) : KycScreenEvent
    data class GetCity(val provinceCode: Int) : KycScreenEvent
    data object GetJobs : KycScreenEvent
    data object BackPressed : KycScreenEvent
}
