package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Lazy list item content: renders the language at the given index as a full-width row, and clicks
 * pass that language to onClick.
 */
    @Composable
private fun LazyItemScope.LanguageListItem(
    items: List<Lang>,
    onClick: (Lang) -> Unit,
        index: Int,
    ) {
        val item = items[index]
        LanguageItem(
            lang = item,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }

/**
 * The languages as a lazy list, one [LanguageItem] row each, keyed by language code; a tap passes
 * that language to onClick.
 */
@Composable
fun LanguageList(modifier: Modifier, items: List<Lang>, onClick: (Lang) -> Unit) {
    LazyColumn(modifier) {
        items(items.size, LanguageListKey({ it.languageCode }, items), LanguageListContentType(LanguageListNullKey, items)) {
            LanguageListItem(items, onClick, it)
        }
    }
}
