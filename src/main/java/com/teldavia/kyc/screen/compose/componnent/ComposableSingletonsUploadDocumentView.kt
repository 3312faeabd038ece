/*
 * Holds composable lambdas for the document upload screen: a DocumentItem built from a fixed
 * sample FileInfo, a delete icon, and UploadDocumentForm with a default KycScreenUiState. Every
 * callback passed in is a remembered reference to an empty function, so deletes, views and form
 * events have no effect.
 */
package com.teldavia.kyc.screen.compose.componnent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.teldavia.ui.R
import app.files.FileInfo
import com.teldavia.kyc.screen.event.KycScreenEvent as KycScreenEvents
import app.kyc.KycScreenUiState

object ComposableSingletonsUploadDocumentView {
    internal val documentUploadContent: @Composable () -> Unit =
        {
            val demoFileInfo =
                FileInfo(
                    id = 300L,
                    label = "pay_red_document",
                    path = "",
                    size = "300Kb",
                    type = "pdf"
                )
            val onDelete = remember { ::emptyCallbackFirst }
            val onView = remember { ::emptyCallbackSecond }
            DocumentItem(demoFileInfo, 0.6f, onDelete, onView)
        }
    internal val deleteIconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_delete), contentDescription = "delete")
    }
    internal val uploadFormContent: @Composable () -> Unit = {
        val uiState = KycScreenUiState()
        val onEvent = remember { ::ignoreEvent }
        UploadDocumentForm(Modifier, uiState, onEvent)
    }
    /**
     * Two separate empty functions back the delete and view callbacks, so each remembered
     * reference points at its own function.
     */
    private fun emptyCallbackFirst() { }
    private fun emptyCallbackSecond() { }
    private fun ignoreEvent(it: KycScreenEvents) { }
}
