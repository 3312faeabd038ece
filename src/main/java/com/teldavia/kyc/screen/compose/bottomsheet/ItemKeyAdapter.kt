/*
 * Maps a list index to a non-null key by applying key to the item at that index.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import user.model.KycBottomSheetItem

class ItemKeyAdapter(
  private val key: (KycBottomSheetItem) -> Any,
  private val items: List<KycBottomSheetItem>
): (Int) -> Any {

  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
