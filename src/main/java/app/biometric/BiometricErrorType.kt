package app.biometric

import com.teldavia.strings.R

/**
 * Why biometric setup cannot go on; code is the string resource the repository localizes into
 * the error it returns.
 */
enum class BiometricErrorType(val code: Int) {
    ERROR_NO_BIOMETRICS(R.string.biometric_no_biometric_set),
    ERROR_NOT_SUPPORTED(R.string.biometric_not_support),
    ERROR_HW_UNAVAILABLE(R.string.biometric_hw_un_available),
    ERROR_UN_KNOWN(R.string.biometric_unknown),
    ERROR_CREATE_KEY(R.string.biometric_create_key),
    ERROR_SAVE_USER(R.string.biometric_save_user),
}
