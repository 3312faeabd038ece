package start

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import bankstub.BankStubServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test (surefire's default includes skip it; `-Dtest=AppStart` runs it).
 * Starts the stub server on this machine, then the app as the OS does: Robolectric creates the Application
 * from the manifest, then the launcher intent starts its activity. Then it runs the steps in the system
 * property `steps` (`;`-separated): `wait <seconds>`, `tap <text>`, `type <n> <text>` (the n-th text field,
 * from 0), `code <n>` (types the last one-time code the stub wrote to its code file, as a user reads it,
 * a digit a box from text field n), `back`, `swipe down|up|left|right`, `pick <file>` (answers the gallery or
 * camera the app opened with that file), `cards <mobile or e-mail>` (the stub issues that customer two cards),
 * `user <mobile> <pin>` (the stub gains an account with that PIN, KYC passed), `fingerprint` (the enrolled finger on the
 * sensor while the biometric prompt shows; `-Dstub.biometric=true` enrols one), `google <email>` (the device gains
 * that Google account, which Google sign-in offers), `png [name]`. Each PNG goes to
 * target/screens/ and its path is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private lateinit var server: BankStubServer

        /** Before the Application is created: its onCreate reads the server URL. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BankStubServer(Integer.getInteger("stub.port", 0))
            System.setProperty("teldavia.server_url", server.baseUrl())
            System.setProperty("teldavia.webapp_url", server.baseUrl() + "/webapp/platform")
            server.state.otpFile = java.nio.file.Path.of("target/otp-codes.txt").toAbsolutePath()
            // -Dstub.registration=false: the stub says registration is closed, so home opens no KYC for a new user.
            server.state.appInfo.registration = System.getProperty("stub.registration") != "false"
            server.state.seedNewUsers = java.lang.Boolean.getBoolean("stub.cards")
            // A second customer with two cards (the receiver of a transfer): test@example.com, +905550000000.
            server.state.seedCards(server.state.addUser("+905550000000", "test@example.com", "Test User").id())
            println("stub server: ${server.baseUrl()}, one-time codes in ${server.state.otpFile}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The push token each registered installation sent last (set-push-token).
            generateSequence(1) { it + 1 }.takeWhile { server.state.app(it) != null }
                .forEach { println("stub: app $it's push token: ${server.state.pushToken(it)}") }
            server.close()
        }
    }

    @Test
    fun run() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // The app ends its process after starting its restart task (a server change): here the JVM goes on, the
        // coroutine that asked for the exit is cancelled as the process's end stops it, and the restart is followed.
        val main = Thread.currentThread()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread() == main) throw java.util.concurrent.CancellationException("process exit($status)").also { println(it.message) }
            }
        })
        // -Dstub.biometric=true: the device has a strong biometric enrolled (Robolectric's BiometricManager shadow is the sensor).
        if (java.lang.Boolean.getBoolean("stub.biometric")) org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        activities += Robolectric.buildActivity(activityClass, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        var shots = 0
        val steps = System.getProperty("steps", "wait 3; png").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "")
            when (word) {
                "wait" -> waitFor((rest.toDoubleOrNull() ?: 1.0) * 1000)
                "tap" -> tap(rest)
                "type" -> type(rest.substringBefore(' ').toInt(), rest.substringAfter(' ', ""))
                "code" -> server.state.otpFile.toFile().readLines().last().substringAfterLast(' ')
                    .forEachIndexed { i, digit -> type(rest.toInt() + i, digit.toString()); waitFor(100.0) }
                "back" -> back()
                "swipe" -> swipe(rest)
                "pick" -> pick(activities.last().get(), rest)
                "user" -> rest.split(' ').let { (mobile, pin) ->
                    server.state.run { profiles.of(setPin(issuePinToken(addUser(mobile, null, null).id()), pin).id()).active = true } }
                "cards" -> server.state.seedCards(server.state.userByContact(rest)!!.id()) // the bank issues that customer two cards
                "google" -> shadowOf(android.accounts.AccountManager.get(app)).addAccount(android.accounts.Account(rest, "com.google")) // the device's Google account
                "png" -> png(activities.last().get(), rest.ifEmpty { "screen-${++shots}" })
                // Outside events, as the OS delivers them: a push message (`push k=v&k=v`, its data) and a new push
                // token to the manifest's MESSAGING_EVENT service, a tap on the latest notification, a VIEW intent;
                // the bank ending every session (`endsessions`); the web page's call of its bridge (`web <method> [json]`)
                // and its file input (`choosefile`).
                "push" -> pushService.onMessageReceived(RemoteMessage(Bundle().apply {
                    rest.split('&').forEach { putString(it.substringBefore('='), it.substringAfter('=')) } }))
                "token" -> pushService.onNewToken(rest)
                "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().apply {
                    println("notification on channel $channelId: ${extras.keySet().associateWith { extras.get(it) }}") }.contentIntent.send()
                "web" -> web(rest.substringBefore(' '), rest.substringAfter(' ', "").ifEmpty { null })
                "choosefile" -> webView().let { shadowOf(it).webChromeClient!!.onShowFileChooser(it, { uris -> println("file chooser answered: ${uris?.toList()}") }, null) }
                "endsessions" -> server.state.endAllSessions()
                // The enrolled finger on the sensor while the app's biometric prompt is shown: the framework prompt succeeds.
                "fingerprint" -> println("biometric prompt: ${ShadowBiometricPrompt.getCurrentPrompt()?.title}").also { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
                "intent" -> app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else -> error("unknown step: $step")
            }
            waitFor(300.0)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val pushService by lazy {
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        Robolectric.buildService(Class.forName(info.first().serviceInfo.name).asSubclass(FirebaseMessagingService::class.java)).create().get()
    }

    /** Runs the main looper in 16 ms frames, each laid out, while background work takes real time; follows the activities the app starts. */
    private fun waitFor(millis: Double) {
        val end = System.nanoTime() + (millis * 1_000_000).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            followActivities()
            // A device lays its windows out each frame; here nothing else does, and Compose composes lazy content
            // (navigation destinations, pagers) only when it is measured, so their effects would not start.
            rootViews().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(16)
        }
    }

    /**
     * As the OS would: an activity of this app that was started is created on top (CLEAR_TASK first destroys the
     * others; the one under it is stopped and its window hidden), and a finished one is destroyed and the one under it resumed. Starts of other apps' activities are dropped.
     */
    private fun followActivities() {
        val next = shadowOf(app).nextStartedActivity
        val name = next?.let { app.packageManager.resolveActivity(it, 0)?.activityInfo }?.takeIf { it.packageName == app.packageName }?.name
        if (next != null && name != null) {
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) activities.onEach { it.pause().stop().destroy() }.clear()
            else activities.lastOrNull()?.pause()?.stop()?.get()?.window?.decorView?.visibility = View.INVISIBLE
            activities += Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
            println("started: $name")
        } else if (next != null) println("started outside the app: $next")
        val finished = activities.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        val resume = finished.contains(activities.last())
        finished.forEach { it.pause().stop().destroy(); activities.remove(it); println("finished: ${it.get().javaClass.name}") }
        if (resume) activities.lastOrNull()?.restart()?.resume()?.get()?.window?.decorView?.visibility = View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of every window, topmost window first (laid out first, as a drawing frame would). */
    private fun nodes(): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return rootViews().reversed().flatMap { composeRoots(it) }.onEach { it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** What the loaded page does with `Android.DoAction(method, data)`: calls the bridge its web view registered as "Android". */
    private fun web(method: String, data: String?) {
        val webView = webView()
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("DoAction", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, method, data)
        waitFor(300.0)
        println("web view at ${shadowOf(webView).lastLoadedUrl}, last script run: ${shadowOf(webView).lastEvaluatedJavascript}")
    }

    private fun webView(): WebView {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activities.last().get().window.decorView) ?: error("no web view on screen")
    }

    private fun tap(text: String) {
        val all = nodes()
        val node = all.firstOrNull { n -> texts(n).any { it == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: all.firstOrNull { n -> texts(n).any { it.contains(text, ignoreCase = true) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            // `#n`: the n-th clickable on screen; a label beside its button (an icon without text): the nearest clickable, rows before columns
            ?: all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { clickables ->
                text.removePrefix("#").toIntOrNull()?.takeIf { text.startsWith("#") }?.let { clickables.getOrNull(it) }
                    ?: all.firstOrNull { n -> texts(n).any { it == text } }?.let { label ->
                        clickables.minByOrNull { (it.boundsInWindow.center - label.boundsInWindow.center).let { d -> kotlin.math.abs(d.x) + 4 * kotlin.math.abs(d.y) } }
                    }
            }
            ?: error("nothing to tap shows \"$text\"; texts on screen: ${all.flatMap { texts(it) }}")
        // A disabled node's click action does nothing: a finger there reaches what lies under it (a read-only field's box).
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) touch(node) else node.config[SemanticsActions.OnClick].action!!.invoke()
        println("tapped: $text")
    }

    /** A finger down and up at the node's centre, on the window that shows it. */
    private fun touch(node: SemanticsNode) {
        val view = rootViews().first { v -> composeRoots(v).any { it.semanticsOwner.getAllSemanticsNodes(true).any { n -> n.id == node.id } } }
        val at = node.boundsInWindow.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
    }

    private fun type(index: Int, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(index) ?: error("no text field $index (${fields.size} on screen)")
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        println("typed into field $index: $text")
    }

    /** `swipe down|up|left|right`: a finger drags across the middle of the top window (pull to refresh, a pager). */
    private fun swipe(direction: String) {
        val top = rootViews().last()
        val (w, h) = top.width.toFloat() to top.height.toFloat()
        val (dx, dy) = mapOf("down" to (0f to 0.5f), "up" to (0f to -0.5f), "left" to (-0.6f to 0f)).getOrDefault(direction, 0.6f to 0f)
        val (x0, y0) = (w - dx * w) / 2 to (h - dy * h) / 2
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            val event = android.view.MotionEvent.obtain(start, start + i * 16L, action, x0 + dx * w * i / 10, y0 + dy * h * i / 10, 0)
            top.dispatchTouchEvent(event)
            event.recycle()
            waitFor(16.0)
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, it) }
        send(android.view.MotionEvent.ACTION_UP, 10)
        println("swiped $direction")
    }

    /** Answers the activity the app started for a result (the gallery, the camera) with the file, as the device would. */
    private fun pick(activity: Activity, path: String) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no activity was started for a result")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(File(path).absoluteFile)))
        println("picked: $path")
    }

    private fun back() {
        val top = rootViews().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        println("pressed back")
    }

    private fun png(activity: Activity, name: String) {
        val bitmap = frame(activity)
        val file = File("target/screens/${name.removeSuffix(".png")}.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: $file")
    }

    /** Draws every window of the app, as the screen shows them, into a bitmap. */
    private fun frame(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in rootViews()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
