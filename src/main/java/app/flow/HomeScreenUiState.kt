/*
 * Holds one immutable snapshot of everything the home screen shows: loading flags for each
 * request, the user's profile, cards and transactions, error values, and the fields of a
 * step-by-step mobile verification flow. Being a data class, it gets a copy function, so a change
 * is made by building a new instance with only the changed fields.
 */
package app.flow

import app.card.dto.UserCards
import app.transaction.TransactionDto
import com.teldavia.home.navigation.HomeNavigationItem
import app.model.ErrorInfo
import app.model.ObjectWrapper
import events.BottomBarEvent
import user.model.KycBottomSheetItem
import user.model.UserInfo

/**
 * The defaults are the starting state: nothing loading, no user or cards, no transactions, and the
 * flow at the MOBILE step. The token is nullable but defaults to an empty string, so null and
 * empty are separate values.
 */
data class HomeScreenUiState(
    val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    val balanceLoading: Boolean = false,
    val changeCardStatusLoading: Boolean = false,
    val getProfileLoading: Boolean = false,
    val activeRegister: Boolean = false,
    val whatsApp: String? = null,
    val needVerifyMobile: Boolean = false,
    val userInfo: UserInfo? = null,
    val userCards: UserCards? = null,
    val transactions: List<TransactionDto> = emptyList(),
    val getCardError: ObjectWrapper<ErrorInfo>? = null,
    val biometricError: ErrorInfo? = null,
    val verificationErrorInfo: String? = null,
    val verificationError: Boolean = false,
    val bottomSheetLoading: Boolean = false,
    val items : List<KycBottomSheetItem> = emptyList(),
    val currentStep : MobileFlowStep = MobileFlowStep.MOBILE,
    val resendTime : String = "",
    val resendCode : Boolean = false,
    val currentMobile : String = "",
    val token : String? = "",
    val nationalId : String ="",
    val bottomBarEvent : BottomBarEvent<HomeNavigationItem>? = null,
    val verifyMobileLoading: Boolean = false,
    val registerMobileLoading: Boolean = false,
    val verificationCode: String = "",
    val biometricEnabled: Boolean = false,
)
