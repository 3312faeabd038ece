package appinfo

/**
 * The installed app's version name and the SHA-1 fingerprint of its signing certificate, as sent
 * with the device registration.
 */
data class PlatformInfo(
    val appVersion: String,
    val certificateFingerprint: String,
)
