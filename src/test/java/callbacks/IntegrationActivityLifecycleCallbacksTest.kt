/*
 * Registers IntegrationActivityLifecycleCallbacks on the application with real lifecycle
 * repositories and a recording extension, then runs two Robolectric activities through start and
 * stop. The callbacks write the status repository that the foreground check reads and notify
 * through the extension repository. The calls list and isForeground together show what each
 * lifecycle step reached. The extension is added and Create is sent before any activity starts, so
 * the first recorded call is prepare.
 */
package callbacks

import android.app.Activity
import android.app.Application
import baseusecase.AddLifecycleExtensionUseCase
import baseusecase.CheckApplicationIsForegroundUseCase
import baseusecase.NotifyApplicationLifecycleChangedUseCase
import baseusecase.UpdateLifecycleStatusUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tr.com.welvavan.android.base.data.repository.LifecycleExtensionRepository
import tr.com.welvavan.android.base.data.repository.LifecycleStatusRepository
import tr.com.welvavan.android.base.domain.extension.LifecycleExtension
import tr.com.welvavan.android.base.domain.model.LifecycleStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrationActivityLifecycleCallbacksTest {

    /**
     * Records each extension call in order, so a whole sequence can be compared at once.
     */
    private val calls = mutableListOf<String>()
    private val extension = object : LifecycleExtension {
        override fun prepare() { calls.add("prepare") }
        override fun start() { calls.add("start") }
        override fun stop() { calls.add("stop") }
    }

    @Test
    fun statusChangesReachRegisteredExtensionsAndTheForegroundCheck() {
        val statusRepository = LifecycleStatusRepository()
        val extensionRepository = LifecycleExtensionRepository()
        // Adds the extension through the use case's repository list directly instead of invoking
        // the use case.
        AddLifecycleExtensionUseCase(extensionRepository).repository.items.add(extension)
        val notify = NotifyApplicationLifecycleChangedUseCase(extensionRepository)
        val isForeground = CheckApplicationIsForegroundUseCase(statusRepository)
        val application: Application = RuntimeEnvironment.getApplication()
        // Once registered, the callbacks receive events from every activity Robolectric drives
        // below.
        application.registerActivityLifecycleCallbacks(
            IntegrationActivityLifecycleCallbacks(UpdateLifecycleStatusUseCase(statusRepository), notify)
        )

        // The application sends Create itself once its extensions are registered.
        notify(LifecycleStatus.Create)
        assertEquals(listOf("prepare"), calls)
        // Create only prepares the extension; the application is not yet in the foreground.
        assertFalse(isForeground())

        val first = Robolectric.buildActivity(Activity::class.java).create().start()
        val second = Robolectric.buildActivity(Activity::class.java).create().start()
        // Only the first started activity brings the application to the foreground.
        assertEquals(listOf("prepare", "start"), calls)
        assertTrue(isForeground())

        // With the second activity still started, the application stays in the foreground and no
        // stop reaches the extension.
        first.stop()
        assertTrue(isForeground())
        second.stop()
        // The last stopped activity sends it to the background.
        assertEquals(listOf("prepare", "start", "stop"), calls)
        assertFalse(isForeground())
    }
}
