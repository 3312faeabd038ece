/*
 * Declares the call that shows the app lock with an optional bundle, along with shared passcode
 * result codes and string keys.
 */
package tr.com.welvavan.android.lock

import android.os.Bundle

interface LockManager {

    /**
     * Callers may leave out the bundle, and it then defaults to null.
     */
    fun showAppLock(bundle: Bundle? = null)

    companion object {

        const val VALUE_INVALID_PASSCODE_CODE = 1410
        const val VALUE_INACTIVATED_PASSCODE_CODE = 1411
        const val VALUE_RESET_PASSCODE_CODE = 1412
        const val VALUE_GET_ACCESS_CODE_FOR_RESET_PASSCODE_CODE = 1413

        const val VALUE_CHANGE_PASSCODE_CODE = 8000

        const val KEY_PASSCODE_REMAINING_TIME = "passcode_remaining_time"
        const val KEY_PASSCODE_LIMIT_TIME = "passcode_limit_time"
        const val KEY_PASSCODE_BIOMETRIC = "passcode_biometric"
        const val KEY_PASSCODE_ERROR_CODE = "passcode_error_code"
        const val KEY_PASSCODE_ERROR_MESSAGE = "passcode_error_message"

    }
}
