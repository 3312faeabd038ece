/*
 * Lays out a white card section: a centred icon, a bold one-line subtitle, a centred description,
 * and a GradientSurface button that shows title and fires onClick. The content is an extension
 * invoke on ColumnScope, so it is called from inside a Column scope.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.AppTypography

class PaymentCardContent(
    private val imageResId: Int,
    private val title: String,
    private val onClick: () -> Unit,
    private val subtitle: String,
    private val description: String
) {

    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.background(color = Color.White, shape = RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because size comes before fillMaxWidth, the width is already fixed, so the icon
            // stays a 70dp square under 24dp of top padding.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(70.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth gives the text the full row, which lets Center alignment work even
                // though the column aligns children at Start. Long subtitles end in an ellipsis.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.current.large.small,
                )
                // The description has no line limit. It sits 16dp inside the inner column's own
                // 16dp padding, so its text starts 32dp from the card edges.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    text = description,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The button spans the width less 16dp on each side and keeps 32dp below it to the
            // bottom of the card.
            GradientSurface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                text = title,
                onClick = { onClick() },
            )
        }
    }

}
