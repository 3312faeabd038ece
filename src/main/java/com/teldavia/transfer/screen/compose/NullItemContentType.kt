/*
 * Supplies a content-type selector that ignores its item and returns null.
 */
package com.teldavia.transfer.screen.compose

val NullItemContentType: (Any?) -> Nothing? = { null }
