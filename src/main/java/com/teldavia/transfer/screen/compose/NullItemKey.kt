/*
 * Holds one shared key selector that returns null for any item.
 */
package com.teldavia.transfer.screen.compose

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
