/*
 * Converts files and URIs into base64 strings, raw bytes, cache-directory copies and file
 * metadata, reading URIs through the context's ContentResolver. getFileInfo drives the main path.
 * It resolves a MIME type from the URI scheme and takes the name from getFileName. It then either
 * shrinks image content with compressImageBytes or reads the raw bytes with readFileBytes, hashes
 * the result with calculateMD5 and packs everything into a FileInfo. The class holds only the
 * context, and most blocking reads switch to Dispatchers.IO.
 */
package tr.com.welvavan.android.utils.file

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

class DefaultFileService(private val context: Context) : FileService {

    override suspend fun fileToBase64(
        file: File,
        mimeType: String?
    ): Result<String> {
        // A null type falls back to image/jpeg, so the prefix is written even for non-image files.
        val actualMime = mimeType ?: "image/jpeg"

        return try {
            // The whole file is loaded into memory, and any read error is returned as a failure
            // instead of being thrown.
            val bytes = file.readBytes()
            val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // Example: a file holding "hi" with a null type yields "data:image/jpeg;base64,aGk=".
            Result.success("data:$actualMime;base64,$base64String")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun uriToBase64(
        uri: Uri,
        mimeType: String?
    ): Result<String> {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)

            // openInputStream can return null for a provider, and this turns that into a failure
            // rather than a crash.
            if (inputStream == null) {
                return Result.failure(IllegalStateException("Cannot open input stream for URI: $uri"))
            }

            val bytes = inputStream.use { it.readBytes() }
            val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // Unlike fileToBase64, no data URI prefix is added and mimeType is ignored.
            Result.success(base64String)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getFileInfo(uri: Uri): Result<FileInfo> {
        return try {
            // Content URIs ask the provider, file URIs guess from the extension, and any other
            // scheme leaves the type null.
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

            // An unknown type counts as non-image, so those bytes are read unchanged.
            val isImage = mimeType?.startsWith("image/") ?: false
            val imageBytes = if (isImage) {
                withContext(Dispatchers.IO) {
                    // Images are decoded, bounded to 1024x1024 and re-encoded as JPEG aiming for
                    // 500 KB.
                    compressImageBytes(context, uri, 1024, 1024, 500)
                }
            } else {
                withContext(Dispatchers.IO) {
                    readFileBytes(uri)
                }
            }
            // getOrNull means a hashing failure leaves md5Hash null instead of failing the whole
            // call.
            val hash = calculateMD5(imageBytes).getOrNull()


            // For images, the name gets a "compressed_" prefix and the type is forced to
            // image/jpeg to match the re-encoded bytes. fileSize is therefore the compressed size,
            // not the original size.
            Result.success(
                FileInfo(
                    uri = uri,
                    fileName = if (isImage) fileName?.let { "compressed_$it" } else fileName,
                    mimeType = if (isImage) "image/jpeg" else mimeType ?: "image/jpeg",
                    fileSize = imageBytes.size.toLong(),
                    md5Hash = hash,
                    base64 = "data:${if (isImage) "image/jpeg" else mimeType ?: "image/jpeg"};base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Calculate MD5 hash of the given bytes
     */
    suspend fun calculateMD5(bytes: ByteArray): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                val md = MessageDigest.getInstance("MD5")
                val digest = md.digest(bytes)
                // Each digest byte becomes two lowercase hex digits, giving a 32-character string.
                val hash = digest.joinToString("") {
                    String.format("%02x", it)
                }
                Result.success(hash)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Decode an image from URI, downscale it to the given bounds and
     * JPEG-compress it, lowering quality until it fits the size limit
     */
    suspend fun compressImageBytes(
        context: Context,
        uri: Uri,
        maxWidth: Int,
        maxHeight: Int,
        maxFileSizeKB: Int
    ): ByteArray = withContext(Dispatchers.IO) {

        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        requireNotNull(inputStream) { "Cannot open image from URI: $uri" }

        // The first pass reads only the dimensions without allocating pixels, which consumes the
        // stream, so it is reopened below.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        inputStream.use {
            BitmapFactory.decodeStream(it, null, options)
        }

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        // This picks the largest power of two that keeps both halves at or above the bounds.
        // Example: for 4000x3000 with 1024 bounds, 2000/1=2000 and 1500/1=1500 both pass, so the
        // size becomes 2; then 1000 fails, so decoding happens at 2 and gives about 2000x1500.
        val sampleSize =
            if (originalHeight > maxHeight || originalWidth > maxWidth) {
                var inSampleSize = 1
                val halfHeight = originalHeight / 2
                val halfWidth = originalWidth / 2
                while ((halfHeight / inSampleSize) >= maxHeight &&
                    (halfWidth / inSampleSize) >= maxWidth
                ) {
                    inSampleSize *= 2
                }
                inSampleSize
            } else 1

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inJustDecodeBounds = false
        }

        val inputStream2: InputStream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Cannot open input stream")
        val bitmap =
            inputStream2.use {
                BitmapFactory.decodeStream(it, null, decodeOptions)
            } ?: throw IllegalStateException("Cannot decode bitmap")

        // Sampling only gets within a factor of two, so an exact scale on the longer side follows.
        // Example: 2000x1500 gives ratio 1024/2000=0.512 and an output of 1024x768.
        val finalBitmap = if (bitmap.width > maxWidth || bitmap.height > maxHeight) {
            val ratio = if (bitmap.width > bitmap.height)
                maxWidth.toFloat() / bitmap.width
            else
                maxHeight.toFloat() / bitmap.height

            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * ratio).toInt(),
                (bitmap.height * ratio).toInt(),
                true
            )
        } else bitmap

        val maxFileSizeBytes = maxFileSizeKB * 1024L
        val outputStream = ByteArrayOutputStream()
        var quality = 85

        finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // Quality drops by 5 per pass from 85 and stops at 40 even if the output is still over the
        // limit, so the result can exceed maxFileSizeKB.
        while (outputStream.size() > maxFileSizeBytes && quality > 40) {
            outputStream.reset()
            quality -= 5
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        val result = outputStream.toByteArray()
        outputStream.close()
        result
    }

    /**
     * A null stream throws here, and getFileInfo catches that as a failure.
     */
    suspend fun readFileBytes(uri: Uri): ByteArray = withContext(Dispatchers.IO) {
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Cannot open input stream for URI: $uri")

        inputStream.use { it.readBytes() }
    }

    suspend fun uriToFile(uri: Uri): Result<File> {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return Result.failure(IllegalStateException("Cannot open input stream for URI: $uri"))

            val file = inputStream.use { input ->
                val fileName = getFileName(uri) ?: "temp_file"
                val tempFile = createTempFile(context, fileName)

                // FileOutputStream overwrites any existing cache file with the same name.
                FileOutputStream(tempFile).use { outputStream ->
                    input.copyTo(outputStream)
                }

                tempFile
            }

            Result.success(file)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Display name of the content behind a content URI, the last path segment of a file URI, or
     * null if it cannot be resolved
     */
    suspend fun getFileName(uri: Uri): String? = withContext(Dispatchers.IO) {
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT ->
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }

            ContentResolver.SCHEME_FILE -> uri.lastPathSegment
            else -> null
        }
    }

    suspend fun createTempFile(context: Context, fileName: String): File = withContext(Dispatchers.IO) {
        // Taking File(fileName).name drops directory parts, and the require check rejects names
        // such as ".." that still resolve outside cacheDir. uriToFile returns that rejection as a
        // failure.
        val file = File(context.cacheDir, File(fileName).name)
        require(file.canonicalFile.parentFile == context.cacheDir.canonicalFile) {
            "Invalid file name: $fileName"
        }
        file
    }
}
