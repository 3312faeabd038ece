package tr.com.welvavan.android.security.device

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.NetworkInterface
import kotlin.concurrent.thread
import persist.PersistService

/**
 * Collects the device data that the device registration and the request metadata send. The
 * emulator check runs once; its result is kept under "is_emulator".
 */
class DeviceSecurityChecker(
    private val context: Context,
    private val persistService: PersistService,
    private val deviceAnalyzer: DeviceAnalyzer
) : DeviceInfo {

    override val isRooted: Boolean?
        get() = deviceAnalyzer.isRooted()

    /**
     * Checked once; later reads come from "is_emulator".
     */
    override val isEmulator: Boolean
        @Synchronized get() {
            persistService.getBoolean("is_emulator")?.let { return it }
            val emulator = deviceAnalyzer.isEmulator()
            persistService.putBoolean("is_emulator", emulator)
            return emulator
        }

    /**
     * The Play services advertising id, read once on a background thread (its client refuses the
     * main thread); null until it is read, or when Play services has none.
     */
    @Volatile
    private var advertisingId: String? = null

    init {
        thread(name = "advertising-id") {
            advertisingId = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
        }
    }

    fun getDeviceInfo(): DeviceDetails = DeviceDetails(
        advertisingId = advertisingId,
        os = Build.VERSION.RELEASE,
        brand = Build.BRAND,
        model = Build.MODEL,
        deviceMac = wifiMacAddress(),
        androidId = androidId(),
        webViewVersion = webViewVersion(),
        gsfId = gsfId(),
        rooted = deviceAnalyzer.isRooted(),
        apiLevel = Build.VERSION.SDK_INT,
    )

    @SuppressLint("HardwareIds")
    private fun androidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private fun webViewVersion(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()?.versionName.orEmpty()
        } else {
            ""
        }

    /**
     * The Google Services Framework id, in hex; null where the provider is absent.
     */
    private fun gsfId(): String? = try {
        context.contentResolver.query(GSF_URI, null, null, arrayOf("android_id"), null)?.use {
            if (it.moveToFirst() && it.columnCount >= 2) {
                it.getString(1)?.toLongOrNull()?.let(java.lang.Long::toHexString)
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun wifiMacAddress(): String? = try {
        NetworkInterface.getByName("wlan0")?.hardwareAddress?.joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
        null
    }

    private companion object {
        val GSF_URI: Uri = Uri.parse("content://com.google.android.gsf.gservices")
    }
}
