package app.files

import com.teldavia.strings.R

/**
 * Passes 0, the lowest number among these VerificationStep objects.
 */
data object PersonalInfo : VerificationStep(R.string.kyc_personal_information_title, 0)
