/*
 * Calls SearchProfileSubmitAction directly with a Compose state holder for each form value and a
 * callback that records events, then takes the TransferDto from the last SearchProfile event.
 * submit varies only the amount text, the method and the selected contact. The e-mail, prefix,
 * number, description and country code stay fixed. A null result means no event was recorded.
 */
package com.teldavia.transfer.screen.compose.componnent

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.transfer.state.TransferScreenUiState
import com.teldavia.transfer.screen.event.TransferScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.TransferMethod
import transfer.CountryCode
import transfer.TransferDto
import user.model.Favorite
import user.model.ProfileDto

/** What the form's Continue sends: the recipient and amount rules of SearchProfileSubmitAction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchProfileSubmitActionTest {
    /**
     * Index 1 is the contact chosen in aSelectedSavedContactIsTheDestination, so its id 42 becomes
     * the destination.
     */
    private val contacts = listOf(
        Favorite(email = "c@example.com", firstName = "Cem", id = 31L, lastName = "K", mobile = "+905550000031"),
        Favorite(email = "d@example.com", firstName = "Dara", id = 42L, lastName = "M", mobile = "+989120000042"),
    )
    private val events = mutableListOf<Any?>()
    /**
     * Kept as a field so a test can read what the action wrote back into the amount.
     */
    private val amount = mutableStateOf("")

    private fun submit(amountText: String, method: TransferMethod, selected: Int = -1): TransferDto? {
        amount.value = amountText
        SearchProfileSubmitAction(
            TransferScreenUiState(userInfo = ProfileDto(favorites = contacts)), { event: Any? -> events += event },
            amount, mutableIntStateOf(selected), mutableStateOf("rent"), mutableStateOf(method),
            mutableStateOf("b@example.com"), mutableStateOf("+90"), mutableStateOf("5321234567"),
            mutableStateOf(CountryCode.COMMERCIAL_PAYMENT),
        ).invoke()
        // If no event was recorded the result is null; a last event of another type makes the cast
        // throw.
        return (events.lastOrNull() as TransferScreenEvent.SearchProfile?)?.transfer
    }

    @Test
    fun aPhoneRecipientIsItsPrefixAndNumberAndATurkishAmountParses() {
        // "1.234,56" reads with a dot grouping thousands and a comma before the decimals, giving
        // 1234.56.
        val dto = submit("1.234,56", TransferMethod.Phone)!!

        assertEquals(1234.56, dto.amount, 0.0)
        assertEquals("+905321234567", dto.mobile)
        assertEquals("", dto.email)
        // With no contact selected (-1), the profile id is 0 and saveContact is false.
        assertEquals(listOf(0L, false), listOf(dto.destinationProfileId, dto.saveContact))
    }

    @Test
    fun anEmailRecipientSendsNoPhone() {
        val dto = submit("150.5", TransferMethod.Email)!!

        assertEquals(150.5, dto.amount, 0.0)
        assertEquals(listOf("b@example.com", ""), listOf(dto.email, dto.mobile))
    }

    @Test
    fun aSelectedSavedContactIsTheDestination() {
        val dto = submit("20", TransferMethod.Email, selected = 1)!!

        // The selected index 1 also comes back as selectedAvatar.
        assertEquals(listOf(42L, true, 1), listOf(dto.destinationProfileId, dto.saveContact, dto.selectedAvatar))
    }

    @Test
    fun anAmountThatIsNoNumberIsClearedAndNothingIsSent() {
        assertEquals(null, submit("12a", TransferMethod.Email))
        // The action empties the amount field as well as sending nothing.
        assertEquals("", amount.value)
    }
}
