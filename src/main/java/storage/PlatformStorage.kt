package storage

import android.content.Context
import android.content.pm.PackageManager
import app.platform.PlatformConfigService
import appinfo.ApplicationInfo
import appinfo.PlatformInfo
import java.security.MessageDigest

/**
 * The installed app's details for the API client's MetaData.
 */
class PlatformStorage(
    private val context: Context,
    private val platformConfigService: PlatformConfigService
) : ApplicationInfo {

    /**
     * The store that installed the app, null when it was installed otherwise.
     */
    override val installerPackageName: String?
        get() = context.packageManager.getInstallerPackageName(context.packageName)

    /**
     * The version name, and the signing certificate's SHA-1 as upper-case hex pairs joined by
     * colons (empty when the package reports no signature).
     */
    override fun getInfo(): PlatformInfo {
        @Suppress("DEPRECATION")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val signature = packageInfo.signatures?.firstOrNull()
        val fingerprint = signature?.let {
            MessageDigest.getInstance("SHA-1").digest(it.toByteArray()).joinToString(":") { b -> "%02X".format(b) }
        }.orEmpty()
        return PlatformInfo(packageInfo.versionName.orEmpty(), fingerprint)
    }
}
