/*
 * Draws the page for one step of the two-step mobile flow inside animated content, reading every
 * shown value from the single HomeScreenUiState held by the renderer. The entry page gets the
 * current mobile, its normalized prefix and the phone prefixes of the state's items. The
 * verification page gets the resend timer and flags. User actions are not handled here but passed
 * on to the constructor's callbacks, so the caller owns every state change.
 */
package app.lambda

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep
import com.teldavia.home.screen.compose.MobileNumberEntry
import com.teldavia.home.screen.compose.EnterVerificationCodeView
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
     * As a member extension on AnimatedContentScope, this can only be called where both the
     * renderer and the animation scope are receivers, such as inside AnimatedContent's content
     * lambda with its target step.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(curPage: MobileFlowStep) {
        // A null error becomes an empty string, and both pages share this one value.
        val errorText = homeScreenState.verificationErrorInfo ?: ""
        when (curPage) {
            // The country list is the state's items mapped to their phonePrefix text, in the same
            // order.
            MobileFlowStep.MOBILE -> MobileNumberEntry(
                prefix = homeScreenState.currentMobile.normalizePhoneNumber(),
                mobile = homeScreenState.currentMobile,
                initialValue = homeScreenState.nationalId,
                countries = homeScreenState.items.map { it.phonePrefix.toString() },
                enabled = homeScreenState.bottomSheetLoading,
                errorMessage = errorText,
                onEnterMobile = { prefix, number -> onMobileScreenSelect(prefix, number) }
            )

            // Back, code entry and resend are forwarded unchanged to the callbacks given at
            // construction.
            MobileFlowStep.VERIFICATION -> EnterVerificationCodeView(
                mobile = homeScreenState.currentMobile,
                enabled = homeScreenState.bottomSheetLoading,
                resendTime = homeScreenState.resendTime,
                canResend = homeScreenState.resendCode,
                isLoading = homeScreenState.verificationError,
                errorMessage = errorText,
                onBackPressed = { onNavigateBack() },
                onEnterCode = { phoneStateHolder(it) },
                onResend = { keyboard() }
            )
        }
    }
}
