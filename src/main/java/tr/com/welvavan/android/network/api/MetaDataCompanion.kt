/*
 * Builds MetaData from the installer package name of ApplicationInfo and from the rooted and
 * emulator flags of DeviceInfo, passed in that order.
 */
package tr.com.welvavan.android.network.api

import android.os.Build
import appinfo.ApplicationInfo
import tr.com.welvavan.android.security.device.DeviceInfo

object MetaDataCompanion {

    fun create(applicationInfo: ApplicationInfo, deviceInfo: DeviceInfo): MetaData {
        val storeName = applicationInfo.installerPackageName
        val sdkVersion = Build.VERSION.RELEASE
        val isOnADevice = deviceInfo.isRooted
        val isOnARealDevice = deviceInfo.isEmulator
        return MetaData(
            storeName,
            isOnADevice,
            isOnARealDevice,
        )
    }
}
