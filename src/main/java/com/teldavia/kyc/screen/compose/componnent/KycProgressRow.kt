package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.ui.theme.TeldaviaPalette

/**
 * The progress row under the KYC top bar: one bar per step index (0 to 4), those up to the current
 * step's index in the primary colour, the rest in the hint colour.
 */
@Composable
fun KycProgressRow(step: VerificationStep) {
    val colors = TeldaviaPalette.LocalTeldaviaColorScheme.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(VerificationStep.TeldaviaCard.index + 1) { index ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(
                        if (index <= step.index) colors.primary else colors.hint,
                        RoundedCornerShape(2.dp)
                    )
            )
        }
    }
}
