package app.files

/**
 * A document shown in the KYC upload step: its label, where it is (path) and its size as display
 * text ("300Kb") and type ("pdf").
 */
data class FileInfo(
    val id: Long,
    val label: String,
    val path: String,
    val size: String,
    val type: String,
)
