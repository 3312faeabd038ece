/*
 * Error display options: dismissible by default, with no title, retry or finishing on dismiss.
 */
package com.teldavia.ui.compose.error

data class ErrorConfiguration(
    val title: String? = null,
    val retryAble: Boolean = false,
    val dismissible: Boolean = true,
    val finishOnDismiss: Boolean = false,
)
