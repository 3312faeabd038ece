package com.teldavia.transfer.screen

import app.model.ObjectWrapper
import com.teldavia.transfer.screen.state.TransferStep
import kotlinx.coroutines.flow.update
import transfer.TransferDto

internal suspend fun TransferScreenViewModel.searchDestination(transferDto: TransferDto) {
    // Empty fields become null so only a filled field is passed to the search.
    val value = transferDto.email.ifEmpty { null }
    val nickname = transferDto.mobile.ifEmpty { null }
    val searchProfileResult = userProfileService.searchProfileUseCase.execute(value, nickname)
    searchProfileResult.fold(failedEvent = { networkError ->
        mutableState.update {
            it.copy(buttonLoading = false, errorInfo = ObjectWrapper(errorService.toErrorInfo(networkError)))
        }
    }, successEvent = { userInfo ->
        val state = mutableState.value
        val recipient = state.userInfo?.favorites?.find { it.id == userInfo.profileId }
        val updateDto =
            transferDto.apply {
                // apply changes the passed transferDto itself, and that same instance is stored in
                // state below.
                destinationProfileId = userInfo.profileId
                // saveContact is true when the found profile is already among the user's
                // favorites. It is false if the profile has not loaded.
                saveContact = recipient != null
            }
        mutableState.update {
            it.copy(
                buttonLoading = false,
                currentStep = TransferStep.VerifyTransfer,
                destinationUserInfo = userInfo,
                transferDto = updateDto,
                errorInfo = null
            )
        }
    })
}
