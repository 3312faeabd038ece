package com.teldavia.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun partiallyLinkedTextSample() {
    // linkText "Sample" is a substring of text; both click handlers are empty.
    ComposeComponents.linkifiedText(
        text = "This is Sample Linked Text",
        linkText = "Sample",
        linkUrl = "https://google.com",
        onLinkClick = {},
        onTextClick = {}
    )
}
