package tr.com.welvavan.android.utils.file

import android.net.Uri
import java.io.File

/**
 * FileService - File and URI to Base64 conversion service.
 *
 * Stateless service interface for converting files to base64.
 *
 * Usage:
 * ```
 * val fileService: FileService = // injected
 *
 * // From File
 * val result = fileService.fileToBase64(myFile)
 *
 * // From URI
 * val result = fileService.uriToBase64(imageUri)
 * ```
 */
interface FileService {
    /**
     * Converts file to base64 with data URI prefix.
     *
     * @param file Source file
     * @param mimeType MIME type for data URI (default: "image/jpeg")
     * @return Result with "data:mime;base64,..." string or error
     */
    suspend fun fileToBase64(
        file: File,
        mimeType: String? = null
    ): Result<String>

    /**
     * Converts the content of a URI to a plain base64 string (no data URI prefix).
     *
     * @param uri Source URI (content:// or file://)
     * @param mimeType MIME type (not used by the default implementation)
     * @return Result with the base64 string or error
     */
    suspend fun uriToBase64(
        uri: Uri,
        mimeType: String? = null
    ): Result<String>

    /**
     * Type, name, bytes (images compressed), MD5 and data-URI base64 of the content of a URI.
     */
    suspend fun getFileInfo(uri: Uri): Result<FileInfo>
}
