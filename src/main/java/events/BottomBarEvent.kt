package events

/**
 * One-shot event held in a UI state: the screen that shows content sets hasBeenHandled, so the
 * same event is not shown again when the state is read again.
 */
open class BottomBarEvent<out T>(val content: T) {
    var hasBeenHandled: Boolean = false
}
