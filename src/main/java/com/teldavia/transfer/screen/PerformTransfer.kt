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
    val transferResult = cardManager.transferUseCase.execute(transferDto)
    transferResult.fold(failedEvent = { networkError ->
        mutableState.update {
            it.copy(buttonLoading = false, error = ObjectWrapper(errorService.toErrorInfo(networkError)))
        }
    }, successEvent = { transferResultDto ->
        mutableState.update {
            it.copy(
                buttonLoading = false,
                step = TransferStep.Result,
                transferResultDto = transferResultDto,
                error = null
            )
        }
    })
}
