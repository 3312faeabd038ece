/*
 * Drives GlobalEvent through Robolectric's main-looper shadow. The first test checks that a
 * delayed send reaches a handler registered after the send, and only after the full delay and only
 * once. The second checks that a second registerEvent for the same class replaces the first
 * handler instead of adding to it.
 */
package tr.com.welvavan.android.utils.extension

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalEventTest {
    /**
     * Its class is the key that registerEvent and send match on.
     */
    private class Pushed(val id: Int)

    @Test
    fun aDelayedEventReachesTheHandlerRegisteredByThenExactlyOnce() {
        val received = mutableListOf<Int>()
        GlobalEvent.send(Pushed(7), 3000L)
        // Registered after the send, as MainActivity does for a notification tap.
        GlobalEvent.registerEvent(Pushed::class.java) { received.add(it.id) }

        /**
         * 2999 ms of the 3000 ms delay have passed, so nothing may have arrived yet.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        assertEquals(emptyList<Int>(), received)

        /**
         * The final millisecond reaches the delay. The extra 10 s that follow would show a
         * repeated delivery as a second 7 in the list.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(7), received)
    }

    @Test
    fun registeringAgainReplacesTheHandler() {
        val received = mutableListOf<String>()
        GlobalEvent.registerEvent(Pushed::class.java) { received.add("old") }
        GlobalEvent.registerEvent(Pushed::class.java) { received.add("new") }

        GlobalEvent.send(Pushed(1))
        // Runs whatever the undelayed send left queued on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("new"), received)
    }
}
