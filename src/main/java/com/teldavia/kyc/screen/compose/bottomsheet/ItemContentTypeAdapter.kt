/*
 * Maps a list index to the content type of the item there; an index outside items throws.
 */
package com.teldavia.kyc.screen.compose.bottomsheet

import user.model.KycBottomSheetItem

class ItemContentTypeAdapter(
  private val contentType: (KycBottomSheetItem) -> Any?,
  private val items: List<KycBottomSheetItem>
): (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
