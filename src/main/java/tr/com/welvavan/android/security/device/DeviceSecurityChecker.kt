package tr.com.welvavan.android.security.device

import android.content.Context
import persist.PersistService

/**
 * Interim (see DeviceAnalyzer): only the constructor the network module calls and the flags
 * MetaData reads; not yet checked, so unknown (null) and the stored emulator flag.
 */
class DeviceSecurityChecker(
    private val context: Context,
    private val persistService: PersistService,
    private val deviceAnalyzer: DeviceAnalyzer
) : DeviceInfo {
    override val isRooted: Boolean? get() = null
    override val isEmulator: Boolean get() = persistService.getBoolean("is_emulator") ?: false
}
