package com.teldavia.ui.compose

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.theme.AppTypography
import com.teldavia.ui.theme.CardBackgroundColor
import com.teldavia.ui.theme.CardBorderColor
import com.teldavia.ui.theme.CardShape
import com.teldavia.ui.theme.LocalPadding
import io.sentry.config.a_2

object ComposeComponents {
    @Composable
    fun TeldaviaButton(
        text: String,
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int? = null,
        containerColor: Color = LocalColors.current.componentStyle.primaryBackground,
        contentColor: Color = LocalColors.current.componentStyle.primaryText,
        disabledBorderColor: Color = LocalColors.current.componentStyle.disabledContentColor,
        disabledContentColor: Color = LocalColors.current.componentStyle.disabledContentColor,
        disabledContainerColor: Color = LocalColors.current.componentStyle.disabledBackground,
        applyDisabledAlpha: Boolean = true,
        buttonDisableContent: ButtonDisableContent = ButtonDisableContent.FULL_DISABLE,
        buttonSpacer: Dp = 18.dp,
        type: ButtonType = ButtonType.PRIMARY,
        shape: Shape = LocalShapes.current.default,
        isLoading: Boolean = false,
        enabled: Boolean = true,
        arrangementSpacer: Dp = 12.dp,
        onClick: () -> Unit
    ){
        val padding = LocalPadding.current
        val textStyle = AppTypography.current.typography.extraLarge

        // Define colors based on the button state (enabled/disabled)
        val targetContainerColor = when (type) {
            // Both types pick the container colour the same way. They differ only in content
            // colour and in whether a border is drawn.
            ButtonType.PRIMARY -> if (enabled) containerColor else disabledContainerColor
            ButtonType.SECONDARY -> if (enabled) containerColor else disabledContainerColor
        }

        val targetContentColor = when (type) {
            ButtonType.PRIMARY -> if (enabled) contentColor else disabledContentColor
            // A disabled secondary button uses disabledBorderColor for its text and, through
            // contentColorAnimated, for its border. A disabled primary button uses
            // disabledContentColor.
            ButtonType.SECONDARY -> if (enabled) contentColor else disabledBorderColor
        }

        // Apply fading effect when disabled
        val alphaModifier = if (!enabled && applyDisabledAlpha) {
            // This alpha stacks on top of the disabled colours, so a disabled button is dimmed
            // twice unless applyDisabledAlpha is false. It is chained onto the caller's modifier,
            // so the caller's size and padding are kept.
            modifier.alpha(0.6f) // Reduces opacity when disabled
        } else {
            modifier
        }

        // Animate colors for smooth transitions
        val containerColorAnimated by animateColorAsState(targetValue = targetContainerColor, label = "ContainerColor")
        // These colours animate when enabled flips. The spinner and the icon tint read the raw
        // contentColor instead, so they switch at once rather than fading.
        val contentColorAnimated by animateColorAsState(targetValue = targetContentColor, label = "ContentColor")
        // Button UI
        Button(
            modifier = alphaModifier,
            onClick = {
                if (!isLoading && enabled) {
                    // The Material button is always enabled, so clicks arrive even when disabled.
                    // This guard drops them while loading or disabled, so callers never receive a
                    // click in either state.
                    onClick()
                }
            },
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = containerColorAnimated
            ),
            enabled = true, // Keep clickable, but intercept clicks when disabled
            border = if (type == ButtonType.SECONDARY) { // Add border for Secondary button
                // The border uses the animated content colour, so it fades together with the text.
                BorderStroke(1.dp, contentColorAnimated)
            } else {
                null
            }
        ) {
            when {
                isLoading -> {
                    // Loading replaces the icon and text with a fixed 18dp spinner. The enabled
                    // flag has no effect on what is drawn here.
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = contentColor,
                        strokeWidth = 3.dp
                    )
                }

                else -> {
                    // This branch runs only when not loading, so under FULL_DISABLE the content
                    // shows exactly when enabled. A disabled FULL_DISABLE button draws only its
                    // container and border, with no text.
                    val shouldShowContent = when (buttonDisableContent) {
                        ButtonDisableContent.FULL_ENABLE -> true
                        ButtonDisableContent.FULL_DISABLE -> isLoading || enabled
                    }

                    if (shouldShowContent) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = padding.extraLarge),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (icon != null) {
                                // The icon is drawn only when icon is non-null. It is sized to
                                // padding.extraLarge and kept buttonSpacer away from the text.
                                Image(
                                    painter = painterResource(id = R.drawable.cami_before_dip_icon),
                                    colorFilter = ColorFilter.tint(contentColor),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = buttonSpacer)
                                        .size(padding.extraLarge)
                                )
                            }
                            Text(
                                text = text,
                                color = contentColorAnimated,
                                style = textStyle,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun CardOrderList(modifier: Modifier){
        val scrollState = rememberScrollState()
        val context = LocalContext.current
        // remember keeps this flag across recompositions but not across configuration changes, so
        // an open sheet closes on rotation.
        var showContactSheet by remember { mutableStateOf(false) }
        // Sheet shown after one of the cards is tapped
        if (showContactSheet)
            // The sheet is composed only while showContactSheet is true. Both callbacks clear the
            // flag, so the sheet leaves composition on the next recomposition. The first callback
            // also opens the dialer.
            a_2.G(
                Modifier,
                {
                    showContactSheet = false
                    // ACTION_DIAL with no number opens an empty dialer and needs no call
                    // permission.
                    context.startActivity(Intent(Intent.ACTION_DIAL))
                },
                {
                    showContactSheet = false
                }
            )
        // navigationBarsPadding keeps the last card clear of the system navigation bar.
        Column(
            modifier = modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            // A long description is cut to one line with an ellipsis.
            Text(
                text = stringResource(id = R.string.cards_order_card_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalPadding.current.medium),
                style = AppTypography.current.medium.large,
                fontWeight = FontWeight.Medium,
                color = Color.Black,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(LocalPadding.current.large))
            // Only the card list scrolls. The title and the spacers above it stay in place.
            Column(
                modifier = Modifier.verticalScroll(scrollState)
            ) {
                // Because clickable comes before padding, the tap area spans the full width
                // including the horizontal inset. Background and border come after padding, so
                // they are drawn inside that inset.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showContactSheet = true }
                        .padding(horizontal = LocalPadding.current.medium)
                        .background(CardBackgroundColor, CardShape)
                        .border(BorderStroke(1.dp, CardBorderColor), CardShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The text column and the image box each take weight 0.5f, which splits the
                    // row width evenly. fillMaxWidth then fills only that half.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f)
                            .padding(vertical = LocalPadding.current.large)
                    ) {
                        Text(
                            text = stringResource(id = R.string.cards_order_card_troy_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalPadding.current.medium),
                            style = AppTypography.current.medium.medium,
                            fontWeight = FontWeight.Medium,
                            color = Color.Black,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(LocalPadding.current.extraLarge))
                        Text(
                            text = stringResource(id = R.string.cards_order_card_troy_description),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalPadding.current.medium),
                            style = AppTypography.current.regular.small,
                            fontWeight = FontWeight.Normal,
                            color = Color.Black,
                            textAlign = TextAlign.Start
                        )
                    }
                    // Padding is applied before height, so the image gets 260dp and the box takes
                    // 24 + 260 + 24 = 308dp vertically. FillBounds stretches the card art to that
                    // size without keeping its aspect ratio.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f)
                            .padding(vertical = 24.dp)
                            .padding(end = 16.dp)
                            .height(260.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        Image(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CardShape),
                            painter = painterResource(id = UiR.drawable.active_troy),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                Spacer(modifier = Modifier.height(LocalPadding.current.medium))
                // This row has the same layout and modifier order as the first card, and tapping
                // it opens the same contact sheet.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showContactSheet = true }
                        .padding(horizontal = LocalPadding.current.medium)
                        .background(CardBackgroundColor, CardShape)
                        .border(BorderStroke(1.dp, CardBorderColor), CardShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f)
                            .padding(vertical = LocalPadding.current.large)
                    ) {
                        Text(
                            text = stringResource(id = R.string.cards_order_card_visa_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalPadding.current.medium),
                            style = AppTypography.current.medium.medium,
                            fontWeight = FontWeight.Medium,
                            color = Color.Black,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(LocalPadding.current.extraSmall))
                        Text(
                            text = stringResource(id = R.string.cards_order_card_visa_coming_soon),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalPadding.current.medium),
                            style = AppTypography.current.regular.small,
                            fontWeight = FontWeight.Normal,
                            color = Color.Black,
                            textAlign = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(LocalPadding.current.extraLarge))
                        Text(
                            text = stringResource(id = R.string.cards_order_card_visa_description),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalPadding.current.medium),
                            style = AppTypography.current.regular.small,
                            fontWeight = FontWeight.Normal,
                            color = Color.Black,
                            textAlign = TextAlign.Start
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f)
                            .padding(vertical = 24.dp)
                            .padding(end = 16.dp)
                            .height(260.dp),
                        contentAlignment = Alignment.TopStart
                    ){
                        Image(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CardShape),
                            painter = painterResource(id = UiR.drawable.visa_card),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // This trailing spacer leaves a gap below the last card at the end of the scroll.
                Spacer(modifier = Modifier.height(LocalPadding.current.medium))
            }
        }
    }
}
