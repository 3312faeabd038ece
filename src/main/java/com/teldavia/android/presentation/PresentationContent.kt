package com.teldavia.android.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldavia.android.navigation.TeldaViaNavigation
import com.teldavia.navigation.domain.model.Destination
import com.teldavia.ui.theme.AppPalette
import tr.com.welvavan.android.push.domain.model.PushMessageContract

/**
 * The main screen: the presentation content, and over it the bottom sheet of a push message that
 * arrived while the app is open.
 */
@Composable
fun MainScreen(activity: MainActivity, hiddenStateHolder: HiddenStateHolder) {
    PresentationContent(activity)
    val sheet = hiddenStateHolder.hiddenState.value
    val pushModel = sheet.pushModel
    if (sheet.isVisible && pushModel != null) {
        PushBottomSheet(
            pushModel = pushModel,
            onPrimaryAction = { openPushAction(activity, hiddenStateHolder, it) },
            onDismiss = { ActionRunner(hiddenStateHolder, 4).invoke() },
        )
    }
}

/**
 * A surface over the whole screen holding the navigation host, which starts at Splash.
 */
@Composable
fun PresentationContent(activity: MainActivity) {
    Surface(Modifier.fillMaxSize(), color = AppPalette.current.surfaceColor) {
        Box(Modifier.fillMaxSize()) {
            TeldaViaNavigation(
                Modifier.fillMaxSize(),
                activity.navigationService,
                activity.dataRepository,
                activity.authTokenRepository,
                Destination.Splash,
            )
        }
    }
}

/**
 * The push sheet's primary action: its link opens in a browser when the message asks for one, or
 * as the app's deeplink when it is one; the sheet is hidden in every case.
 */
private fun openPushAction(activity: MainActivity, hiddenStateHolder: HiddenStateHolder, pushMessageContract: PushMessageContract) {
    // With no callToAction nothing is opened, but the sheet below is still hidden.
    pushMessageContract.callToAction?.let { callToAction ->
        if (pushMessageContract.shouldOpenInAppBrowser) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callToAction)))
            } catch (e: Exception) {
                Toast.makeText(activity, "Cannot open URL", Toast.LENGTH_SHORT).show()
            }
        } else if (pushMessageContract.isValidDeepLink()) {
            // The app's own link goes to DeeplinkHandler (its VIEW filter), which keeps it for home.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callToAction)))
        }
    }
    hiddenStateHolder.hiddenState.value = PushBottomSheetState.getHidden()
}
