package appinfo

/**
 * What the API client's MetaData and the device registration read about the installed app.
 */
interface ApplicationInfo {
    val installerPackageName: String?

    /** The app's version and its signing certificate's fingerprint. */
    fun getInfo(): PlatformInfo
}
