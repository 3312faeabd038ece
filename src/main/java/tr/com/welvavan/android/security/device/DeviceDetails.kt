package tr.com.welvavan.android.security.device

/**
 * What DeviceSecurityChecker.getDeviceInfo reports for the device registration: identifiers,
 * versions and the root flag.
 */
data class DeviceDetails(
    val advertisingId: String?,
    val os: String,
    val brand: String,
    val model: String,
    val deviceMac: String?,
    val androidId: String,
    val webViewVersion: String,
    val gsfId: String?,
    val rooted: Boolean,
    val apiLevel: Int,
)
