package tr.com.welvavan.android.utils.extension

/**
 * App-wide singletons reached from places without injection.
 */
object AppGlobals {
    val globalEvent: GlobalEvent = GlobalEvent
}
