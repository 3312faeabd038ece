/*
 * Gives every language the same null content type, whatever its contents.
 */
package com.teldavia.ui.compose

import tr.com.welvavan.android.lang.domain.model.Lang

internal object LanguageListNullKey : Function1<Lang, Nothing?> {
    override fun invoke(item: Lang): Nothing? {
        return null
    }
}
