/*
 * Holds the whole state of a verification screen: separate loading flags for the screen, its
 * bottom sheet and profile updates, the current step (starting at PersonalInfo), bottom sheet
 * items, phone prefixes and the user profile. Profile load, profile update and verification errors
 * are kept apart, so each can be shown or cleared on its own.
 */
package app.kyc

import com.teldavia.kyc.model.VerificationStep
import app.model.ErrorInfo
import app.model.ObjectWrapper
import com.teldavia.kyc.model.VerificationStep.PersonalInfo
import user.model.KycBottomSheetItem
import user.model.ProfileDto

data class KycScreenUiState(
    val loading: Boolean = false,
    val bottomSheetLoading: Boolean = false,
    val profileUpdateLoading: Boolean = false,
    val currentStep: VerificationStep = PersonalInfo,
    val items: List<KycBottomSheetItem> = emptyList(),
    val phonePrefix: List<String> = emptyList(),
    val userProfile: ProfileDto = ProfileDto(),
    val updateProfileErrorInfo: ObjectWrapper<ErrorInfo>? = null,
    val getProfileErrorInfo: ObjectWrapper<ErrorInfo>? = null,
    val verificationErrorInfo: String? = null,
)
