package com.teldavia.ui.compose

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import tr.com.welvavan.android.lang.domain.model.Lang

private suspend fun hideAndSelect(sheetState: SheetState,
                                  selectedLang: MutableState<Lang?>,
                                  onSelected: (Lang?) -> Unit) {
    // Nothing happens without a selection; otherwise onSelected runs only after the sheet finishes
    // hiding.
    if (selectedLang.value != null) {
        sheetState.hide()
        // the selection is read again once the sheet has been hidden
        onSelected.invoke(selectedLang.value)
    }
}
