/*
 * Builds the horizontal slide used between the mobile and verification pages, with the direction
 * picked from the state's current step at the moment the offset is asked for.
 */
package app.lambda

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.flow.HomeScreenUiState
import app.flow.MobileFlowStep

/**
 * A single class serves as both offset functions, and condition selects which one: 0 for the
 * outgoing page, any other value for the incoming one.
 */
class PageTransitionLambda(
    private val condition: Int,
    private val homeScreenState: HomeScreenUiState,
) : (Int) -> Int {
    /**
     * With fullWidth 1080 and step VERIFICATION, the incoming page starts at 1080 (from the right)
     * and the outgoing page ends at -1080; for MOBILE both signs flip.
     */
    override fun invoke(fullWidth: Int): Int = when (condition) {
        // The outgoing page leaves to the right only when the step is MOBILE.
        0 -> if (homeScreenState.currentStep == MobileFlowStep.MOBILE) fullWidth else -fullWidth
        else -> if (homeScreenState.currentStep == MobileFlowStep.MOBILE) -fullWidth else fullWidth
    }
}

// ===========================================================================
// Page transition direction (state-driven)
// ===========================================================================

fun pageTransition(homeScreenState: HomeScreenUiState): ContentTransform =
    slideInHorizontally(initialOffsetX = PageTransitionLambda(2, homeScreenState)).togetherWith(
        slideOutHorizontally(targetOffsetX = PageTransitionLambda(0, homeScreenState))
    )
