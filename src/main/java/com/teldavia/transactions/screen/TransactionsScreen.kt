package com.teldavia.transactions.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlin.reflect.full.h
import screenstate.TransactionsScreenState

@Preview
@Composable
fun screenContent() {
    // The preview builds a default-constructed state and uses no view model.
    val state = TransactionsScreenState()
    h(state) {

    }
}
