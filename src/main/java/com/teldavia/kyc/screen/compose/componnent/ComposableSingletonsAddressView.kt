/*
 * Holds composable lambdas for the address form: a drop-down arrow icon, and AddressForm driven by
 * a default KycScreenUiState whose events are all discarded.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.teldavia.ui.R
import com.teldavia.kyc.screen.event.KycScreenEvent as KycScreenEvents
import app.kyc.KycScreenUiState

object ComposableSingletonsAddressView {
    internal val selectOptionContent: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_down), contentDescription = "Select Option")
    }
    /**
     * The state is rebuilt on every composition; only the no-op handler is remembered, so it stays
     * one instance.
     */
    internal val addressFormContent: @Composable () -> Unit = {
        val uiState = KycScreenUiState()
        val onEvent = remember { ::ignoreEvent }
        AddressForm(Modifier, uiState, onEvent)
    }
    private fun ignoreEvent(it: KycScreenEvents) { }
}
