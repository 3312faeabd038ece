package com.teldavia.home.screen.home

import app.card.dto.CardStatus
import app.domain.usecase.AuthUseCases
import app.domain.usecase.ProfileUseCases
import app.errors.ErrorInfoConverter
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import app.model.ObjectWrapper
import app.model.TimestampedKey
import cardusecases.CardUseCases
import com.teldavia.navigation.domain.model.Destination
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tr.com.welvavan.android.utils.extension.string.formatDuration
import navigation.Navigator
import tr.com.welvavan.android.base.architecture.Either
import user.model.ProfileStatus

/*
 * The work behind HomeScreenViewModel's events. Each call ends by clearing the loading flag its
 * event raised; a failure lands in the state as ErrorInfo for the screen's error handler.
 */

/** How many of the newest transactions the home screen lists. */
private const val LAST_TRANSACTION_COUNT = 5

/** The signed-in user's profile: a profile without a mobile number asks for one (needVerifyMobile). */
internal suspend fun getUserInfo(
    userProfileService: ProfileUseCases,
    errorInfo: ErrorInfoConverter,
    extras: MutableStateFlow<HomeScreenUiState>,
) {
    userProfileService.getUserInfoUseCase().fold(failedEvent = { error ->
        extras.update { it.copy(loading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error))) }
    }, successEvent = { userInfo ->
        extras.update {
            it.copy(loading = false, userInfo = userInfo, needVerifyMobile = userInfo.mobileNumber.isNullOrBlank())
        }
    })
}

/**
 * The application info: whether registration (KYC) is open and the support number. When it is
 * open and the loaded profile is still inactive, KYC starts.
 */
internal suspend fun getApplicationInfo(
    kycService: AuthUseCases,
    errorInfo: ErrorInfoConverter,
    extras: MutableStateFlow<HomeScreenUiState>,
    navigationService: Navigator,
) {
    kycService.getApplicationInfo().fold(failedEvent = { error ->
        extras.update { it.copy(getProfileLoading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error))) }
    }, successEvent = { appConfig ->
        extras.update {
            it.copy(
                getProfileLoading = false,
                activeRegister = appConfig.activeFeatures?.registration == true,
                whatsApp = appConfig.config?.phone,
            )
        }
    })
    withContext(Dispatchers.Main) {
        startKyc(extras.value.activeRegister, kycService, extras, navigationService)
    }
}

/** Opens KYC when registration is open and the profile has not passed it (status INACTIVE). */
internal fun startKyc(
    register: Boolean,
    kycService: AuthUseCases,
    extras: MutableStateFlow<HomeScreenUiState>,
    navigationService: Navigator,
) {
    if (register && extras.value.userInfo?.profileStatus == ProfileStatus.INACTIVE) {
        // The kyc route ends in its {inActive} path argument, so it is appended here.
        navigationService.navigate(1000L, Destination.Kyc, saveState = true, singleTop = true, restoreState = true, args = *arrayOf("true"))
    }
}

/** The user's cards (op 2024). */
internal suspend fun loadHome(
    cardManagerService: CardUseCases,
    errorInfo: ErrorInfoConverter,
    extras: MutableStateFlow<HomeScreenUiState>,
) {
    cardManagerService.getCardListUseCase.execute().fold(failedEvent = { error ->
        extras.update { it.copy(loading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error))) }
    }, successEvent = { userCards ->
        extras.update { it.copy(loading = false, userCards = userCards, getCardError = null) }
    })
}

/** The newest transactions (op 3024); a refresh ends the pull-to-refresh indicator. */
internal suspend fun getLastTransaction(
    cardManagerService: CardUseCases,
    errorInfo: ErrorInfoConverter,
    extras: MutableStateFlow<HomeScreenUiState>,
    refresh: Boolean,
) {
    cardManagerService.getTransactionsListUseCase.execute(LAST_TRANSACTION_COUNT, 0, null).fold(failedEvent = { error ->
        extras.update {
            it.copy(loading = false, isRefreshing = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error)))
        }
    }, successEvent = { transactions ->
        extras.update { it.copy(loading = false, isRefreshing = false, transactions = transactions) }
    })
}

/** The card's details (op 2029); the reply carries nothing the screen shows. */
internal suspend fun getCardInFo(
    cardManagerService: CardUseCases,
    errorInfo: ErrorInfoConverter,
    cardId: Int,
    extras: MutableStateFlow<HomeScreenUiState>,
    dispatcher: CoroutineDispatcher,
) {
    withContext(dispatcher) { cardManagerService.getCardInfoUseCase.execute(cardId) }.fold(failedEvent = { error ->
        extras.update { it.copy(loading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error))) }
    }, successEvent = {
        extras.update { it.copy(loading = false) }
    })
}

/** The card's balance (op 2028); the card list comes back with the balance on that card. */
internal suspend fun getCardBalance(
    cardManagerService: CardUseCases,
    errorInfo: ErrorInfoConverter,
    cardId: Int,
    extras: MutableStateFlow<HomeScreenUiState>,
) {
    cardManagerService.getCardBalanceUseCase.execute(cardId).fold(failedEvent = { error ->
        extras.update { it.copy(balanceLoading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error))) }
    }, successEvent = { userCards ->
        extras.update { it.copy(balanceLoading = false, userCards = userCards) }
    })
}

