package com.teldavia.ui.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.ComponentSizes
import com.teldavia.ui.theme.PaddingTheme
import com.teldavia.ui.theme.TeldaviaPalette
import com.teldavia.ui.theme.SpaceLocal

@Composable
fun ContactUsSheet(
    modifier: Modifier,
    onAction: () -> Unit
) {
    val context = LocalContext.current

    // Support line used by the call option
    val supportPhoneNumber = "+900000000000"
    
    // Whether the WhatsApp bottom sheet is shown
    val showWhatsAppSheet = remember { mutableStateOf(false) }
    
    // Check if any WhatsApp package (standard, business, etc.) is installed
    val hasWhatsApp = remember {
        // The check passes if any one of these packages has a launch intent. A lookup that throws
        // counts as not installed.
        val packages = listOf("com.whatsapp", "com.whatsapp.w4b", "com.whatsapp.business")
        packages.any { pkg ->
            try {
                context.packageManager.getLaunchIntentForPackage(pkg) != null
            } catch (e: Exception) {
                false
            }
        }
    }

    // Bottom Sheet for WhatsApp
    if (showWhatsAppSheet.value) {
        // The sheet flag is cleared before onAction runs, so it is already reset even if onAction
        // removes this composable.
        val mandatoryWhatsAppAction = remember(onAction, context) {
            {
                showWhatsAppSheet.value = false
                onAction()
            }
        }

        ContactUsBottomSheet(
            dismiss = remember {
                { showWhatsAppSheet.value = false }
            },
            onOptionClick = mandatoryWhatsAppAction
        )
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header title
        Row(modifier = Modifier.align(Alignment.Start).padding(horizontal = 16.dp, vertical = 0.dp), verticalAlignment = Alignment.Top) {
            // This is the only weighted child with fill true, so it takes all the width left after
            // the 30dp close button. The 0.9 has no effect alone.
            Text(modifier = Modifier.padding(vertical = SpaceLocal.current.extraSmall).weight(0.9f, true), text = stringResource(id = R.string.contact_us_title), color = TeldaviaPalette.current.blackLabel, style = AppTypography.current.large.title, fontWeight = FontWeight.Bold)
            IconButton(onClick = {
                onAction()
            }, modifier = Modifier.size(30.dp)) {
                closeIconContent()
            }
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = PaddingTheme.current.medium,
                    end = PaddingTheme.current.medium,
                    top = PaddingTheme.current.tinyEx,
                    bottom = 0.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.contact_us_description),
                color = TeldaviaPalette.current.blackLabel,
                style = AppTypography.current.large.body,
                modifier = Modifier
                    .padding(vertical = SpaceLocal.current.extraSmall)
            )
        }

        Spacer(modifier = Modifier.height(SpaceLocal.current.large))

        // Call Option
        SelectableOptionRow(
            label = stringResource(id = R.string.general_phone),
            iconRes = UiR.drawable.ic_support,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = PaddingTheme.current.medium, end = PaddingTheme.current.medium, top = PaddingTheme.current.tinyEx, bottom = 0.dp),
            onClick = remember(context, onAction) {
                { _: String ->
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportPhoneNumber")))
                    // onAction runs right after the dialer is launched. ACTION_DIAL only pre-fills
                    // the number, so the user still places the call.
                    onAction()
                }
            }
        )

        Spacer(modifier = Modifier.height(SpaceLocal.current.small))

        // WhatsApp Option
        SelectableOptionRow(
            label = stringResource(id = R.string.general_whatsapp),
            iconRes = UiR.drawable.ic_whats_app,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = PaddingTheme.current.medium, end = PaddingTheme.current.medium, top = PaddingTheme.current.tinyEx, bottom = 0.dp),
            onClick = remember<(String) -> Unit>(context, onAction) {
                { _ ->
                    if (hasWhatsApp) {
                        // When a package is found, this runs onAction and does not open the sheet.
                        onAction()
                    } else {
                        // The sheet is shown only when none of the listed packages has a launch
                        // intent.
                        showWhatsAppSheet.value = true
                    }
                }
            }
        )

        Spacer(modifier = Modifier.height(SpaceLocal.current.extraLarge)) // Bottom padding
    }
}

@Composable
fun SwipeRefresh(isRefreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    // The remembered state takes the isRefreshing passed on each recomposition, so the indicator
    // stays visible until the caller passes false again after onRefresh.
    val state = rememberSwipeRefreshState(isRefreshing = isRefreshing)
    // This resolves to the accompanist overload through the named state parameter, so it does not
    // recurse into this wrapper.
    SwipeRefresh(state = state, onRefresh = onRefresh, content = content)
}

@Composable
fun EmptyState(modifier: Modifier, message: String) {
    // Icon and text share the centre. The 75dp top padding pushes the text below the icon.
    Box(modifier = modifier.wrapContentSize()) {
        Icon(painter = painterResource(UiR.drawable.ic_inbox), contentDescription = null, tint = Color.Gray, modifier = Modifier
            .fillMaxWidth()
            .align(alignment = Alignment.Center))
        // Long messages are cut to one line with an ellipsis.
        Text(text = message, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 75.dp).align(alignment = Alignment.Center), color = Color.Gray, style = AppTypography.current.large.body, textAlign = TextAlign.Center, fontWeight = FontWeight.Normal, overflow = TextOverflow.Ellipsis,maxLines = 1)
    }
}

@Composable
fun SelectionChip(
    index: Int,
    selectedIndex: Int,
    onClicked: () -> Unit
) {
    val chipModifier = Modifier.wrapContentWidth()
    // The chip is selected when index equals selectedIndex. Then fill and border both use
    // errorColor; otherwise the fill is whiteLabel and the border paletteColor14.
    Button(
        onClick = remember {
            {
                // This handler is remembered without keys, so it keeps the onClicked from the
                // first composition even if a later one differs.
                onClicked()
            }
        },
        modifier = chipModifier,
        colors = ButtonDefaults.buttonColors(containerColor = if (index == selectedIndex) TeldaviaPalette.current.errorColor else TeldaviaPalette.current.whiteLabel),
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(ComponentSizes.current.borderWidth, if (index == selectedIndex) TeldaviaPalette.current.errorColor else TeldaviaPalette.paletteColor14)
    ) {
        ButtonLabelContent(index = index, selectedIndex = selectedIndex)
    }
}
