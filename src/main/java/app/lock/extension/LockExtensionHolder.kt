package app.lock.extension

import tr.com.welvavan.android.lock.data.repository.LockExtensionList

/**
 * Holds a single LockExtensionList, exposed as a public read-only property.
 */
class LockExtensionHolder(
    val lockExtensionRepository: LockExtensionList
)
