/*
 * Lays out a transaction card: a header row with a type-specific icon, the type's title, a signed
 * amount and a status badge, then a divider and three label/value rows for time, description and
 * reference number. The transaction type drives the icon, the amount's sign and the amount's
 * color, while the timestamp feeds only the time row. The amount, description, reference number
 * and status are literal values in this function. Padding, colors and typography all come from
 * composition locals.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.transaction.TransactionStatus
import com.teldavia.strings.R.string
import com.teldavia.ui.R.drawable
import com.teldavia.ui.theme.LocalPadding
import com.teldavia.ui.theme.LocalTeldaviaColorScheme
import com.teldavia.ui.theme.LocalTypography
import com.teldavia.ui.theme.SpacingTokens
import tr.com.welvavan.android.utils.extension.string.formatTime

/**
 * Card content of a transaction: type icon, title, amount, status and the detail rows below.
 */
@Composable
internal fun TransactionCardContent(
    modifier: Modifier,
    transactionType: TransactionState,
    timestamp: Long
) {
            // Read once and used both for the outer column padding and for the top padding of
            // every detail row.
            val currentPadding = LocalPadding.current
            // Theme padding goes on the outer column. The caller's modifier is applied only
            // to the header row below.
            val parentModifier = Modifier.padding(horizontal = currentPadding.medium, vertical = currentPadding.little)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = parentModifier
            ) {
                // The caller's modifier comes first in the chain, so anything it sets is applied
                // outside the full-width sizing and the 8 dp vertical padding added here.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp)
                ) {
                    // Clipping comes before background, so the surface color fills only the
                    // clipped SpacingTokens.large shape of the 45 dp square.
                    Box(
                        modifier =
                            Modifier.size(45.dp)
                                .clip(SpacingTokens.large)
                                .background(LocalTeldaviaColorScheme.current.surfaceColor)
                    ) {
                        // The icon has a null contentDescription, so accessibility services skip
                        // it, and it is tinted dark gray whatever the drawable's own colors are.
                        Icon(
                            painter =
                                painterResource(
                                    when (transactionType) {
                                        // Each of DEPOSIT, WITHDRAW and REFUND has its own
                                        // drawable, and every other state falls to the reversal
                                        // icon through else.
                                        TransactionState.DEPOSIT -> drawable.ic_deposit
                                        TransactionState.WITHDRAW -> drawable.ic_withdraw
                                        TransactionState.REFUND -> drawable.ic_refund
                                        else -> drawable.ic_reversal
                                    }
                                ),
                            contentDescription = null,
                            tint = Color.DarkGray,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    // fillMaxWidth here takes only the width left after the 45 dp icon and the 10
                    // dp spacer, and the fixed 60 dp height gives the three aligned children their
                    // corners: title at center-start, amount at top-end, badge at bottom-end.
                    Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                        // Kept to one line with an ellipsis, so a long title cannot push into the
                        // amount or badge that share this box.
                        Text(
                            text = transactionType.title,
                            color = Color.Black,
                            modifier = Modifier.wrapContentSize().align(Alignment.CenterStart),
                            maxLines = 1,
                            style = LocalTypography.current.label.extraSmall,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.Medium,
                        )
                        // Only WITHDRAW gets a minus sign and borderError; DEPOSIT, REFUND and
                        // every other state show "+152" in borderActive. For example, a WITHDRAW
                        // card reads "-152" in the error border color.
                        Text(
                            text = if (transactionType == TransactionState.WITHDRAW) "-152" else "+152",
                            color =
                                if (transactionType == TransactionState.WITHDRAW) LocalTeldaviaColorScheme.current.borderError
                                else LocalTeldaviaColorScheme.current.borderActive,
                            modifier = Modifier.wrapContentSize().align(Alignment.TopEnd).padding(end = 8.dp),
                            maxLines = 1,
                            style = LocalTypography.current.label.large,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium,
                        )
                        // Status badge in the bottom-end corner
                        Row(
                            modifier =
                                Modifier.wrapContentSize()
                                    .padding(end = 8.dp, bottom = 4.dp)
                                    .align(Alignment.BottomEnd)
                        ) {
                            // The icon, text and color of the badge all come from statusDisplay
                            // with the same status, so the three parts match; each property access
                            // makes its own call.
                            Image(
                                painter = statusDisplay(TransactionStatus.IN_PROGRESS).icon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp).align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillBounds,
                            )
                            // The 4 dp start padding separates the label from the 20 dp icon, and
                            // both are vertically centered in the badge row.
                            Text(
                                modifier =
                                    Modifier.wrapContentSize()
                                        .padding(start = 4.dp)
                                        .align(Alignment.CenterVertically),
                                text = statusDisplay(TransactionStatus.IN_PROGRESS).text,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                color = statusDisplay(TransactionStatus.IN_PROGRESS).color,
                                style = LocalTypography.current.title.medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                // Separates the header from the detail rows below.
                HorizontalDivider(modifier = Modifier)
                // The time is formatted once per timestamp and kept across recompositions, so
                // formatTime does not run again on every recomposition.
                val time = remember(timestamp) { timestamp.formatTime() }
                // One modifier is shared by all three rows; IntrinsicSize.Min makes each row as
                // tall as its tallest child needs, and the medium top padding spaces the rows
                // apart.
                val rowModifier =
                    Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(top = currentPadding.medium)
                // Labels share one style and values another, except for the reference row.
                val titleStyle = LocalTypography.current.title.extraSmall
                val valueStyle = LocalTypography.current.headline.extraSmall
                // Shows the remembered formatted time under its localized title.
                KeyValueRow(rowModifier, stringResource(string.transaction_time_title), time, titleStyle, valueStyle)
                KeyValueRow(
                    rowModifier,
                    stringResource(string.transaction_description_title),
                    "simple description",
                    titleStyle,
                    valueStyle
                )
                // The reference number uses body.small for its value instead of the shared
                // headline style used by the other two rows.
                KeyValueRow(
                    rowModifier,
                    stringResource(string.transaction_reference_number_title),
                    "566577434",
                    titleStyle,
                    LocalTypography.current.body.small
                )
                // Adds 10 dp below the last detail row inside the padded column.
                Spacer(Modifier.height(10.dp))
            }
}
