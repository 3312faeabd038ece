package disposable

/**
 * Something running or holding resources that can be released; dispose stops it.
 */
interface Disposable {
    fun dispose()
}
