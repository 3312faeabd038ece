/*
 * Tests KycScreenViewModel over a stub bank server with a user added at construction and profile
 * use cases from stubProfileUseCases. A navigator records graph id and destination, and an
 * ErrorInfoConverter is built on an English-only language repository. Tests send KycScreenEvents
 * and poll viewModel.state every 20 ms for up to 10 s through awaitState. The main test walks
 * personal info, address and card steps, checks the server's submitted profile, then renders
 * KycScreen and presses back. The others check back from the address step and a document upload,
 * and the server is closed after each test.
 */
package com.teldavia.kyc.screen

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.teldavia.ui.compose.composeRoots
import com.teldavia.ui.theme.AppTheme
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import app.errors.ErrorInfoConverter
import app.kyc.KycScreenUiState
import bankstub.BankStubServer
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.navigation.domain.model.Destination
import errorusecase.ConvertApiCallErrorToErrorInfo
import errorusecase.ConvertErrorToErrorInfo
import errorusecase.ConvertThrowableToError
import errormessage.ErrorResources
import app.lang.GetAllLanguageUseCase
import app.lang.LocalizedStringProviderImpl
import app.locale.LocaleHolder
import kotlinx.coroutines.Dispatchers
import lang.GetCurrentLangUseCase
import language.LocalizedStrings
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import persist.KeyValueStorageImpl
import persistmodule.PersistHiltModule
import tr.com.welvavan.android.lang.core.LocaleContextFactory
import tr.com.welvavan.android.lang.data.repository.LangRepository
import tr.com.welvavan.android.lang.domain.model.Lang
import java.io.File
import tr.com.welvavan.android.persist.di.`PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
import userprofile.stubProfileUseCases
import user.model.ProfileStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycScreenViewModelTest {
    private val server = BankStubServer(0)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Storage over the SharedPreferences returned by the persist module's provider; it is handed
     * to stubProfileUseCases below.
     */
    private val storage = KeyValueStorageImpl(
        `PersistHiltModule_ProvideSharedPreference$persist_releaseFactory`
            .`provideSharedPreference$persist_release`(PersistHiltModule(), application)
    )
    /**
     * Added when the class is built, so each test has its own user; its id ties the use cases to
     * that user's server records.
     */
    private val user = server.state.addUser("+905551112233", "a@example.com", "Ayla")
    private val navigations = mutableListOf<Pair<Long, Destination>>()
    /**
     * Keeps only the graph id and destination of each navigate call; the other flags and
     * navigateBack are ignored.
     */
    private val navigator = object : Navigator {
        override fun navigate(graphId: Long, destination: Destination, popUpTo: Destination?, saveState: Boolean,
                              singleTop: Boolean, restoreState: Boolean, clearBackStack: Boolean, bundle: Bundle?,
                              vararg args: String) {
            navigations += graphId to destination
        }

        override fun navigateBack() {}
    }
    /**
     * One default English language is cached, so the error text can be resolved without the test
     * setting a language.
     */
    private val errorInfoConverter = run {
        val repository = LangRepository(KeyValueStorageImpl(application.getSharedPreferences("test", Context.MODE_PRIVATE)))
        repository.cachedLangs.add(Lang("en", "US", "English", "English", "Ltr", isDefault = true))
        val localeHolder = LocaleHolder(LocaleContextFactory(application))
        val current = GetCurrentLangUseCase(GetAllLanguageUseCase(repository), repository, localeHolder)
        ErrorInfoConverter(ConvertThrowableToError(), ConvertErrorToErrorInfo(),
            ConvertApiCallErrorToErrorInfo(ErrorResources(LocalizedStrings(LocalizedStringProviderImpl(localeHolder, current)))))
    }

    // As ViewModelCImpl builds it; Dispatchers.IO since the API client blocks the calling thread.
    private val viewModel = KycScreenViewModel(
        stubProfileUseCases(application, storage, server, user.id()), navigator, errorInfoConverter, Dispatchers.IO)

    @After
    fun stop() {
        server.close()
    }

    /**
     * Busy-waits on the state every 20 ms; check throws IllegalStateException with the last state
     * once 10 s have passed.
     */
    private fun awaitState(condition: (KycScreenUiState) -> Boolean): KycScreenUiState {
        val until = System.currentTimeMillis() + 10_000
        while (!condition(viewModel.state.value)) {
            check(System.currentTimeMillis() < until) { "state never matched: ${viewModel.state.value}" }
            Thread.sleep(20)
        }
        return viewModel.state.value
    }

    @Test
    fun theFlowGoesFromPersonalInfoThroughTheAddressToTheCardStep() {
        // The wait needs loading finished and a non-empty first name, since an empty name means
        // the profile has not arrived.
        viewModel.onEvent(KycScreenEvent.Load(true))
        val loaded = awaitState { !it.loading && it.userProfile.firstName.isNotEmpty() }
        assertEquals("Ayla", loaded.userProfile.firstName)

        viewModel.onEvent(KycScreenEvent.GetJobs)
        // items holds whichever list the last bottom-sheet request loaded; here it is the jobs.
        assertEquals("Doctor", awaitState { !it.bottomSheetLoading }.items[1].title)
        // A copy of the loaded profile with the personal fields filled; UpdateProfile also carries
        // the step to move to.
        val personal = loaded.userProfile.copy(lastName = "Yılmaz", birthDate = "1990-05-17", occupationId = 2)
        viewModel.onEvent(KycScreenEvent.UpdateProfile(personal, VerificationStep.HomeAddress))
        awaitState { it.currentStep == VerificationStep.HomeAddress }

        viewModel.onEvent(KycScreenEvent.GetCountries)
        // Phone prefixes come from GetCountries, in the order the server returns them.
        assertEquals(listOf("+90", "+98"), awaitState { !it.bottomSheetLoading }.phonePrefix)
        // Each of GetProvince(90) and GetCity(34) replaces items, so items is read right after its
        // own await.
        viewModel.onEvent(KycScreenEvent.GetProvince(90))
        assertEquals("Istanbul", awaitState { !it.bottomSheetLoading }.items[0].title)
        viewModel.onEvent(KycScreenEvent.GetCity(34))
        val city = awaitState { !it.bottomSheetLoading }.items[0]
        // The address is filled using the id of the first city listed.
        val withAddress = personal.copy(address = personal.address.copy(address = "Moda Cd. 1", cityId = city.id, postalCode = "34710"))
        viewModel.onEvent(KycScreenEvent.UpdateProfile(withAddress, VerificationStep.TeldaviaCard))
        // Waits for the update to finish, not just the step change, so the server checks below see
        // the submitted profile.
        awaitState { it.currentStep == VerificationStep.TeldaviaCard && !it.profileUpdateLoading }

        // The server's record for this user is marked submitted and stores the last name under
        // last_name.
        assertEquals(true, server.state.profiles.of(user.id()).submitted)
        assertEquals("Yılmaz", server.state.profiles.of(user.id()).fields.get("last_name").asString)
        // The screen over its view model, as the navigation joins them: it loads again on show, and a
        // submitted profile reads back active (home does not open KYC again); the last page says so whole.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(false) { KycScreen(Modifier.fillMaxSize(), true, viewModel.state, viewModel::onEvent) } }
        ShadowLooper.idleMainLooper()
        // Rendering sends Load again, and the wait picks up the reloaded status.
        assertEquals(ProfileStatus.ACTIVE, awaitState { !it.loading }.userProfile.status)
        ShadowLooper.idleMainLooper()
        val texts = activity.window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The list of texts is the failure message, so a failure shows every text found.
        assertTrue(texts.toString(), "We will review them and notify you when your account is active." in texts)
        // Back from the last step goes to Home.Main on graph 1000, and that must be the only
        // navigation recorded.
        viewModel.onEvent(KycScreenEvent.BackPressed)
        assertEquals(listOf(1000L to Destination.Home.Main), navigations)
    }

    @Test
    fun backFromTheAddressReturnsToPersonalInfoWithoutTheAddress() {
        viewModel.onEvent(KycScreenEvent.NextStep(VerificationStep.HomeAddress))
        // Writes straight into the mutable address of the current state, as typing would.
        viewModel.state.value.userProfile.address.address = "Moda Cd. 1"

        // Checked with no await, so the step change and the reset happen within this call.
        viewModel.onEvent(KycScreenEvent.BackPressed)

        assertEquals(VerificationStep.PersonalInfo, viewModel.state.value.currentStep)
        // Returning to PersonalInfo clears the address typed on the address step.
        assertEquals("", viewModel.state.value.userProfile.address.address)
    }

    @Test
    fun thePickedDocumentIsUploadedThenIdentityVerificationFollows() {
        // Three arbitrary bytes in a file in the cache dir, passed by file Uri.
        val document = File(application.cacheDir, "passport.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.onEvent(KycScreenEvent.NextStep(VerificationStep.UploadDocument))

        viewModel.onEvent(KycScreenEvent.UploadDocument(Uri.fromFile(document)))

        // Once the upload finishes the view model moves on to VerifyIdentity.
        awaitState { it.currentStep == VerificationStep.VerifyIdentity && !it.profileUpdateLoading }
        // The server holds exactly one document for the user, so the upload was sent once.
        assertEquals(1, server.state.profiles.of(user.id()).documents.size())
    }
}
