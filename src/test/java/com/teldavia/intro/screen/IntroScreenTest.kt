/*
 * Renders IntroScreen in a Robolectric activity and drives it through Compose semantics, invoking
 * OnClick actions directly instead of dispatching touches. The first test records events and the
 * login callback into one list. The second builds a LanguageManager over a LangRepository with two
 * cached languages and feeds its list to the screen through IntroViewModel. It then checks the
 * current language and direction after a tap. Both find the single Compose root with roots and lay
 * it out before reading nodes.
 */
package com.teldavia.intro.screen

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.lang.CurrentLangHolder
import app.lang.GetAllLanguageUseCase
import app.lang.LangUseCaseBundle
import app.lang.NotifyLanguageChangedUseCase
import app.locale.LocaleHolder
import com.teldavia.android.navigation.IntroEventHandler
import com.teldavia.intro.screen.event.IntroScreenEvent
import lang.GetCurrentLangUseCase
import langdirection.LangDirection
import language.LanguageManager
import persist.KeyValueStorageImpl
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.data.repository.LanguageExtensionList
import tr.com.welvavan.android.lang.domain.model.Lang
import com.teldavia.strings.R
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The intro's button accepts the intro, then goes on to login. (GetLangConfig, sent from a
 * LaunchedEffect, is not checked: after an earlier Compose test in the same JVM the effect's
 * dispatcher may still be bound to that test's looper.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroScreenTest {
    /**
     * Walks the view tree depth first and collects every view that is a RootForTest, including
     * roots nested in any ViewGroup; both tests expect exactly one.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    @Test
    fun theButtonAcceptsAndGoesOnToLogin() {
        // Events and the string login share one list, so the assert also checks their order.
        val sent = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each event is added as sent, the finish callback adds login, and the empty list offers
        // no languages.
        activity.setContent { AppTheme(false) { IntroScreen(Modifier, { sent += it }, { sent += "login" }, emptyList()) } }
        // Advances the main looper 100 ms so the first composition runs.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val label = activity.getString(R.string.intro_slide_button_title)
        val root = roots(activity.window.decorView).single()
        // Measures and lays out so the semantics tree is current before it is searched.
        root.measureAndLayoutForTest()
        // Merged nodes put the button's text on the clickable node; the first node whose text
        // equals the label has its OnClick action invoked.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Accept must come before login.
        assertEquals(listOf(IntroScreenEvent.Accept, "login"), sent.filter { it != IntroScreenEvent.GetLangConfig })
    }

    /** As IntroRouteContent shows it: the view model's languages (GetLangConfig), taps to IntroEventHandler. */
    @Test
    fun aTapOnALanguageOfTheListMakesItTheAppsLanguageAndDirection() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A preferences file named intro_test backs the repository; the view model below opens the
        // same file.
        val repository = LangRepository(KeyValueStorageImpl(app.getSharedPreferences("intro_test", 0)))
        // The entries of res/raw/language_config.json, as the app reads them at start.
        repository.cachedLangs += listOf(Lang("en", "US", "English", "English", "Ltr", isDefault = true),
            Lang("fa", "IR", "فارسی", "Persian", "Rtl", isDefault = false))
        // The use cases and the manager below all share this one repository, so a change made
        // through LanguageManager is what getCurrentLang reads.
        val all = GetAllLanguageUseCase(repository)
        val current = GetCurrentLangUseCase(all, repository, LocaleHolder(LocaleContextFactory(app)))
        val languages = LanguageManager(LangUseCaseBundle(all, repository, NotifyLanguageChangedUseCase(LanguageExtensionList())),
            all, current, CurrentLangHolder(current))
        val viewModel = IntroViewModel(languages, KeyValueStorageImpl(app.getSharedPreferences("intro_test", 0)))
        val onEvent = IntroEventHandler(viewModel)
        // Sent before setContent; the screen reads availableLangs from the view model's state
        // through collectAsState, so it recomposes when the list changes.
        onEvent(IntroScreenEvent.GetLangConfig)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { IntroScreen(Modifier, onEvent, {}, viewModel.state.collectAsState().value.availableLangs) } }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val root = roots(activity.window.decorView).single()
        root.measureAndLayoutForTest()
        // Matches the text Persian, one of the two names given for the fa entry, and invokes its
        // click action.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Persian" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Both the code and the Rtl direction of the fa entry are now current.
        assertEquals("fa", languages.getCurrentLang().languageCode)
        assertTrue(languages.isDirection(LangDirection.Rtl))
    }
}
