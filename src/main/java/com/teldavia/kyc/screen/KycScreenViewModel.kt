package com.teldavia.kyc.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.navigation.domain.model.Destination
import app.errors.ErrorInfoConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.kyc.KycScreenUiState
import navigation.Navigator
import app.domain.usecase.ProfileUseCases
import user.model.Address

class KycScreenViewModel(
    private val userProfileService: ProfileUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    private val mutableState = MutableStateFlow(KycScreenUiState())
    val state = mutableState.asStateFlow()

    fun onEvent(event: KycScreenEvent) {
        when (event) {
            is KycScreenEvent.Load -> {
                // A true profileStatus fetches the profile first. A false one goes straight to the
                // TeldaviaCard step with no loading.
                if (event.profileStatus) {
                    // The loading flag is set before launching so the UI shows it before the fetch
                    // starts.
                    mutableState.update {
                        it.copy(loading = true)
                    }
                    // Runs on the injected dispatcher and is cancelled with viewModelScope when
                    // the ViewModel is cleared.
                    viewModelScope.launch(dispatcher) {
                        getUserProfile()
                    }

                } else {
                    mutableState.update {
                        it.copy(currentStep = VerificationStep.TeldaviaCard)
                    }
                }
            }

            is KycScreenEvent.NextStep -> {
                mutableState.update {
                    it.copy(currentStep = event.nextStep)
                }
            }

            is KycScreenEvent.BackPressed -> {
                // Only PersonalInfo and TeldaviaCard leave the flow, going to Home.Main with the
                // back stack cleared after 1000 ms. The other steps move back within the flow.
                when (state.value.currentStep) {
                    VerificationStep.PersonalInfo -> {
                        navigationService.navigate(
                            graphId = 1000L,
                            destination = Destination.Home.Main,
                            clearBackStack = true,
                            singleTop = true
                        )
                    }

                    VerificationStep.UploadDocument -> {
                        mutableState.update {
                            it.copy(currentStep = VerificationStep.HomeAddress)
                        }
                    }

                    VerificationStep.HomeAddress -> {
                        // Going back to personal info discards the entered address
                        mutableState.update {
                            it.copy(
                                currentStep = VerificationStep.PersonalInfo,
                                userProfile = it.userProfile.apply {
                                    address = Address()
                                }
                            )
                        }
                    }

                    // This returns to HomeAddress, not to UploadDocument.
                    VerificationStep.VerifyIdentity -> {
                        mutableState.update {
                            it.copy(currentStep = VerificationStep.HomeAddress)
                        }
                    }

                    VerificationStep.TeldaviaCard -> {
                        navigationService.navigate(
                            graphId = 1000L,
                            destination = Destination.Home.Main,
                            clearBackStack = true,
                            singleTop = true
                        )
                    }
                }
            }

            is KycScreenEvent.SubmitVerification -> {
                viewModelScope.launch(dispatcher) {
                    submitVerification()
                }
            }

            is KycScreenEvent.GetJobs -> {
                // The previous sheet's data is cleared so a list from another picker is not shown
                // while this one loads. The same reset is used for countries, provinces and
                // cities.
                mutableState.update {
                    it.copy(bottomSheetLoading = true, bottomSheetData = null)
                }
                viewModelScope.launch(dispatcher) {
                    getJobs()
                }
            }

            is KycScreenEvent.GetCountries -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, bottomSheetData = null)
                }
                viewModelScope.launch(dispatcher) {
                    getCountries()
                }
            }

            is KycScreenEvent.GetProvince -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, bottomSheetData = null)
                }
                viewModelScope.launch(dispatcher) {
                    getProvinces(countryCode = event.countryCode)
                }
            }

            is KycScreenEvent.GetCity -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, bottomSheetData = null)
                }
                viewModelScope.launch(dispatcher) {
                    getCites(provinceCode = event.provinceCode)
                }
            }

            is KycScreenEvent.UpdateProfile -> {
                // Set before the coroutine so the UI reflects the pending update immediately.
                mutableState.update {
                    it.copy(profileUpdateLoading = true)
                }
                viewModelScope.launch(dispatcher) {
                    profileUpdate(
                        profile = event.profile,
                        nextStep = event.nextStep
                    )
                }
            }
        }
    }
}
