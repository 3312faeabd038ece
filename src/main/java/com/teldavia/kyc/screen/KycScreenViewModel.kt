/*
 * Drives a step-by-step identity verification screen. The UI sends KycScreenEvent values to
 * onEvent, which sets a loading flag right away and then launches a private suspend helper on the
 * injected dispatcher to call ProfileUseCases. Each helper folds its Either result back into the
 * single KycScreenUiState held in mutableState, either advancing currentStep or recording an
 * error. Three loading flags keep work apart: loading for the first profile fetch,
 * bottomSheetLoading for the picker lists, and profileUpdateLoading for updates, uploads and
 * submission. Back presses either move currentStep within the flow or hand off to Navigator to
 * leave it.
 */
package com.teldavia.kyc.screen

import android.net.Uri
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
import app.model.ObjectWrapper
import app.model.TimestampedKey
import tr.com.welvavan.android.base.architecture.Either
import user.model.Address
import user.model.ProfileDto

/**
 * Every coroutine started here runs on dispatcher inside viewModelScope, so calls still pending
 * are cancelled when the ViewModel is cleared.
 */
class KycScreenViewModel(
    private val userProfileService: ProfileUseCases,
    private val navigationService: Navigator,
    private val errorService: ErrorInfoConverter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Single holder of screen state. All writes go through update, which applies each copy against
     * the latest value, so helpers finishing at the same time do not overwrite each other's
     * fields.
     */
    private val mutableState = MutableStateFlow(KycScreenUiState())
    /**
     * Read-only view for the UI. BackPressed also reads its current value to decide where to go.
     */
    val state = mutableState.asStateFlow()

    /**
     * Flags are set before launch, so the UI sees the loading state as soon as the event is
     * handled, before any backend result arrives.
     */
    fun onEvent(event: KycScreenEvent) {
        when (event) {
            is KycScreenEvent.Load -> {
                // A true profileStatus fetches the profile first. A false one goes straight to the
                // TeldaviaCard step with no loading.
                if (event.profileStatus) {
                    mutableState.update {
                        it.copy(loading = true)
                    }
                    // Only this branch sets loading. getUserProfile clears it when the fetch
                    // returns.
                    viewModelScope.launch(dispatcher) {
                        getUserProfile()
                    }

                } else {
                    // Nothing is fetched here, so userProfile keeps the value it already had in
                    // the state.
                    mutableState.update {
                        it.copy(currentStep = VerificationStep.TeldaviaCard)
                    }
                }
            }

            is KycScreenEvent.NextStep -> {
                // Moves to whatever step the event names without calling the backend. Steps that
                // must save data first go through UpdateProfile instead.
                mutableState.update {
                    it.copy(currentStep = event.nextStep)
                }
            }

            is KycScreenEvent.BackPressed -> {
                // Only PersonalInfo and TeldaviaCard leave the flow, going to Home.Main on the root
                // controller (1000) with the back stack cleared. The other steps move back within
                // the flow.
                when (state.value.currentStep) {
                    VerificationStep.PersonalInfo -> {
                        // TeldaviaCard below makes the same call, so both ways out of the flow
                        // land on the same screen.
                        navigationService.navigate(
                            graphId = 1000L,
                            destination = Destination.Home.Main,
                            clearBackStack = true,
                            singleTop = true
                        )
                    }

                    // UploadDocument and VerifyIdentity both step back to HomeAddress rather than
                    // to each other, so backing out of VerifyIdentity skips the upload step.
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
                // No loading flag is set before submitting, but finishStep still clears
                // profileUpdateLoading when the call returns.
                viewModelScope.launch(dispatcher) {
                    submitVerification()
                }
            }

            is KycScreenEvent.GetJobs -> {
                // Clearing items before the fetch keeps a previous picker's list, such as
                // countries, from showing while jobs load. All four picker events share this
                // pattern and the same items list.
                mutableState.update {
                    it.copy(bottomSheetLoading = true, items = emptyList())
                }
                viewModelScope.launch(dispatcher) {
                    getJobs()
                }
            }

            is KycScreenEvent.GetCountries -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, items = emptyList())
                }
                viewModelScope.launch(dispatcher) {
                    getCountries()
                }
            }

            is KycScreenEvent.GetProvince -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, items = emptyList())
                }
                viewModelScope.launch(dispatcher) {
                    getProvinces(countryCode = event.countryCode)
                }
            }

            is KycScreenEvent.GetCity -> {
                mutableState.update {
                    it.copy(bottomSheetLoading = true, items = emptyList())
                }
                viewModelScope.launch(dispatcher) {
                    getCites(provinceCode = event.provinceCode)
                }
            }

            is KycScreenEvent.UploadDocument -> {
                // Uploading, updating and submitting all share profileUpdateLoading, so the form
                // shows one busy state for any of them.
                mutableState.update {
                    it.copy(profileUpdateLoading = true)
                }
                viewModelScope.launch(dispatcher) {
                    uploadDocument(event.uri)
                }
            }

            is KycScreenEvent.UpdateProfile -> {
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

    /**
     * On success, stores the fetched profile and clears any earlier fetch error. On error, keeps
     * the old profile and exposes the converted error through getProfileErrorInfo.
     */
    private suspend fun getUserProfile() {
        when (val result = userProfileService.getProfile()) {
            is Either.Success -> {
                mutableState.update {
                    it.copy(
                        loading = false,
                        userProfile = result.data,
                        getProfileErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
                // Only a non-null error is written to state. With a null error, nothing here
                // changes.
                result.error?.let { error ->
                    mutableState.update {
                        it.copy(
                            loading = false,
                            getProfileErrorInfo = ObjectWrapper(errorService.toErrorInfo(error)),
                        )
                    }
                }
            }
        }
    }

    /**
     * Picker lists report errors as the raw error.key in verificationErrorInfo. Profile fetch and
     * update errors instead go through errorService and ObjectWrapper.
     */
    private suspend fun getJobs() {

        when (val result = userProfileService.getJobs()) {
            is Either.Success -> {
                mutableState.update {
                    it.copy(
                        bottomSheetLoading = false,
                        items = result.data,
                        verificationErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
                result.error?.let { error ->
                    mutableState.update {
                        it.copy(
                            bottomSheetLoading = false,
                            verificationErrorInfo = error.key
                        )
                    }
                }
            }
        }
    }

    private suspend fun getCountries() {
        when (val result = userProfileService.getCountries()) {
            is Either.Success -> {
                // result.data is read once, so items and phonePrefix are built from the same list.
                val countries = result.data
                mutableState.update {
                    // phonePrefix stays index-aligned with items. Each country maps to its prefix,
                    // or to an empty string when it has none. Countries with prefixes "+1" and
                    // null give ["+1", ""], so both lists keep the same length.
                    it.copy(
                        bottomSheetLoading = false,
                        items = countries,
                        phonePrefix = countries.map { it.phonePrefix.orEmpty() },
                        verificationErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
                result.error?.let { error ->
                    mutableState.update {
                        it.copy(
                            bottomSheetLoading = false,
                            verificationErrorInfo = error.key
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles results the same way as getJobs. countryCode picks the country whose provinces
     * replace items.
     */
    private suspend fun getProvinces(countryCode: Int) {

        when (val result = userProfileService.getProvinces(countryCode)) {
            is Either.Success -> {
                mutableState.update {
                    it.copy(
                        bottomSheetLoading = false,
                        items = result.data,
                        verificationErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
                result.error?.let { error ->
                    mutableState.update {
                        it.copy(
                            bottomSheetLoading = false,
                            verificationErrorInfo = error.key
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the cities of provinceCode into the shared items list, handling results the same way
     * as getProvinces.
     */
    private suspend fun getCites(provinceCode: Int) {

        when (val result = userProfileService.getCities(provinceCode)) {
            is Either.Success -> {
                mutableState.update {
                    it.copy(
                        bottomSheetLoading = false,
                        items = result.data,
                        verificationErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
                result.error?.let { error ->
                    mutableState.update {
                        it.copy(
                            bottomSheetLoading = false,
                            verificationErrorInfo = error.key
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the profile, then moves to nextStep. If either the update or the follow-up submit
     * fails, currentStep stays where it was and updateProfileErrorInfo carries the error.
     */
    private suspend fun profileUpdate(profile: ProfileDto, nextStep: VerificationStep) {
        when (val result = userProfileService.updateProfile(profile)) {
            is Either.Success -> {
                if (nextStep == VerificationStep.TeldaviaCard) {
                    // Reaching the card step submits the verification first
                    viewModelScope.launch(dispatcher) {
                        when (val result1 = userProfileService.submitProfile()) {
                            is Either.Success -> {
                                mutableState.update {
                                    it.copy(
                                        profileUpdateLoading = false,
                                        currentStep = VerificationStep.TeldaviaCard,
                                        updateProfileErrorInfo = null
                                    )
                                }
                            }

                            is Either.Error -> {
                                // If the submit fails after a successful update, the saved profile
                                // stays saved but the flow does not advance. The user stays on the
                                // current step with the error shown.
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
                    // For any step other than TeldaviaCard, the update alone is enough to advance.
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

    /**
     * Sends the picked document's uri through uploadAvatar. On success, the flow moves on to
     * VerifyIdentity.
     */
    private suspend fun uploadDocument(uri: Uri) {
        finishStep(userProfileService.uploadAvatar(uri), VerificationStep.VerifyIdentity)
    }

    /**
     * Submits the verification without an update first: the same submit and card step as an
     * update whose next step is TeldaviaCard.
     */
    private suspend fun submitVerification() {
        finishStep(userProfileService.submitProfile(), VerificationStep.TeldaviaCard)
    }

    /** A call that ends a step: on success the flow moves to step, on an error the form shows it. */
    private fun finishStep(result: Either<*, TimestampedKey>, step: VerificationStep) {
        // Only Success versus Error matters here; the success payload is never read. The
        // TimestampedKey error is converted by errorService. This function does not suspend:
        // callers await their use case call first and pass in the finished result.
        when (result) {
            is Either.Success -> {
                mutableState.update {
                    it.copy(
                        profileUpdateLoading = false,
                        currentStep = step,
                        updateProfileErrorInfo = null
                    )
                }
            }

            is Either.Error -> {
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
}
