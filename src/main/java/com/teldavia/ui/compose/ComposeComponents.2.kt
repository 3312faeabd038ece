package com.teldavia.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.teldavia.strings.R
import com.teldavia.ui.R as UiR
import com.teldavia.ui.theme.CardShape
import com.teldavia.ui.theme.LocalAppTypography
import com.teldavia.ui.theme.LocalTeldaviaColorScheme

/**
 * Transaction item card
 * Displays transaction with appropriate styling based on type
 */
@Composable
fun TransactionItem(
    modifier: Modifier,
    transactionTitle: TransactionState,
    amount: Long,
) {
    // Every item drawn here shows the successful status; PendingTransactionItem uses IN_PROGRESS
    // instead.
    val status = ResultStatus.SUCCESSFUL
    Row(
        modifier = modifier
            .height(80.dp)
            .clip(CardShape)
            .border(
                width = 1.dp,
                color = Color.LightGray,
                shape = CardShape
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        // The 50dp icon tile sits vertically centred in the 80dp row.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CardShape)
                .background(color = LocalTeldaviaColorScheme.current.iconBackground)
        ) {
            // The when has no else, so adding a TransactionState fails to compile until it is
            // given an icon here.
            val iconRes = when (transactionTitle) {
                TransactionState.DEPOSIT -> UiR.drawable.ic_deposit
                TransactionState.WITHDRAW -> UiR.drawable.ic_withdraw
                TransactionState.REFUND -> UiR.drawable.ic_refund
                TransactionState.REVERSAL -> UiR.drawable.ic_reversal
            }

            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.DarkGray
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // The four texts share one 50dp box and are placed by align: title top-start, signed text
        // top-end, amount bottom-start, status bottom-end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Text(
                text = transactionTitle.title,
                modifier = Modifier.wrapContentSize(),
                color = Color.Black,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.medium
            )

            // Only WITHDRAW shows a minus sign and the error color; DEPOSIT, REFUND and REVERSAL
            // all show a plus sign and the success color.
            Text(
                text = if (transactionTitle == TransactionState.WITHDRAW) "-" + "152" else "+" + "152",
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.TopEnd)
                    .padding(end = 8.dp, bottom = 4.dp),
                color = if (transactionTitle == TransactionState.WITHDRAW) LocalTeldaviaColorScheme.current.errorColor else LocalTeldaviaColorScheme.current.successColor,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.medium
            )

            Text(
                text = k8.a_2.k(amount),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 4.dp)
                    .align(Alignment.BottomStart),
                color = Color.Black,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.small
            )

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 8.dp)
                    .align(Alignment.BottomEnd)
            ) {
                Image(
                    painter = statusDisplay(status).icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    text = statusDisplay(status).message,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically),
                    color = statusDisplay(status).color,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.label.medium
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))
    }

}

/**
 * Pending transaction item
 */
@Composable
fun PendingTransactionItem(
    modifier: Modifier,
    transactionTitle: TransactionState,
    amount: Long,
) {
    val status = ResultStatus.IN_PROGRESS
    Card(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color.LightGray,
                shape = CardShape
            ),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = LocalTeldaviaColorScheme.current.cardContainer),
    ) {
        Row(
            modifier = modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this column all the width the status text leaves free, so the
            // status stays at the end even with a long title.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = transactionTitle.title,
                    color = Color.Black
                )
                Text(
                    text = k8.a_2.k(amount),
                    color = Color.Black
                )
            }
            Text(
                text = statusDisplay(status).message,
                color = statusDisplay(status).color
            )
        }
    }

}

/**
 * Card details section
 */
