/*
 * Declares an internal class whose only member is an empty companion object.
 */
package tr.com.welvavan.android.network.time

internal class ServerTimeManager {
    companion object
}
