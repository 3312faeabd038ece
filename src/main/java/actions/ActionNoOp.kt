package actions

/**
 * A callback that does nothing; kind tells apart the places that use one (the shrinker merged
 * their empty lambdas into this class).
 */
class ActionNoOp(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
