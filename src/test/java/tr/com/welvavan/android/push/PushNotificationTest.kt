/*
 * Feeds RemoteMessages to CoreFirebaseMessagingService and checks what NotificationManager ends up
 * holding. service() registers a PushNotifier as the only push extension. A fresh push therefore
 * becomes one notification, while an expired one takes the irresolvable path and posts nothing.
 * message() builds the same payload each time and varies only the expiration, in epoch seconds.
 */
package tr.com.welvavan.android.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.platform.ForegroundCheckHolder
import baseusecase.CheckApplicationIsForegroundUseCase
import com.google.firebase.messaging.RemoteMessage
import com.teldavia.android.extension.PushNotifier
import com.teldavia.android.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import repository.PushExtensionRepository
import repository.PushTokenExtensionRepository
import repository.PushTokenRepository
import store.ExtensionStore
import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.push.domain.model.PushMessageContract
import tr.com.welvavan.android.push.domain.usecase.DefaultInformIrresolvablePushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultInformPushTokenReceivedUseCase
import tr.com.welvavan.android.push.domain.usecase.DefaultSetPushTokenUseCase
import tr.com.welvavan.android.push.firebase.CoreFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Push tokens written by the token use case go to this file; no test here reads it back.
     */
    private val prefs = app.getSharedPreferences("push_test", Context.MODE_PRIVATE)
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    /** The service wired as the component wires it, with the notifier registered as push extension. */
    private fun service(): CoreFirebaseMessagingService {
        // This store serves received pushes; the token use case below gets its own empty store.
        val pushExtensions = ExtensionStore()
        pushExtensions.extensions.add(
            PushNotifier(ForegroundCheckHolder(CheckApplicationIsForegroundUseCase(LifecycleStatusRepository())), app)
        )
        val pushRepository = PushExtensionRepository(pushExtensions)
        // Collaborators are set as properties on a directly constructed service, and
        // onMessageReceived is called without Android starting the service.
        return CoreFirebaseMessagingService().apply {
            informPushReceivedUseCase = DefaultInformPushReceivedUseCase(pushRepository)
            informIrresolvablePushReceivedUseCase = DefaultInformIrresolvablePushReceivedUseCase(pushRepository)
            setPushTokenUseCase = DefaultSetPushTokenUseCase(PushTokenRepository(KeyValueStorageImpl(prefs)))
            informPushTokenReceivedUseCase = DefaultInformPushTokenReceivedUseCase(PushTokenExtensionRepository(ExtensionStore()))
        }
    }

    /**
     * The sender string only satisfies RemoteMessage.Builder; the data map carries both flat keys
     * and a message_contract JSON.
     */
    private fun message(expiration: Long) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(
            mapOf(
                "title" to "Card blocked",
                "body" to "Your card was blocked",
                "expiration" to expiration.toString(),
                "message_contract" to """{"type":"info","title":"Card blocked","body":"Your card was blocked",""" +
                    """"button_title":"Open","call_to_action":"https://bank.example/cards","is_deep_link":false,"internal_browser":true}"""
            )
        )
        .build()

    @Test
    fun messageBecomesNotificationWhoseIntentOpensMainWithPushData() {
        service().onMessageReceived(message(System.currentTimeMillis() / 1000 + 3600))

        // single() fails if zero notifications, or more than one, were posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("teldavia_channel", notification.channelId)
        // The body is found under EXTRA_BIG_TEXT, so the notifier posts it in big-text style.
        assertEquals("Your card was blocked", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // The content PendingIntent's saved Intent shows which activity opens and which extras it
        // carries.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The whole contract travels as JSON under push_data_json and parses back with the same
        // call_to_action.
        val contract = PushMessageContract.fromJson(intent.getStringExtra("push_data_json")!!)!!
        assertEquals("https://bank.example/cards", contract.callToAction)
        // The payload gives a button title and a call to action, and the parsed contract reports
        // the action button as shown.
        assertTrue(contract.shouldShowActionButton)
    }

    @Test
    fun expiredMessageTakesTheIrresolvablePathAndShowsNothing() {
        // Expiration is 60 seconds in the past.
        service().onMessageReceived(message(System.currentTimeMillis() / 1000 - 60))

        // An expired push posts no notification at all.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
