package com.teldavia.transfer.screen.compose

// Applies the selector (item key or content type) to the item at the given index.
class ItemsByIndex(private val selector: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    /**
     * index must be in 0 until items.size, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}
