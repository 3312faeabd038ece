/*
 * Returns a null key for any argument it is given.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

object DefaultItemKey: (Any?) -> Any? {
  override fun invoke(index: Any?): Nothing? = null
}