@Composable
fun CardDetails(
    modifier: Modifier = Modifier,
    cardExpiration: String?,
    cvv2: String?,
    cardNumber: String,
    detailCardClicked: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        shape = CardShape,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only the card number text reacts to clicks, not the whole card.
            Text(
                text = cardNumber,
                color = Color.Black,
                modifier = Modifier
                    .clickable(onClick = detailCardClicked)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row {
                    Text(
                        text = "Expires",
                        color = Color.Black
                    )
                    // A null expiration or cvv2 is shown as an empty text, so the row keeps its
                    // layout.
                    Text(
                        text = cardExpiration.orEmpty(),
                        color = Color.Black
                    )
                }
                Text(
                    text = cvv2.orEmpty(),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color.Black
                )
            }
        }
    }
}


@Composable
fun ContactUsBottomSheet(
    onDismiss: () -> Unit,
    onWhatsAppClick: () -> Unit,
) {
    // Dismissal goes through onDismiss, whether by the close button, a tap outside or back. The
    // WhatsApp button only calls its callback and does not close the dialog, so the caller decides
    // whether it stays open.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // WhatsApp button
            Button(
                onClick = onWhatsAppClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF25D366),
                    contentColor = Color.White
                ),
            ) {
                Text(
                    text = "WhatsApp",
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Kapat")
            }
        },
        title = {
            Text(
                text = "Bize Ulaşın",
                fontWeight = FontWeight.SemiBold
            )
        },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // Phone number
                Text(
                    text = "+900000000000",
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                Text(
                    text = "Destek ekibimiz hafta içi 09:00 - 18:00 saatleri arasında hizmetinizdedir.",
                    color = Color.Gray,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    )
}


/**
 * This reads string and painter resources and LocalTeldaviaColorScheme, so it must run inside
 * composition. The when has no else, so a new ResultStatus value will not compile until it gets a
 * branch here.
 */
@Composable
fun statusDisplay(
    status: ResultStatus
): StatusUiState = when (status) {
    ResultStatus.SUCCESSFUL -> StatusUiState(
        message = stringResource(R.string.transaction_success_status),
        color = LocalTeldaviaColorScheme.current.successColor,
        icon = painterResource(id = UiR.drawable.ic_success)
    )

    ResultStatus.FAILED -> StatusUiState(
        message = stringResource(R.string.transaction_failed_status),
        color = LocalTeldaviaColorScheme.current.errorColor,
        icon = painterResource(id = UiR.drawable.ic_faile)
    )

    ResultStatus.IN_PROGRESS -> StatusUiState(
        message = stringResource(R.string.transaction_in_progress_status),
        color = LocalTeldaviaColorScheme.current.warningColor,
        icon = painterResource(id = UiR.drawable.ic_warning)
    )
}

/**
 * Opens a WhatsApp chat with the support number, with an optional message
 */
fun openWhatsApp(context: Context, message: String = "") {
    val phoneNumber = "+900000000000"

    // Uri.encode percent-encodes the message so spaces, '&' or '?' in it cannot break the query;
    // "hi there" becomes "hi%20there". An empty message gives the bare chat link with no text
    // parameter.
    val uri = if (message.isNotEmpty()) {
        "https://wa.me/$phoneNumber?text=${Uri.encode(message)}".toUri()
    } else {
        "https://wa.me/$phoneNumber".toUri()
    }

    val intent = Intent(Intent.ACTION_VIEW, uri)
    // startActivity throws when no activity can handle the view intent, so any exception here
    // falls through to the store lookup.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        // WhatsApp not installed, try to open in Play Store
        openWhatsAppStore(context)
    }
}

/**
 * The market scheme needs an installed store app; if that throws, the https store page is tried
 * instead. The second startActivity is not caught, so if nothing handles it the exception reaches
 * the caller.
 */
fun openWhatsAppStore(context: Context) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = "market://details?id=com.whatsapp".toUri()
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        // Play Store not available, open in browser
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = "https://play.google.com/store/apps/details?id=com.whatsapp".toUri()
        }
        context.startActivity(intent)
    }
}

fun Modifier.withColors(colors: TeldaviaPalette): Modifier {
    return this.then(
        Modifier.composed {
            this
        }
    )
}
