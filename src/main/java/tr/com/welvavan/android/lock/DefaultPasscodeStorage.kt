/*
 * Keeps a passcode only in memory, reporting whether one is set and clearing it back to null.
 */
package tr.com.welvavan.android.lock

import android.content.Context
import persist.PersistService

internal class DefaultPasscodeStorage(
    context: Context,
    persistService: PersistService
) : LockController {

    private val passcode = Passcode()

    @Synchronized
    override fun available() = passcode.value != null

    @Synchronized
    override fun clear() {
        passcode.value = null
    }

    /**
     * Starts as null, and this class only reads it or resets it.
     */
    private data class Passcode(@Volatile var value: String? = null)

    private companion object
}
