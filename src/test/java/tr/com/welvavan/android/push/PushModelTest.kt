/*
 * Checks PushModel.fromMap. When message_contract is absent or lacks a body, the contract is built
 * from the flat data keys. Expiration, given in epoch seconds, decides isExpired.
 */
package tr.com.welvavan.android.push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.welvavan.android.push.domain.model.PushModel

class PushModelTest {

    @Test
    fun withoutMessageContractTheContractComesFromTheFlatKeys() {
        val model = PushModel.fromMap(
            mapOf(
                "title" to "Offer",
                "body" to "New card offer",
                "expiration" to (System.currentTimeMillis() / 1000 + 60).toString(),
                "button_title" to "See",
                "call_to_action" to "https://bank.example/offer",
                "internal_browser" to "true"
            )
        )!!

        assertFalse(model.isExpired())
        assertEquals("Offer", model.messageContract.title)
        assertEquals("https://bank.example/offer", model.messageContract.callToAction)
        // The string "true" under internal_browser turns into shouldOpenInAppBrowser.
        assertTrue(model.messageContract.shouldOpenInAppBrowser)
    }

    @Test
    fun messageContractWithoutBodyFallsBackToTheFlatKeys() {
        val model = PushModel.fromMap(
            mapOf(
                "title" to "Card blocked",
                "body" to "Your card was blocked",
                "message_contract" to """{"type":"info","title":"Card blocked"}"""
            )
        )!!

        // The body comes from the flat key because the contract JSON has none.
        assertEquals("Your card was blocked", model.messageContract.body)
    }

    @Test
    fun missingExpirationCountsAsExpired() {
        // With no expiration key at all, the model counts as expired.
        assertTrue(PushModel.fromMap(mapOf("title" to "Old"))!!.isExpired())
    }
}
