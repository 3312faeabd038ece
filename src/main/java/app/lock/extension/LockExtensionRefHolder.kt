package app.lock.extension

import tr.com.welvavan.android.lock.data.repository.LockExtensionList

/**
 * Wraps one LockExtensionList reference, exposed as a public read-only property.
 */
class LockExtensionRefHolder(val lockExtensionRepository: LockExtensionList)
