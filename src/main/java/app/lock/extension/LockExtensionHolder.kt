package app.lock.extension

import tr.com.welvavan.android.lock.data.repository.LockExtensionListRepository

/**
 * Holds a single LockExtensionListRepository, exposed as a public read-only property.
 */
class LockExtensionHolder(
    val lockExtensionRepository: LockExtensionListRepository
)
