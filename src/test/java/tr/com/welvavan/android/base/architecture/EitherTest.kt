/*
 * Checks which fold callbacks Either invokes. call() runs both fold overloads on one result and
 * records each callback reached, so each expected list shows both order and exclusivity.
 */
package tr.com.welvavan.android.base.architecture

import app.model.HttpErrorResult
import app.model.TimestampedKey
import org.junit.Assert.assertEquals
import org.junit.Test

class EitherTest {

    private fun call(result: Either<String, TimestampedKey>): List<String> {
        val seen = mutableListOf<String>()
        // In onError the receiver is the error itself; for HttpErrorResult the test expects desc
        // as key and failToken as timestamp, giving "error bad request 42".
        result.fold(onSuccess = { seen += "data $this" }, onError = { seen += "error $key $timestamp" })
        result.fold(failedEvent = { seen += "failed ${it.key}" }, successEvent = { seen += "success $it" })
        return seen
    }

    @Test
    fun successReachesOnlyTheSuccessHandlers() {
        assertEquals(listOf("data card", "success card"), call(Either.Success("card")))
    }

    @Test
    fun anErrorReachesOnlyTheErrorHandlersWithItsKey() {
        val error = HttpErrorResult(code = 500, desc = "bad request", failToken = 42L)
        assertEquals(listOf("error bad request 42", "failed bad request"), call(Either.Error(error)))
    }

    @Test
    fun aNullErrorReachesNoHandler() {
        // A null error payload reaches neither onError nor failedEvent.
        assertEquals(emptyList<String>(), call(Either.Error(null)))
    }
}
