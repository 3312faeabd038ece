/*
 * Calls linkifiedText with sample text whose linkText, Sample, occurs inside fullText, and empty
 * click handlers.
 */
package com.teldavia.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun partiallyLinkedTextSample() {
    linkifiedText(
        fullText = "This is Sample Linked Text",
        linkText = "Sample",
        url = "https://google.com",
        onLinkClicked = {},
        onTextClicked = {}
    )
}
