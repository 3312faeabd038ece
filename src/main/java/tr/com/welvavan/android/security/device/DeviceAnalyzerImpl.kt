/*
 * Answers both checks from build properties and the file system on each call, keeping nothing
 * between calls.
 */
package tr.com.welvavan.android.security.device

import android.os.Build
import java.io.File

/**
 * Reads the build properties and looks for an su binary.
 */
class DeviceAnalyzerImpl : DeviceAnalyzer {

    /**
     * True if any one marker matches; each is a case-sensitive prefix or substring test.
     */
    override fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.PRODUCT.contains("sdk") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")

    /**
     * A null TAGS counts as no match; then any listed path that exists means rooted.
     */
    override fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            SU_PATHS.any { File(it).exists() }

    private companion object {
        /**
         * any stops at the first path that exists, so the order only affects how many files are
         * probed.
         */
        val SU_PATHS = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/app/Superuser.apk",
            "/data/local/xbin/su",
            "/data/local/bin/su",
        )
    }
}
