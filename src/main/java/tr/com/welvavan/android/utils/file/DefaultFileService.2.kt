package tr.com.welvavan.android.utils.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultFileService(private val context: Context) : FileService {

    override suspend fun getFileInfo(uri: Uri): Result<FileInfo> {
        return try {
            // Content URIs take their type from the resolver and file URIs from the name's
            // extension; any other scheme leaves the type null.
            val mimeType = when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
                ContentResolver.SCHEME_FILE -> {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    )
                }

                else -> null
            }
            val fileName = getFileName(uri)

            // An unknown type counts as non-image, so the bytes are read as they are.
            val isImage = mimeType?.startsWith("image/") ?: false
            val imageBytes = if (isImage) {
                withContext(Dispatchers.IO) {
                    compressImageBytes(context, uri, this@DefaultFileService, 1024, 1024, 500)
                }
            } else {
                withContext(Dispatchers.IO) {
                    readFileBytes(uri)
                }
            }
            // A failed hash gives a null md5Hash instead of failing the whole result.
            val hash = calculateMD5(imageBytes).getOrNull()


            // Both the mimeType field and the data URI use the same "image/jpeg" fallback, so they
            // always agree. fileSize is the size of the bytes actually encoded.
            Result.success(
                FileInfo(
                    uri = uri,
                    fileName = if (isImage) "compressed_${fileName}" else fileName,
                    mimeType = mimeType ?: "image/jpeg",
                    fileSize = imageBytes.size.toLong(),
                    md5Hash = hash,
                    base64 = "data:${mimeType ?: "image/jpeg"};base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun getFileName(uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                // A null cursor, an empty result or a missing DISPLAY_NAME column all give a null
                // name.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1) cursor.getString(nameIndex) else null
                    } else null
                }
            }

            ContentResolver.SCHEME_FILE -> uri.lastPathSegment
            else -> null
        }
    }

    override suspend fun calculateMD5(bytes: ByteArray): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching { md5Digest(bytes) }
        }

    override suspend fun createTempFile(
        context: Context,
        fileName: String
    ): File {
        val tempDir = File(context.cacheDir, "temp_files")
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }

        // The extension is lowercased and is empty when there is no dot: "Photo.JPG" gives
        // "temp_<uuid>.jpg", and "notes" gives "temp_<uuid>".
        val extension = fileName.substringAfterLast('.', "").lowercase()
        val uniqueFileName = "temp_${UUID.randomUUID()}${if (extension.isNotEmpty()) ".$extension" else ""}"

        return File(tempDir, uniqueFileName)
    }


}
