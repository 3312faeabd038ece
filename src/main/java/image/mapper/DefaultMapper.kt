/*
 * Converts image request data into another form, chosen by kind. Kind 0 wraps byte arrays, 1 turns
 * file or scheme-less Uris into Files, 2 stringifies an HttpUrl, 3 turns a resource id into an
 * android.resource Uri, and 4 rewrites a name-based android.resource Uri into an id-based one. Any
 * other kind parses a String into a Uri. Each branch casts data to the type it expects, so a kind
 * that does not match the input throws ClassCastException.
 */
package image.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import coil.util.d_2
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.o_2
import kotlin.text.n_2
import okhttp3.HttpUrl

// kind selects which input type this mapper converts.
internal class DefaultMapper(private val kind: Int) : Mapper {

    @Suppress("DEPRECATION")
    override fun map(data: Any, options: Options): Any? {
        return when (kind) {
            // wrap does not copy the array, so later writes to the array show through the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                when {
                    d_2.d(data as Uri) -> null
                    (data.scheme == null || data.scheme == "file") -> {
                        // A null path becomes "", which the checks below can test without a null
                        // branch.
                        val path = data.path.orEmpty()
                        if (n_2.z0(path, '/') && o_2.q0(data.pathSegments) != null) {
                            // A file Uri keeps only its path, while a scheme-less Uri uses its
                            // whole string: "/sdcard/a.png" becomes File("/sdcard/a.png").
                            if (data.scheme == "file") {
                                data.path?.let(::File)
                            } else {
                                File(data.toString())
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            2 -> (data as HttpUrl).toString()
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.context
                try {
                    // An id the app's resources cannot name, whether null or NotFoundException,
                    // maps to null instead of a Uri.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (_: Resources.NotFoundException) {
                    return null
                }
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId".toUri()
            }
            4 -> {
                val uri = data as Uri
                // Only the two-segment form type/name is accepted: a path of /drawable/icon gives
                // segments [drawable, icon].
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE || uri.authority.isNullOrBlank()
                    || uri.pathSegments.size != 2
                ) {
                    return null
                }

                val authority = uri.authority.orEmpty()
                // An authority that is not an installed package makes this throw
                // NameNotFoundException, which is not caught here.
                val resources = options.context.packageManager.getResourcesForApplication(authority)
                // getIdentifier returns 0 when no resource matches, which the check below turns
                // into an IllegalStateException.
                val id = resources.getIdentifier(
                    /* name = */ uri.pathSegments[1],
                    /* defType = */ uri.pathSegments[0],
                    /* defPackage = */ authority
                )
                check(id != 0) { "Invalid android.resource URI: $uri" }
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
            }
            else -> (data as String).toUri()
        }
    }
}
