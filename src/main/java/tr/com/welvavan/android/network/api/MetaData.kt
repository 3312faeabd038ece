/*
 * Holds three device facts with equality, hashing and a text form; the other entries in hashCode
 * and toString are fixed placeholders or the OS release.
 */
package tr.com.welvavan.android.network.api

import android.os.Build

class MetaData(
    val installerPackageName: String?,
    val isRoot: Boolean?,
    val isEmulator: Boolean
) {
    companion object {
        private const val moduleName = "unknown"
        /**
         * Read once when the companion is initialized and shared by every instance.
         */
        private val android_version: String? = Build.VERSION.RELEASE
    }

    /**
     * Compares only the three constructor fields; hashCode's other terms are the same for every
     * instance in a process, so equal objects still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaData) return false
        return installerPackageName == other.installerPackageName && isRoot == other.isRoot && isEmulator == other.isEmulator
    }

    // Hash over all reported fields, the fixed ones taken at their constant values
    override fun hashCode(): Int {
        var result = "".hashCode()
        result = 31 * result + moduleName.hashCode()
        result = 31 * result + "".hashCode()
        result = 31 * result + "".hashCode()
        result = 31 * result + (installerPackageName?.hashCode() ?: 0)
        result = 31 * result + (android_version?.hashCode() ?: 0)
        // For a null isRoot, Kotlin's nullable hashCode gives 0, matching the explicit null checks
        // above.
        result = 31 * result + isRoot.hashCode()
        result = 31 * result + 0
        result = 31 * result + isEmulator.hashCode()
        return 31 * result + false.hashCode()
    }

    /**
     * Prints the three fields and the OS release among fixed placeholder entries, with moduleName
     * shown under networkClass.
     */
    override fun toString(): String {
        return "MetaData("+
                "networkType=, "+
                "networkClass=$moduleName, "+
                "googlePlayVersion=, "+
                "webviewVersion=, "+
                "installerPackageName=$installerPackageName, "+
                "osVersion=$android_version, "+
                "isRoot=$isRoot, "+
                "sourceId=null, "+
                "isEmulator=$isEmulator, "+
                "isDeveloperOptionEnabled=false)"
    }
}
