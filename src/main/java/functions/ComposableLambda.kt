package functions

/**
 * A callback that takes two values; for composable content these are the Composer and the
 * changed flags.
 */
fun interface ComposableLambda {
    operator fun invoke(p1: Any?, p2: Any?): Any?
}
