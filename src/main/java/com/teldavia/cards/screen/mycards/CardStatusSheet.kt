/*
 * Draws a confirmation sheet whose title, description and button label all switch on one flag,
 * blocked, which is derived from the card's current status. The progress state and both callbacks
 * come from the caller, and the sheet does not change any status itself.
 */
package com.teldavia.cards.screen.mycards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.card.dto.CardStatus
import com.teldavia.strings.R
import com.teldavia.ui.compose.ComposeComponents
import com.teldavia.ui.theme.LocalDimensions
import com.teldavia.ui.theme.LocalTypography

/**
 * The sheet that asks before a card is blocked or unblocked (written from its caller in
 * MyCardsScreen). status is the card's current status: a blocked card is offered unblocking, any
 * other blocking. The button shows progress while the change runs; dismissing only closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardStatusSheet(
    modifier: Modifier,
    loading: Boolean,
    status: CardStatus,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only BLOCK counts as blocked. Example: status ACTIVE gives the title_block,
    // description_block and button_block strings; status BLOCK gives the three unblock strings.
    val blocked = status == CardStatus.BLOCK
    // The default sheet state is used here, so unlike the app's other sheets this one is not
    // forced to open at full height.
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        // navigationBarsPadding keeps the button above the system navigation bar, and the sides
        // get the theme's medium inset.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.medium)
                .navigationBarsPadding()
        ) {
            Text(
                text = stringResource(
                    if (blocked) R.string.cards_status_bottom_sheet_title_unblock
                    else R.string.cards_status_bottom_sheet_title_block
                ),
                style = LocalTypography.current.large.title1,
            )
            // A small gap sits between title and description, a large one before the button, and a
            // medium one after the button as bottom margin.
            Spacer(Modifier.height(LocalDimensions.current.small))
            Text(
                text = stringResource(
                    if (blocked) R.string.cards_status_bottom_sheet_description_unblock
                    else R.string.cards_status_bottom_sheet_description_block
                ),
                style = LocalTypography.current.medium.body,
            )
            Spacer(Modifier.height(LocalDimensions.current.large))
            // onConfirm is the same callback for blocking and unblocking; the caller picks which
            // status to send from the card it holds.
            ComposeComponents.TeldaviaButton(
                text = stringResource(
                    if (blocked) R.string.cards_status_bottom_sheet_button_unblock
                    else R.string.cards_status_bottom_sheet_button_block
                ),
                modifier = Modifier.fillMaxWidth(),
                isLoading = loading,
                onClick = onConfirm,
            )
            // Bottom margin below the button, added on top of the navigation bar padding.
            Spacer(Modifier.height(LocalDimensions.current.medium))
        }
    }
}
