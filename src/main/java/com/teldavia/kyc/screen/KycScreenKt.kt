/*
 * Renders the KYC verification screen from a StateFlow of UI state and sends user actions back as
 * KycScreenEvent values through one callback. KycScreen requests the first load once, collects the
 * state, and shows either the shimmering KycSkeleton while loading or KycContent otherwise. It
 * also routes system back to the BackPressed event. KycContent draws a top bar, a progress row and
 * the current step's content, animates between steps, and shows an error dialog at most once per
 * error by using a local flag together with the error's handled marker.
 */
@file:JvmName("KycScreenKt")

package com.teldavia.kyc.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.kyc.screen.compose.componnent.KycProgressRow
import com.teldavia.kyc.screen.compose.componnent.VerificationStepContent
import com.teldavia.strings.R
import com.teldavia.ui.compose.TeldaviaTopBar
import com.teldavia.ui.compose.error.ErrorContent
import com.teldavia.ui.compose.shimmerEffect
import com.teldavia.ui.theme.GradientColors
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaDimens
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.TeldaviaShapes
import app.kyc.KycScreenUiState
import kotlinx.coroutines.flow.StateFlow

const val zeroA = 0
const val zeroB = 0

@Composable
fun KycScreen(
    modifier: Modifier,
    inActive: Boolean,
    state: StateFlow<KycScreenUiState>,
    processAction: (KycScreenEvent) -> Unit
) {
    // Runs once when this screen enters composition; a later change to inActive does not send Load
    // again.
    LaunchedEffect(true) {
        kycScreenLoad(processAction, inActive)
    }

    // Collect UI state and delegate rendering to stateless content
    val uiState by state.collectAsState()
    // The loading flag decides which layout is drawn. When loading is false, the content receives
    // inActive as its enabled flag, so the same value controls both the first load and whether a
    // retry may send Load.
    if (uiState.loading) {
        KycSkeleton()
    } else {
        KycContent(modifier, uiState, processAction, inActive)
    }

    // Always intercepts system back, including while the skeleton is shown, so back navigation
    // goes through the BackPressed event.
    BackHandler(true) {
        processAction(KycScreenEvent.BackPressed)
    }
}

// Rendering of screen content from the given UI state
@Composable
fun KycContent(
    modifier: Modifier,
    uiState: KycScreenUiState,

    onEvent: (KycScreenEvent) -> Unit,
    enabled: Boolean
) {


    // Both values are read once per composition. A new state emission recomposes this function,
    // and the new step and error are read again.
    val verificationStep = uiState.currentStep
    val errorInfo = uiState.getProfileErrorInfo

    // Track error dialog visibility
    val showError = remember { mutableStateOf(false) }

    // The dialog is shown in two passes. Suppose a new error arrives with hasBeenHandled false and
    // showError false. The else branch sets showError to true, which triggers another composition.
    // That pass takes this branch, marks the error as handled and shows the dialog. Closing the
    // dialog sets showError back to false. Because the error is now handled, the else branch
    // leaves it false, so the same error is not shown again.
    if (showError.value) {
        // The pending error is marked as handled once it is shown
        val error = errorInfo?.let {
            // The flag is set during composition, not when the dialog is closed, so the error
            // counts as handled as soon as it is shown.
            it.hasBeenHandled = true
            it.content
        }
        // If showError is true but there is no error, nothing is drawn and the flag stays true.
        // The next error that arrives is then shown directly, without going through the else
        // branch.
        if (error != null) {
            ErrorContent(
                isVisible = true,
                title = stringResource(R.string.general_error),
                message = error.message,
                onClose = { showError.value = false },
                onRetry = {
                    showError.value = false
                    if (enabled) onEvent(KycScreenEvent.Load(true))
                },
                onDismiss = { showError.value = false }
            )
        }
    } else {
        showError.value = errorInfo != null && !errorInfo.hasBeenHandled
    }

    Column(modifier = modifier) {
        // The title depends on the step: the TeldaviaCard step uses the success title, and every
        // other step uses the general KYC title. Both the back icon and the system back key send
        // BackPressed.
        TeldaviaTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(TeldaviaPalette.paletteColor15)
                .statusBarsPadding()
                .padding(horizontal = PaddingTheme.LocalPadding.current.extraSmall)
                .height(TeldaviaDimens.LocalComponentSizes.current.topBarHeight),
            text = if (verificationStep == VerificationStep.TeldaviaCard) stringResource(R.string.kyc_verify_identity_success_tool_bar_title) else stringResource(
                R.string.kyc_tool_bar_title
            ),
            showBackIcon = true,
            onBackClick = {
                onEvent(KycScreenEvent.BackPressed)
            }
        )

        KycProgressRow(verificationStep)
        // weight(1f) gives this box all the height left below the top bar and the progress row.
        // imePadding keeps the step content above the on-screen keyboard.
        Box(
            modifier = Modifier
                .weight(1f)
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // The animation is keyed on currentStep, so it runs only when the step changes. The
            // new step slides in from the right by its full width (initialOffsetX = width), while
            // the old step slides out to the left (-width). Both fade over the same 400 ms.
            // SizeTransform with clip = false lets both steps draw outside the box while its size
            // animates.
            AnimatedContent(
                targetState = uiState.currentStep,
                modifier = Modifier,
                transitionSpec = {
                    (slideInHorizontally(
                        animationSpec = tween(durationMillis = 400),
                        initialOffsetX = { width -> width }
                    ) + fadeIn(
                        animationSpec = tween(durationMillis = 400)
                    ) with slideOutHorizontally(
                        animationSpec = tween(durationMillis = 400),
                        targetOffsetX = { width -> -width }
                    ) + fadeOut(
                        animationSpec = tween(durationMillis = 400)
                    )).using(
                        SizeTransform(clip = false)
                    )
                }, label = "kycContent"
            ) { targetStep ->
                val actionsModifier = Modifier.fillMaxWidth()
                // The step content is enabled only when the caller enables it and the state is not
                // loading. When called from KycScreen, loading is already false here, so the
                // result there is just the passed flag.
                VerificationStepContent(
                    step = targetStep,
                    uiState = uiState,
                    onEvent = onEvent,
                    modifier = actionsModifier,
                    enabled = enabled && !uiState.loading,
                    loading = uiState.loading

                )


            }

        }
    }
}


