/*
 * Holds one immutable snapshot of the transfer screen: loading flags, the current step, the sender
 * and recipient profiles, the transfer being entered and its result.
 */
package app.transfer.state

import app.card.dto.UserCards
import app.model.ErrorInfo
import app.model.ObjectWrapper
import com.teldavia.transfer.screen.state.TransferStep
import com.teldavia.transfer.screen.state.TransferStep.Transfer
import transfer.TransferDto
import transfer.TransferResultDto
import user.model.ProfileDto

/**
 * The screen starts at the Transfer step with a default TransferDto, so transferDto is never null.
 * The result, the recipient profile and the error stay null until set.
 */
data class TransferScreenUiState(
    val comingSoon : Boolean = false,
    val loading : Boolean = false,
    val buttonLoading : Boolean = false,
    val currentStep: TransferStep = Transfer,
    val userInfo : ProfileDto? = null,
    val destinationUserInfo : ProfileDto? = null,
    val transferDto : TransferDto = TransferDto(),
    val transferResultDto : TransferResultDto? = null,
    val userCards: UserCards? = null,
    val phonePrefix : List<String> = emptyList(),
    val errorInfo : ObjectWrapper<ErrorInfo>? = null
)
