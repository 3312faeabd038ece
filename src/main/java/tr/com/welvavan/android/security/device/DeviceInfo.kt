package tr.com.welvavan.android.security.device

/**
 * The device flags the API client's MetaData reads.
 */
interface DeviceInfo {
    val isRooted: Boolean?
    val isEmulator: Boolean
}
