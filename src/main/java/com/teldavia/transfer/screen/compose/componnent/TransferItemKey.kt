/*
 * Builds the lazy-list key for an index by passing that index and its favorite to the supplied key
 * function.
 */
package com.teldavia.transfer.screen.compose.componnent

import user.model.Favorite

internal class TransferItemKey(
    private val key: (index: Int, item: Favorite) -> Any,
    private val items: List<Favorite>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(index, items[index])
}
