/*
 * Checks that TransferDto and TransferResultDto come back equal after being written with
 * writeToParcel and read with their CREATOR. roundTrip keeps the required order: write, rewind,
 * read, then recycle.
 */
package transfer

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferParcelTest {

    /**
     * Gives write and read the same parcel, and returns what read produced.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Rewinds to the start; without this, reading would begin after the written data.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            // Returns the parcel to the pool even when write or read throws.
            parcel.recycle()
        }
    }

    @Test
    fun aTransferRequestComesBackFromItsParcelFieldForField() {
        // Sets every constructor argument, so assertEquals compares each of them after the trip.
        val dto = TransferDto(
            amount = 125.5,
            description = "rent",
            email = "a@b.co",
            mobile = "+905321234567",
            reason = CountryCode.COMMERCIAL_PAYMENT,
            destinationProfileId = 42L,
            saveContact = true,
            selectedAvatar = 2
        )

        assertEquals(dto, roundTrip({ dto.writeToParcel(it, 0) }, TransferDto.CREATOR::createFromParcel))
    }

    @Test
    fun aTransferResultKeepsItsStatusAndReference() {
        val result = TransferResultDto("ok", TransferStatus.COMPLETED, 12550.0, "2025-01-02T10:00:00", "commercial_payment", "REF-7", "rent")

        assertEquals(result, roundTrip({ result.writeToParcel(it, 0) }, TransferResultDto.CREATOR::createFromParcel))
    }
}
