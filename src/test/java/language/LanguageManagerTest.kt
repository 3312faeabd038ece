/*
 * Checks LanguageManager over a real LangRepository backed by a SharedPreferences file, with
 * English as the default and Arabic as the second cached language. languageManager builds a fresh
 * repository and fresh use cases on each call, all over the same storage. A second manager can
 * therefore learn of a choice only through what the first one persisted.
 */
package language

import android.app.Application
import android.content.Context
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LangUseCaseBundle
import app.lang.NotifyLanguageChangedUseCase
import app.locale.LocaleHolder
import lang.GetCurrentLangUseCase
import langdirection.LangDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList
import tr.com.welvavan.android.lang.domain.model.Lang

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageManagerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * One storage per test instance, shared by every manager that test builds.
     */
    private val storage = KeyValueStorageImpl(application.getSharedPreferences("test_persist", Context.MODE_PRIVATE))
    private val english = Lang("en", "US", "English", "English", "Ltr", isDefault = true)
    private val arabic = Lang("ar", "SA", "العربية", "Arabic", "Rtl", isDefault = false)

    /** Wired as the component wires id 7, over one LangRepository filled as the app fills it at start. */
    private fun languageManager(): LanguageManager {
        val repository = LangRepository(storage)
        // The cached list is filled directly; which entry is the default comes from its isDefault
        // flag.
        repository.cachedLangs.addAll(listOf(english, arabic))
        val all = GetAllLanguageUseCase(repository)
        val current = GetCurrentLangUseCase(all, repository, LocaleHolder(LocaleContextFactory(application)))
        return LanguageManager(
            LangUseCaseBundle(all, repository, NotifyLanguageChangedUseCase(LanguageExtensionList())),
            all, current, CurrentLangHolder(current)
        )
    }

    @Test
    fun theDefaultLanguageIsCurrentUntilOneIsSetAndTheSetOneOutlivesTheProcess() {
        val manager = languageManager()
        // With nothing stored yet, the entry marked isDefault is current.
        assertEquals(english, manager.getCurrentLang())

        manager.setCurrentLang(arabic)
        // setCurrentLang takes effect at once for the same manager.
        assertEquals(arabic, manager.getCurrentLang())
        // A new process reads the choice back from the persisted preferences.
        assertEquals(arabic, languageManager().getCurrentLang())
    }

    @Test
    fun theCurrentLanguagesDirectionDecidesRtl() {
        val manager = languageManager()
        // The direction comes from the current language's direction string, "Ltr" for English.
        assertTrue(manager.isDirection(LangDirection.Ltr))

        manager.setCurrentLang(arabic)
        // Once Arabic is set, its "Rtl" makes the Ltr check false and the Rtl check true.
        assertFalse(manager.isDirection(LangDirection.Ltr))
        assertTrue(manager.isDirection(LangDirection.Rtl))
    }
}
