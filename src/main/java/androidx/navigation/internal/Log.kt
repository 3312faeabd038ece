/*
 * Gives an info-logging entry point that discards every tag and message.
 */
package androidx.navigation.internal

internal actual class Log {
    actual companion object {
        @Suppress("UNUSED_PARAMETER")
        actual fun i(tag: String, message: String) = Unit
    }
}
