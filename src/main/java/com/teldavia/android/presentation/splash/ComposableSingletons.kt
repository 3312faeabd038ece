package com.teldavia.android.presentation.splash

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.teldavia.ui.R
import uistate.SplashUiState

/** [SplashScreenContent] with a default state and empty callbacks. */
internal val splashScreenContentSample: @Composable () -> Unit = {
    SplashScreenContent(
        Modifier,
        SplashUiState(),
        {},
        {},
    )
}

/** Close icon used in the update bottom sheet. */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        "Close"
    )
}

/** [UpdateBottomSheetContent] filling the available size, with an empty callback. */
internal val updateBottomSheetContentSample: @Composable () -> Unit = {
    UpdateBottomSheetContent(
        Modifier.fillMaxSize(),
        null,
        {},
    )
}
