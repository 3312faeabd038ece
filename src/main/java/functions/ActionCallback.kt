package functions

/**
 * A callback with no argument. Its result is ignored by most callers (Unit).
 */
fun interface ActionCallback {
    operator fun invoke(): Any?
}
