/*
 * Carries the device and app facts sent when the app registers and turns them into a request body.
 * The constructor fills every value. Only id and refreshDevice are var, so they can change before
 * toJson is called. toJson encodes the object to a JSON string with the default kotlinx Json and
 * parses that string into an org.json JSONObject.
 */
package app.registration

import kotlinx.serialization.SerialName as FieldName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Nullable values such as advertisingId, wifiMacAddress and packageInstaller are written as JSON
 * null, because default Json writes null properties explicitly. No property has a default value,
 * so every key is always present.
 */
@Serializable
data class AppRegistrationEntity(
    var id: Long,
    @FieldName("refresh_device") var refreshDevice: Boolean,

    @FieldName("device_id") val advertisingId: String?,
    @FieldName("app_version") val appVersion: String,
    @FieldName("platform") val platform: String,
    @FieldName("os_version") val os: String,
    @FieldName("model") val model: String,
    @FieldName("is_tablet") val isTablet: Boolean,
    @FieldName("device_name") val deviceName: String,
    @FieldName("phone_id") val androidId: String,
    @FieldName("is_root") val isRoot: Boolean,
    @FieldName("is_emulator") val isEmulator: Boolean,
    @FieldName("wifi_mac_address") val wifiMacAddress: String?,
    @FieldName("web_view_version") val webViewVersion: String,
    @FieldName("is_developer") val isDeveloperOptionsEnabled: Boolean,
    @FieldName("play_services_version") val playServicesVersion: String,
    @FieldName("package_name") val packageName: String,
    @FieldName("package_installer") val packageInstaller: String?,
    @FieldName("signature_fingerprint") val signatureFingerprint: String,
    @FieldName("signature_fingerprint_algorithm") val signatureFingerprintAlgorithm: String,
) {
    /**
     * The registration request body: every field under its FieldName key.
     */
    fun toJson(): JSONObject = JSONObject(Json.encodeToString(serializer(), this))
}
