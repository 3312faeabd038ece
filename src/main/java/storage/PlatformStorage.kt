package storage

import android.content.Context
import app.platform.PlatformConfigService
import appinfo.ApplicationInfo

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
}
