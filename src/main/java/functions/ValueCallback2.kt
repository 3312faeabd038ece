package functions

/**
 * A callback that takes one value. Its result is ignored by most callers (Unit).
 */
fun interface ValueCallback2<in T> {
    operator fun invoke(value: T): Any?
}
