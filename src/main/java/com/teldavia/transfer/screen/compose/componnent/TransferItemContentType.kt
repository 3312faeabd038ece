package com.teldavia.transfer.screen.compose.componnent

import user.model.Favorite

/**
 * Returning null for every index lets the lazy list reuse any item's composition for another.
 */
internal class TransferItemContentType(
    private val items: List<Favorite>,
) : (Int) -> Any? {

    // The item is read for the index check only; all items share the default content type.
    override fun invoke(index: Int) =
        items[index].let {
            null
        }
}
