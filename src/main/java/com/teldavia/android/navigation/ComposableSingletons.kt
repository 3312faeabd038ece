/*
 * Holds the KYC destination content as a composable lambda. It reads the inActive flag from the
 * back stack entry, obtains a Hilt KycScreenViewModel and renders KycScreen full size with that
 * view model's state and event handler.
 */
package com.teldavia.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.teldavia.kyc.screen.KycScreen
import com.teldavia.kyc.screen.KycScreenViewModel
import com.teldavia.kyc.screen.event.KycScreenEvent

internal object ComposableSingletons {
    internal val lambda465388654: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

        val navBackEntry = it
        val gh = navBackEntry.arguments?.getBoolean("inActive") ?: true
        val viewModel: KycScreenViewModel = hiltViewModel()
        val r: (KycScreenEvent) -> Unit = viewModel::onEvent
        KycScreen(
            modifier = Modifier
                .fillMaxSize(),
            inActive = gh,
            state = viewModel.state,
            processAction = r,
        )
    }
}