/**
 * Draws a static placeholder that mirrors the loaded layout: a row of three step markers, six list
 * rows, and a bottom action bar. All of them are painted with the hint color over a shimmer.
 */
@Composable
fun KycSkeleton() {
    val skeletonColor = TeldaviaPalette.LocalTeldaviaColorScheme.current.hint

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // This is the only weighted child of the outer Column, so it takes all the height the
        // bottom bar leaves free, whatever its weight value is.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .height(80.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .weight(0.8f)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(TeldaviaShapes.medium)
                    .shimmerEffect(GradientColors.skeleton),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each of the three markers is a 55 dp circle (RoundedCornerShape(50) is 50
                // percent of the size) with two 60 by 8 dp bars under it.
                repeat(3) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(55.dp)
                                .clip(RoundedCornerShape(50))
                                .background(skeletonColor)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Box(
                            modifier = Modifier
                                .size(60.dp, 8.dp)
                                .background(skeletonColor, TeldaviaShapes.small)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Box(
                            modifier = Modifier
                                .size(60.dp, 8.dp)
                                .background(skeletonColor, TeldaviaShapes.small)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            repeat(6) {
                // The modifier order matters here. The height of 90 dp includes the 16 dp bottom
                // padding, and clip and shimmer come after the padding, so each shimmering row is
                // 74 dp tall with a 16 dp gap below it.
                Row(
                    modifier = Modifier
                        .height(90.dp)
                        .padding(bottom = 16.dp)
                        .clip(TeldaviaShapes.medium)
                        .shimmerEffect(GradientColors.skeleton),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                    ) {
                        // Inside the 45 dp box, this bar sits at the top start.
                        Box(
                            modifier = Modifier
                                .size(100.dp, 12.dp)
                                .background(skeletonColor, TeldaviaShapes.small)
                        )
                        // This second bar is aligned to the bottom start with 4 dp of bottom
                        // padding, so the two bars look like a title line and a subtitle line.
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(bottom = 4.dp)
                                .align(Alignment.BottomStart)
                                .size(170.dp, 12.dp)
                                .background(skeletonColor, TeldaviaShapes.small)
                        )
                    }
                }
            }
        }

        // The shimmer is applied before navigationBarsPadding, so the shimmering area also covers
        // the system navigation bar inset inside the 90 dp height.
        Row(
            modifier = Modifier
                .height(90.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(TeldaviaShapes.medium)
                .shimmerEffect(GradientColors.skeleton)
                .navigationBarsPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // As the only weighted child of the Row, this bar fills the width left between the two
            // 16 dp spacers.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .weight(0.7f)
                    .background(skeletonColor, TeldaviaShapes.small)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
