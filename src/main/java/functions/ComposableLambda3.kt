package functions

/**
 * A callback that takes three values; for composable content the last two are the Composer and
 * the changed flags.
 */
fun interface ComposableLambda3 {
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}
