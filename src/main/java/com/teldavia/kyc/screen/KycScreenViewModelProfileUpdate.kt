package com.teldavia.kyc.screen

import androidx.lifecycle.viewModelScope
import app.files.VerificationStep
import app.model.ObjectWrapper
import com.teldavia.kyc.model.VerificationStep.TeldaviaCard
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.welvavan.android.base.architecture.Either
import user.model.ProfileDto

@Suppress("FunctionName")
private suspend fun KycScreenViewModel._profileUpdate(profile: ProfileDto, nextStep: VerificationStep) {
    when (val result = userProfileService.updateProfile(profile)) {
        is Either.Success -> {
            // Only the card step needs a submit; other steps advance as soon as the update
            // succeeds.
            if (nextStep == TeldaviaCard) {
                // Reaching the card step submits the verification first
                viewModelScope.launch(dispatcher) {
                    // The submit runs in its own coroutine, so this function returns before it
                    // ends; profileUpdateLoading and currentStep change only when it finishes.
                    when (val result1 = userProfileService.submitProfile()) {
                        is Either.Success -> {
                            mutableState.update {
                                it.copy(
                                    profileUpdateLoading = false,
                                    currentStep = TeldaviaCard,
                                    updateProfileErrorInfo = null
                                )
                            }
                        }

                        is Either.Error -> {
                            // If the submit fails, the saved update is not undone and currentStep
                            // stays where it was.
                            result1.error?.let { error ->
                                mutableState.update {
                                    it.copy(
                                        profileUpdateLoading = false,
                                        updateProfileErrorInfo = ObjectWrapper(errorService.toErrorInfo(error)),
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                mutableState.update {
                    it.copy(
                        profileUpdateLoading = false,
                        currentStep = nextStep,
                        updateProfileErrorInfo = null
                    )
                }
            }
        }

        is Either.Error -> {
            // A null error on either call leaves profileUpdateLoading unchanged.
            result.error?.let { error ->
                mutableState.update {
                    it.copy(
                        profileUpdateLoading = false,
                        updateProfileErrorInfo = ObjectWrapper(errorService.toErrorInfo(error)),
                    )
                }
            }
        }
    }
}
