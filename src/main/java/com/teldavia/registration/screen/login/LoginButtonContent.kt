/*
 * Draws the inside of a login button row from a variant number and a loading flag. Variant 0 shows
 * the mobile-number title at 16sp. Any other variant shows the verification title at 18sp. In
 * either case a true loading flag replaces the text with a 25dp loading indicator.
 */
package com.teldavia.registration.screen.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldavia.strings.R
import com.teldavia.ui.compose.LoadingIndicator

class LoginButtonContent(
    private var variant : Int,
    private var showLoading : Boolean,
){
    /**
     * As an extension operator on RowScope, this can only be called where a RowScope receiver is
     * in scope, such as inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Only 0 is matched explicitly, so any other value, including a negative one, takes the
        // verification branch; for example, variants 1 and 7 render the same way.
        when(variant) {
            0 -> {
                if (showLoading) {
                    LoadingIndicator(
                        modifier = Modifier.size(25.dp)
                    )
                } else
                    Text(
                        text = stringResource(R.string.registration_mobile_button_title),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
            }
            else -> {
                if (showLoading) {
                    LoadingIndicator(
                        modifier = Modifier.size(25.dp)
                    )
                } else {
                    Text(
                        text = stringResource(R.string.registration_verification_button_title),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
