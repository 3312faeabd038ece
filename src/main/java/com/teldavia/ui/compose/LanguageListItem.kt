package com.teldavia.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import tr.com.welvavan.android.lang.domain.model.Lang

/**
 * Lazy list item content: renders the language at the given index as a full-width row, and clicks
 * pass that language to onClick.
 */
private class LanguageListItem(
    private val items: List<Lang>,
    private val onClick: (Lang) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val item = items[index]
        ItemLanguage(
            item = item,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }

}