/**
 * Blocks or activates a card (op 2026); the card list comes back with the new status but without
 * balances, so the card's balance is asked for again.
 */
internal suspend fun changeCardStatus(
    cardManagerService: CardUseCases,
    errorInfo: ErrorInfoConverter,
    cardId: Int,
    cardStatus: CardStatus,
    extras: MutableStateFlow<HomeScreenUiState>,
) {
    cardManagerService.changeCardStatusUseCase.execute(cardId, cardStatus).fold(failedEvent = { error ->
        extras.update {
            it.copy(changeCardStatusLoading = false, getCardError = ObjectWrapper(errorInfo.toErrorInfo(error)))
        }
    }, successEvent = { userCards ->
        extras.update { it.copy(changeCardStatusLoading = false, userCards = userCards) }
    })
    getCardBalance(cardManagerService, errorInfo, cardId, extras)
}

/**
 * Sends a one-time code to the mobile number; on success the sheet moves to the code page with the
 * token the verification needs. The number and national id stay in the state for a resend.
 */
internal suspend fun registerMobile(
    mobile: String,
    nationalId: String,
    kycService: AuthUseCases,
    errorInfo: ErrorInfoConverter,
    extra: MutableStateFlow<HomeScreenUiState>,
) {
    extra.update {
        it.copy(
            registerMobileLoading = true,
            bottomSheetLoading = true,
            currentMobile = mobile,
            nationalId = nationalId,
            verificationError = false,
            verificationErrorInfo = null,
        )
    }
    var sent: String? = null
    kycService.registerMobileUseCase(mobile).fold(failedEvent = { error ->
        extra.update {
            it.copy(
                registerMobileLoading = false,
                bottomSheetLoading = false,
                verificationErrorInfo = errorInfo.toErrorInfo(error).message,
            )
        }
    }, successEvent = { response ->
        sent = response.token
        extra.update {
            it.copy(
                registerMobileLoading = false,
                bottomSheetLoading = false,
                token = response.token,
                currentStep = MobileFlowStep.VERIFICATION,
                resendCode = false,
            )
        }
    })
    sent?.let { countDownResend(it, extra) }
}

/**
 * The code page offers a new code (resendCode) after two minutes, counted down once a second in
 * resendTime, as the login's code page does; it stops when another code is sent or the page closes.
 */
private suspend fun countDownResend(token: String?, extra: MutableStateFlow<HomeScreenUiState>) {
    for (left in 119L downTo 0L) {
        delay(1000L)
        if (extra.value.token != token || extra.value.currentStep != MobileFlowStep.VERIFICATION) return
        extra.update { it.copy(resendTime = left.formatDuration()) }
    }
    extra.update { it.copy(resendTime = "", resendCode = true) }
}

/**
 * Verifies the one-time code ([mobile] holds the code) against the token of the registration,
 * then adds the verified number with the national id to the profile (the verification's token
 * confirms it); on success the profile holds the number and the sheet closes.
 */
internal suspend fun verifyMobile(
    mobile: String,
    token: String,
    kycService: AuthUseCases,
    profileService: ProfileUseCases,
    errorInfo: ErrorInfoConverter,
    extra: MutableStateFlow<HomeScreenUiState>,
) {
    extra.update {
        it.copy(verifyMobileLoading = true, bottomSheetLoading = true, verificationCode = mobile, verificationError = false)
    }
    val failed: (TimestampedKey) -> Unit = { error ->
        extra.update {
            it.copy(
                verifyMobileLoading = false,
                bottomSheetLoading = false,
                verificationError = true,
                verificationErrorInfo = errorInfo.toErrorInfo(error).message,
            )
        }
    }
    val verified = when (val result = kycService.verifyMobileUseCase(token, mobile)) {
        is Either.Success -> result.data
        is Either.Error -> return result.error?.let(failed) ?: Unit
    }
    val state = extra.value
    profileService.addMobileUseCase(state.nationalId, verified.token, state.currentMobile)
        .fold(failedEvent = failed, successEvent = {
            extra.update {
                it.copy(
                    verifyMobileLoading = false,
                    bottomSheetLoading = false,
                    needVerifyMobile = false,
                    verificationErrorInfo = null,
                    verificationCode = "",
                    currentStep = MobileFlowStep.MOBILE,
                    userInfo = it.userInfo?.copy(mobileNumber = it.currentMobile),
                )
            }
        })
}

/**
 * Turns biometric login on or off (the server call and the stored flag). A failure goes to
 * biometricError and turns the switch back to its former state; code 1 (no biometric enrolled) leads the screen
 * to the enrol settings.
 */
internal suspend fun setupBiometric(
    kycService: AuthUseCases,
    errorInfo: ErrorInfoConverter,
    enable: Boolean,
    extras: MutableStateFlow<HomeScreenUiState>,
) {
    kycService.setBiometricUseCase(enable).fold(failedEvent = { error ->
        extras.update { it.copy(biometricEnabled = !enable, biometricError = errorInfo.toErrorInfo(error)) }
    }, successEvent = {
        extras.update { it.copy(biometricEnabled = enable, biometricError = null) }
    })
}
