/*
 * Estimates server time from the device clock, using an offset kept in persistent storage.
 * syncServerTime parses a "seconds;expirySeconds" string, then saves the offset, the device time
 * and an expiry. currentServerTime adds the saved offset.
 */
package app.network.time

import persist.PersistService
import tr.com.welvavan.android.network.api.ApiUrlState
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ServerTimeManager(

    apiUrlState: ApiUrlState,

    private val storage: PersistService

) {

    private val syncing = AtomicBoolean(false)

    /**
     * A missing offset counts as 0; e.g. device 1000 s plus offset 5 gives 1005.
     */
    fun currentServerTime(): Long =
        System.currentTimeMillis() / 1000L + (storage.getLong("server_time_diff")
            ?: 0L)

    fun syncServerTime(protocolFormatServerTime: String) {

        val split = protocolFormatServerTime.split(";")

        val serverTime = split[0].toLong()

        val serverTimeExpiry = split[1].toLong()

        val timeDifference = serverTime - System.currentTimeMillis() / 1000L

        // The expiry is stored in milliseconds, unlike the offset, which is in seconds.
        val timeExpiry = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(serverTimeExpiry)

        storage.putLong(
            System.currentTimeMillis(),
            "device_last_time"
        )

        storage.putLong(timeDifference, "server_time_diff")

        storage.putLong(timeExpiry, "server_time_diff_exp")

    }

    companion object

}
