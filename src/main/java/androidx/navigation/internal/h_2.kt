/*
 * Handles one restored entry: it sets the shared handled flag and passes the entry, its
 * destination, the saved state and the not-yet-dispatched entries up to it to m_2's a.
 */
package androidx.navigation.internal

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef

class h_2(
    val handled: BooleanRef,
    val entries: ArrayList<NavBackStackEntry>,
    val startIndex: IntRef,
    val restorer: m_2,
    val savedState: Bundle,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        entry as NavBackStackEntry
        handled.element = true

        val entryIndex = entries.indexOf(entry)
        // Dispatches the entries from the last dispatched position up to and including this one.
        val entriesToDispatch = if (entryIndex != -1) {
            val endIndex = entryIndex + 1
            // For example, with startIndex 2 and the entry at index 4, indexes 2 to 4 are
            // dispatched and startIndex becomes 5. An entry not in the list dispatches nothing and
            // leaves startIndex unchanged.
            entries.subList(startIndex.element, endIndex)
                .also { startIndex.element = endIndex }
        } else {
            emptyList()
        }
        restorer.a(
            entry.destination,
            savedState,
            entry,
            entriesToDispatch
        )
    }
}
