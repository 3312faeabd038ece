/*
 * Holds composable lambdas for the personal information form: trailing icons for the option and
 * date fields, confirm and cancel button labels, and two renderings of PersonalInfoForm. Both form
 * lambdas build a default KycScreenUiState and pass a remembered no-op event handler, so input is
 * dropped. One of them first writes sample values into the profile held by that state, before the
 * form reads it.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R as StringsR
import com.teldavia.ui.R
import com.teldavia.ui.theme.LocalAppColors
import com.teldavia.ui.theme.LocalAppTheme
import com.teldavia.kyc.screen.event.KycScreenEvent as KycScreenEvents
import app.kyc.KycScreenUiState

object ComposableSingletonsPersonalInformationView {
    internal val selectOptionArrowContent: @Composable () -> Unit =
        {
            Icon(painter = painterResource(R.drawable.ic_arrow_down), contentDescription = "Select Option")
        }
    /**
     * The calendar icon is tinted with the theme's onSurface colour at 70% opacity, so it follows
     * whichever colour scheme is active.
     */
    internal val selectDateIconContent: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_calender),
                contentDescription = "Select Date",
                tint =
                    MaterialTheme.colorScheme.onSurface
                        .copy(alpha = 0.7f)
            )
        }
    /**
     * Takes a RowScope receiver so it fits button content slots. Confirm is padded 16 dp on all
     * sides and drawn bold in the app accent colour, unlike cancel.
     */
    internal val confirmButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.general_confirm),
                modifier = Modifier.padding(16.dp),
                color = LocalAppColors.current.accent,
                fontWeight = FontWeight.Bold,
                style = LocalAppTheme.current.typography.button
            )
        }
    /**
     * Padded only vertically, and left in the text's default colour and weight.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.general_cancel),
                modifier = Modifier.padding(vertical = 16.dp),
                style = LocalAppTheme.current.typography.button
            )
        }
    /**
     * Shows the form with a default state that is rebuilt on each composition, since it is not
     * remembered.
     */
    internal val personalInfoFormContent: @Composable () -> Unit =
        {
            val uiState = KycScreenUiState()
            val onEvent = remember { ::ignoreEvent }
            PersonalInfoForm(Modifier, uiState, onEvent)
        }
    // Form filled with a sample profile.
    internal val previewFormContent: @Composable () -> Unit =
        {
            val uiState = KycScreenUiState()
            val userProfile = uiState.userProfile
            userProfile.email = "test@example.com"
            userProfile.mobile = ""
            userProfile.firstName = "Jane"
            userProfile.lastName = "Doe"
            userProfile.nationalId = "1234567890"
            userProfile.birthDate = "1989-06-22T08:30:00Z"
            userProfile.occupation.title = "Software Developer"
            userProfile.passportNumber = "AB1234567"
            val onEvent = remember { ::ignoreEvent }
            PersonalInfoForm(Modifier, uiState, onEvent)
        }
    /**
     * Target of the remembered references; accepts any event and does nothing.
     */
    private fun ignoreEvent(it: KycScreenEvents) { }
}
