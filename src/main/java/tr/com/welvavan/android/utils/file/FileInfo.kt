/*
 * Bundles a Uri with nullable name, type, size, hash and Base64 fields.
 */
package tr.com.welvavan.android.utils.file

import android.net.Uri

data class FileInfo(
    val uri: Uri,
    val fileName: String?,
    val mimeType: String?,
    val fileSize: Long?,
    val md5Hash: String?,
    val base64: String?,
)
