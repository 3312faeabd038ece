/*
 * Two column and list scoped composables wrap shared components from ComposeComponents, passing
 * the caller's modifier and click callback through without holding state.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldavia.ui.compose.ComposeComponents

/**
 * List item holding a full-width "Got it" button.
 */
@Composable
 fun LazyItemScope.ButtonSheetContent(
     onClick: () -> Unit,
     modifier: Modifier
 ) {
     // The caller's modifier comes first in the chain with full width appended, and the label is
     // fixed rather than taken from a parameter.
     ComposeComponents.washButton(
         modifier = modifier.fillMaxWidth(),
         text = "Got it",
         onClick = { onClick() }
     )
 }

/**
 * Content of a [androidx.compose.material3.ModalBottomSheet] with a single action.
 */
@Composable
 fun ColumnScope.ActionSheetContent(
     onClick: () -> Unit,
     modifier: Modifier
 ) {
     // Arguments are positional, so their order must match actionSheet's parameters.
     ComposeComponents.actionSheet(modifier, { onClick() })
 }
