package app.lock.extension

import tr.com.welvavan.android.lock.data.repository.LockExtensionListRepository

/**
 * Wraps one LockExtensionListRepository reference, exposed as a public read-only property.
 */
class LockExtensionRefHolder(val lockExtensionRepository: LockExtensionListRepository)
