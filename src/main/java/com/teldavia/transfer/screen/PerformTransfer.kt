package com.teldavia.transfer.screen

import app.model.ObjectWrapper
import com.teldavia.transfer.screen.state.TransferStep
import kotlinx.coroutines.flow.update
import transfer.TransferDto

/**
 * buttonLoading is cleared on both outcomes. Only success moves to the Result step and clears the
 * error.
 */
suspend fun TransferScreenViewModel.performTransfer(transferDto: TransferDto) {
    val transferResult = cardManagerService.transferUseCase.execute(transferDto)
    transferResult.fold(failedEvent = { networkError ->
        mutableState.update {
            it.copy(buttonLoading = false, errorInfo = ObjectWrapper(errorService.toErrorInfo(networkError)))
        }
    }, successEvent = { transferResultDto ->
        mutableState.update {
            it.copy(
                buttonLoading = false,
                currentStep = TransferStep.Result,
                transferResultDto = transferResultDto,
                errorInfo = null
            )
        }
    })
}
