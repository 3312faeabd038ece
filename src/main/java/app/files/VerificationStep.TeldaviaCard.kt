package app.files

import com.teldavia.strings.R

/**
 * Reuses the identity verification title string instead of a card-specific one.
 */
data object TeldaviaCard : VerificationStep(R.string.kyc_verify_identity_title, 4)
