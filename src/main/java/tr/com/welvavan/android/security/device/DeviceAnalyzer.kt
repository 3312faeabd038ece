package tr.com.welvavan.android.security.device

/**
 * Interim: the device-checks work owns this package; only what the API client's construction needs
 * until it lands. Examines the device for DeviceSecurityChecker.
 */
interface DeviceAnalyzer

/**
 * Interim (see DeviceAnalyzer): the analyzer the component binds.
 */
class DeviceAnalyzerImpl : DeviceAnalyzer
