package config

/**
 * URLs of the platform: the API base URLs, the log base URLs and the base URL of downloads.
 */
data class PlatformConfig(
    val primaryUrl: List<String>,
    val primaryLogUrl: List<String>,
    val downloadUrl: String
)
