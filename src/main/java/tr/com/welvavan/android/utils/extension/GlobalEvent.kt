package tr.com.welvavan.android.utils.extension

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App-wide event bus. One handler per event class: registering again for a class replaces the
 * handler, so a screen that registers on every recomposition keeps only its latest one. Handlers
 * run on the main thread.
 */
object GlobalEvent {
    private val scope = MainScope()

    private val handlers = ConcurrentHashMap<Class<*>, suspend (Any) -> Unit>()

    fun <T : Any> registerEvent(clazz: Class<T>, block: suspend (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        handlers[clazz] = block as suspend (Any) -> Unit
    }

    /**
     * The handler is looked up when the delay is over, so one registered during the delay still
     * gets the event. With no handler for the event's class the event is dropped.
     */
    fun send(argument: Any, delayMillis: Long = 0L) {
        scope.launch {
            delay(delayMillis)
            handlers[argument.javaClass]?.invoke(argument)
        }
    }
}
