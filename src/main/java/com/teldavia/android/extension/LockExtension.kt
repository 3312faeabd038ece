package com.teldavia.android.extension

/**
 * The lock extension the application registers with the lock library at start. The library's lock
 * manager walks its registered extensions when the lock screen is shown and calls nothing on them,
 * so this extension has no members.
 */
class LockExtension
