/*
 * Maps a list index to an item key by applying key to the language at that index.
 */
package com.teldavia.ui.compose

import tr.com.welvavan.android.lang.domain.model.Lang

internal class LanguageListKey(
    private val key: (Lang) -> Any,
    private val items: List<Lang>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }

}
