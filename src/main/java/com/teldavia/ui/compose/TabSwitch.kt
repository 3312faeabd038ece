/*
 * Builds tab strips that each keep their selected index in remembered integer state and pass the
 * labels, that index and a change callback to OptionList. Each callback writes the reported index
 * back into the state, and that write recomposes the strip with the new selection. The
 * right-to-left variant reuses the three-label strip under an overridden layout direction.
 */
package com.teldavia.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.teldavia.ui.theme.LocalComponentSizes

@Composable
internal fun ActiveExpiredTabs() {
    // Remembering keeps one list instance across recompositions instead of rebuilding it each
    // time.
    val tabs = remember { listOf("Active", "Expired") }
    // Starts at index 0, so "Active" is selected first.
    val selectedTab = remember { mutableIntStateOf(0) }
    Column(horizontalAlignment = Alignment.Start) {
        // The strip height comes from the component sizes the theme provides.
        val sizes = LocalComponentSizes.current
        OptionList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(sizes.tabSwitchHeight),
            items = tabs,
            selectedIndex = selectedTab.intValue,
            onChange = { selectedTab.setActiveExpiredSelectedTab(it) },
        )
    }
}

/**
 * Stores whatever index the callback reports, without clamping it to the label count.
 */
private fun MutableIntState.setActiveExpiredSelectedTab(index: Int) {
    intValue = index
}

@Composable
internal fun DirectQrManualTabs() {
    val tabs = remember { listOf("Direct", "QR Scan", "Manual") }
    // Starts at index 0, so "Direct" is selected until a change is reported.
    val selectedTab = remember { mutableIntStateOf(0) }
    Column(horizontalAlignment = Alignment.Start) {
        val sizes = LocalComponentSizes.current
        OptionList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(sizes.tabSwitchHeight),
            items = tabs,
            selectedIndex = selectedTab.intValue,
            onChange = { selectedTab.setDirectQrManualSelectedTab(it) },
        )
    }
}

private fun MutableIntState.setDirectQrManualSelectedTab(index: Int) {
    intValue = index
}

@Composable
internal fun RtlDirectQrManualTabs() {
    // The override applies only to content inside this block, so the same strip lays out right to
    // left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        DirectQrManualTabs()
    }
}
