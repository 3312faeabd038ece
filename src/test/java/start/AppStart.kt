package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import bankstub.BankStubServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test (surefire's default includes skip it; `-Dtest=AppStart` runs it).
 * Starts the stub server on this machine, then the app as the OS does: Robolectric creates the Application
 * from the manifest, then the launcher intent starts its activity. Then it runs the steps in the system
 * property `steps` (`;`-separated): `wait <seconds>`, `tap <text>`, `type <n> <text>` (the n-th text field,
 * from 0), `code <n>` (types the last one-time code the stub wrote to its code file, as a user reads it,
 * a digit a box from text field n), `back`, `user <mobile> <pin>` (the stub gains an account with that PIN, KYC passed), `png [name]`. Each PNG goes to target/screens/ and its path is printed.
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
            server.state.otpFile = java.nio.file.Path.of("target/otp-codes.txt").toAbsolutePath()
            println("stub server: ${server.baseUrl()}, one-time codes in ${server.state.otpFile}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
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
                "user" -> rest.split(' ').let { (mobile, pin) ->
                    server.state.run { profiles.of(setPin(issuePinToken(addUser(mobile, null, null).id()), pin).id()).active = true } }
                "png" -> png(activity, rest.ifEmpty { "screen-${++shots}" })
                else -> error("unknown step: $step")
            }
            waitFor(300.0)
        }
    }

    /** Runs the main looper in 16 ms frames while background work takes real time. */
    private fun waitFor(millis: Double) {
        val end = System.nanoTime() + (millis * 1_000_000).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            Thread.sleep(16)
        }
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

    private fun tap(text: String) {
        val all = nodes()
        val node = all.firstOrNull { n -> texts(n).any { it == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: all.firstOrNull { n -> texts(n).any { it.contains(text, ignoreCase = true) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: error("nothing to tap shows \"$text\"; texts on screen: ${all.flatMap { texts(it) }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        println("tapped: $text")
    }

    private fun type(index: Int, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.getOrNull(index) ?: error("no text field $index (${fields.size} on screen)")
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        println("typed into field $index: $text")
    }

    private fun back() {
        val top = rootViews().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        println("pressed back")
    }

    private fun png(activity: Activity, name: String) {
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
        val file = File("target/screens/${name.removeSuffix(".png")}.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: $file")
    }
}
