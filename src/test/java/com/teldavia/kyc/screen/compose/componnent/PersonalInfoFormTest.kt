/*
 * Renders the personal-information step of VerificationStepContent in a Robolectric activity with
 * a prefilled profile, taps Continue, and inspects the single event the step emits. The check
 * covers the hand-off from the form to its caller: the event must be an UpdateProfile aimed at the
 * home-address step, carrying the profile's fields back unchanged.
 */
package com.teldavia.kyc.screen.compose.componnent

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.kyc.KycScreenUiState
import com.teldavia.kyc.model.VerificationStep
import com.teldavia.kyc.screen.event.KycScreenEvent
import com.teldavia.strings.R
import com.teldavia.ui.compose.click
import com.teldavia.ui.compose.clickableNodes
import com.teldavia.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import user.model.ProfileDto

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalInfoFormTest {

    @Test
    fun continueSendsTheFormUnderItsOwnNamesAndGoesToTheAddress() {
        val profile = ProfileDto(
            firstName = "Jane",
            lastName = "Doe",
            nationalId = "12345",
            birthDate = "1989-06-22T08:30:00Z",
            mobile = "5551234567",
        )
        // Collects every event the step sends; the single() call below then fails if Continue
        // emits none or more than one.
        val events = mutableListOf<KycScreenEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                VerificationStepContent(
                    step = VerificationStep.PersonalInfo,
                    uiState = KycScreenUiState(userProfile = profile),
                    onEvent = { events += it },
                    modifier = Modifier,
                    enabled = true,
                    loading = false,
                )
            }
        }
        // Runs pending main-looper work, so the first composition is finished before the clickable
        // nodes are searched.
        ShadowLooper.idleMainLooper()

        // Finds the one clickable node whose label equals the Continue string; single fails if
        // that label is missing or appears on more than one node.
        activity.window.decorView.clickableNodes()
            .single { it.first == activity.getString(R.string.general_continue) }.second.click()

        val update = events.single() as KycScreenEvent.UpdateProfile
        assertEquals(VerificationStep.HomeAddress, update.nextStep)
        assertEquals("Jane", update.profile.firstName)
        assertEquals("Doe", update.profile.lastName)
        assertEquals("12345", update.profile.nationalId)
        // dd/MM/yyyy on screen goes back as the API's UTC timestamp of the same day.
        assertEquals("1989-06-22", update.profile.birthDate.substring(0, 10))
    }
}
