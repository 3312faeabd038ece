package appinfo

/**
 * What the API client's MetaData reads about the installed app.
 */
interface ApplicationInfo {
    val installerPackageName: String?
}
