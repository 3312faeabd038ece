package app.lambda

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import com.teldavia.home.screen.compose.MobileNumberEntry
import com.teldavia.home.screen.compose.VerificationCodeEntry
import tr.com.welvavan.android.utils.extension.string.normalizePhoneNumber

// Renders the mobile number or verification page of the animated content
class PageContentRenderer(
    private val homeScreenState: HomeScreenUiState,
    private val onMobileScreenSelect: (String, String) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val phoneStateHolder: (String) -> Unit,
    private val keyboard: () -> Unit,
) {
    /**
     * Extension on AnimatedContentScope so AnimatedContent's content lambda can call it with the
     * page being drawn. Both pages read the same homeScreenState, not a per-page copy, so while
     * they animate the outgoing page shows the same values as the incoming one.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(curPage: MobileFlowStep) {
        // A null error becomes an empty string, so either page gets non-null userInfo.
        val errorText = homeScreenState.verificationErrorInfo ?: ""
        when (curPage) {
            // The number goes in twice: normalized for the data field, and as stored for display.
            MobileFlowStep.MOBILE -> MobileNumberEntry(
                currentMobileData = homeScreenState.currentMobile.normalizePhoneNumber(),
                formattedMobile = homeScreenState.currentMobile,
                nationalId = homeScreenState.nationalId,
                phonePrefixProperty = homeScreenState.items.map { it.phonePrefix.toString() },
                bottomSheetLoading = homeScreenState.bottomSheetLoading,
                userInfo = errorText,
                onItemSelection = { prefix, number -> onMobileScreenSelect(prefix, number) }
            )

            MobileFlowStep.VERIFICATION -> VerificationCodeEntry(
                verificationMobileData = homeScreenState.currentMobile,
                bottomSheetLoading = homeScreenState.bottomSheetLoading,
                resendTime = homeScreenState.resendTime,
                resendCode = homeScreenState.resendCode,
                verificationError = homeScreenState.verificationError,
                userInfo = errorText,
                onNavigateBack = { onNavigateBack() },
                phoneStateHolder = { phoneStateHolder(it) },
                keyboard = { keyboard() }
            )
        }
    }
}
