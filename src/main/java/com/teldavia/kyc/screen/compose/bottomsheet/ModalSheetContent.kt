/*
 * Three column-scoped composables each pass a modifier, a button callback and an icon callback, in
 * that order, to a different sheet body. None of them holds state; they differ only in which sheet
 * they call.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import actionsheets.ActionPairSheet
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sheets.TwoActionSheet

/**
 * Content composables used inside [androidx.compose.material3.ModalBottomSheet],
 * each forwarding two actions to the sheet body.
 */
@Composable
 fun ColumnScope.ModalSheetContent(
     onButtonClick: () -> Unit,
     onIconClick: () -> Unit,
     modifier: Modifier
 ) {
     // Arguments are positional, so swapping the two lambdas would swap which action the button
     // and the icon trigger.
     TwoActionSheet(
         modifier,
         { onButtonClick() },
         { onIconClick() }
     )
 }

@Composable
 fun ColumnScope.ActionModalSheetContent(
     onButtonClick: () -> Unit,
     onIconClick: () -> Unit,
     modifier: Modifier
 ) {
     // Same argument order as the other two: modifier, button callback, icon callback.
     io.sentry.config.a_2.D(
         modifier,
         { onButtonClick() },
         { onIconClick() }
     )
 }

@Composable
 fun ColumnScope.ActionPairModalSheetContent(
     onButtonClick: () -> Unit,
     onIconClick: () -> Unit,
     modifier: Modifier
 ) {
     ActionPairSheet(
         modifier,
         { onButtonClick() },
         { onIconClick() }
     )
 }
