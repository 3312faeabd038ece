/*
 * Adapts a no-argument action to one argument; index 0 requires a Boolean argument and returns
 * Unit.
 */
package app.lambda

class ActionAdapter(
    private val action: () -> Any?,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                p1 as Boolean
                action()
            }
            else -> return action()
        }
        return Unit
    }
}
