/*
 * Draws a modal sheet over a centered column, holding no state of its own: the caller passes
 * isLoading and errorInfo in and gets the taps back through onEnable and onDismiss. The same
 * layout serves both directions, so only the title and description switch on enable.
 */
package bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.model.ErrorInfo
import com.teldavia.strings.R as StringsR
import com.teldavia.ui.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.theme.LocalTeldaviaPalette
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.PaddingTheme

/**
 * The sheet that offers to set up biometric login: fingerprint icon, title and description, the
 * error of the last attempt when there is one, and the confirm button (showing progress while
 * isLoading). enable picks the texts of turning biometric login on, or else off. The button calls
 * onEnable; a swipe down or a tap outside calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BiometricBottomSheet(
    modifier: Modifier,
    isLoading: Boolean,
    errorInfo: ErrorInfo?,
    onEnable: () -> Unit,
    onDismiss: () -> Unit,
    enable: Boolean = true,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest only forwards to onDismiss; the button does not call it, so a confirm tap
    // leaves the sheet open until the caller removes it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier.wrapContentHeight(),
        sheetState = sheetState,
    ) {
        // The column fills the sheet's width with medium padding, centers each child horizontally
        // and puts the theme's small gap between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingTheme.current.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(PaddingTheme.current.small),
        ) {
            // contentDescription is null because the title below says what the icon means, so
            // accessibility services skip the icon.
            Icon(
                painterResource(R.drawable.ic_finger_print),
                null,
                tint = LocalTeldaviaPalette.current.iconTint
            )
            // With enable = false the title and description ask to turn biometric login off, but
            // the button label stays general_confirm in both modes.
            Text(
                text = stringResource(if (enable) StringsR.string.biometric_bottom_sheet_enable_title else StringsR.string.biometric_bottom_sheet_disable_title),
                style = LocalTypography.current.title.medium,
            )
            Text(
                text = stringResource(if (enable) StringsR.string.biometric_bottom_sheet_enable_description else StringsR.string.biometric_bottom_sheet_disable_description),
                style = LocalTypography.current.body.medium,
            )
            // Only the message is shown; the error's code and its retry and dismiss flags are
            // ignored by this sheet. A null errorInfo draws nothing, so the button moves up.
            if (errorInfo != null) {
                Text(
                    text = errorInfo.message,
                    color = LocalTeldaviaPalette.current.errorColor,
                    style = LocalTypography.current.body.small,
                )
            }
            // onEnable runs for both values of enable; the caller decides from its own state
            // whether the tap turns biometric login on or off.
            ComposeComponents.TeldaviaButton(
                text = stringResource(StringsR.string.general_confirm),
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading,
                onClick = onEnable,
            )
        }
    }
}
