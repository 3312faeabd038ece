package tr.com.welvavan.android.security.device

/**
 * Looks at the device itself: whether it is an emulator and whether it is rooted.
 */
interface DeviceAnalyzer {

    fun isEmulator(): Boolean

    fun isRooted(): Boolean
}
