package com.teldavia.kyc.screen.event

import user.model.ProfileDto
import screen.ScreenEvent
import app.files.VerificationStep

// Events sent from the KYC screen
interface KycScreenEvent {
    data class Load(val profileStatus: Boolean) : ScreenEvent
    /**
     * Carries both the edited profile and the step to go to next; NextStep below changes step
     * without sending a profile.
     */
    data class UpdateProfile(
        val profile: ProfileDto,
        val nextStep: VerificationStep
    ) : ScreenEvent

    data class NextStep(
        val nextStep: VerificationStep
    ) : ScreenEvent

    data object SubmitVerification : ScreenEvent
    data object GetCountries : ScreenEvent
    data class GetProvince(val countryCode: Int) : ScreenEvent
    data class GetCity(val provinceCode: Int) : ScreenEvent
    data object GetJobs : ScreenEvent
    data object BackPressed : ScreenEvent
}
