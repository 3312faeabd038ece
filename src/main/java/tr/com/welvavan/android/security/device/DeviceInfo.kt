package tr.com.welvavan.android.security.device

/**
 * Interim (see DeviceAnalyzer): the device flags the API client's MetaData reads.
 */
interface DeviceInfo {
    val isRooted: Boolean?
    val isEmulator: Boolean
}
