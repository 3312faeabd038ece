package functions

/**
 * A callback that takes four values; for composable content the last two are the Composer and
 * the changed flags.
 */
fun interface ContentCallback {
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
